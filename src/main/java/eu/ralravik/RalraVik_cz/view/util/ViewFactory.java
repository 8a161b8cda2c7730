package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view of one row; the view is not attached to the parent.
 */
public interface ViewFactory {
    /**
     * Adapter views are added by the list itself, so the view must stay unattached.
     */
    View makeView(Context context, ViewGroup parent);
}
