package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Returns the view of one list row for the model, reusing convertView when it fits.
 */
public interface ConvertViewManager<M> {
    /**
     * convertView may be null when the list has no view to reuse.
     */
    View getView(Context context, ViewGroup parent, View convertView, M model);
}
