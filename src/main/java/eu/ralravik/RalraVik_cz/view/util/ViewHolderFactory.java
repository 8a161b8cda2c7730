package eu.ralravik.RalraVik_cz.view.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the holder of a view and tells whether a holder stored on a recycled view can be reused.
 */
public interface ViewHolderFactory<H> {
    H makeViewHolder(View view, ViewGroup parent);

    /**
     * Takes Object because it gets whatever tag a recycled view carries.
     */
    boolean isHolderValid(Object holder);
}
