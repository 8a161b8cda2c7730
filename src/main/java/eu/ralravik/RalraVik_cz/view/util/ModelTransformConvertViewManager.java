package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.javalib.data.ModelTransformer;

/**
 * Transforms the model O into the view model M, lets the delegate make the view, then recycles
 * the transformer, whose view model is shared between rows.
 */
public class ModelTransformConvertViewManager<O, M> implements ConvertViewManager<O> {

    private final ModelTransformer<O, M> modelTransformer;
    private final ConvertViewManager<M> convertViewManager;

    public ModelTransformConvertViewManager(ModelTransformer<O, M> modelTransformer, ConvertViewManager<M> convertViewManager) {
        this.modelTransformer = modelTransformer;
        this.convertViewManager = convertViewManager;
    }

    @Override
    public View getView(Context context, ViewGroup parent, View convertView, O model) {
        // The delegate has to finish filling the row inside this call. The view model it gets may
        // be shared between rows and is released right after.
        View view = convertViewManager.getView(context, parent, convertView, modelTransformer.transform(model));
        // Must come after getView, not before, or the delegate would fill the row from a released
        // model.
        modelTransformer.recycle();
        return view;
    }
}
