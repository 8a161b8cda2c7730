package eu.ralravik.javalib.mvp.utils;

/**
 * Listeners of platform views.
 */
public interface ViewListener {

    /**
     * Click listener that gets only the id of the clicked view.
     */
    interface OnClickListener {
        /**
         * @param viewId id of the view clicked
         */
        void onClick(int viewId);
    }
}
