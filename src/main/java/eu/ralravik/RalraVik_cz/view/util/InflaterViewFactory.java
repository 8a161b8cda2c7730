/*
 * Inflates a view from a layout resource and can inflate a second layout into a container inside
 * that view.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InflaterViewFactory implements ViewFactory {


    private final int layoutId;

    private final int layoutIdToAdd;

    private final int idViewGroupToAddLayout;

    public InflaterViewFactory(int layoutId) {
        this(layoutId, 0, 0);
    }

    /**
     * layoutId must be nonzero; a zero layoutIdToAdd means no second layout is inflated.
     */
    public InflaterViewFactory(int layoutId, int idViewGroupToAddLayout, int layoutIdToAdd) {
        this.layoutId = layoutId;
        if(layoutId == 0) {
            throw new IllegalArgumentException("Layout cannot be zero!");
        }

        this.layoutIdToAdd = layoutIdToAdd;
        this.idViewGroupToAddLayout = idViewGroupToAddLayout;
    }

    @Override
    public View makeView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so parent only supplies layout parameters and the caller decides
        // where the view is added.
        View view = inflater.inflate(layoutId, parent, false);

        if(layoutIdToAdd != 0 && view != null) {
            // The view found by idViewGroupToAddLayout must be a ViewGroup or the cast throws; if
            // no view has that id, the second layout is skipped.
            ViewGroup layoutToAdd = (ViewGroup) view.findViewById(idViewGroupToAddLayout);
            if(layoutToAdd != null) {
                inflater.inflate(layoutIdToAdd, layoutToAdd, true);
            }
        }

        return view;
    }
}
