package eu.ralravik.javalib.mvp.utils;

/**
 * The list view whose click listener a proxy turns on and off.
 */
public interface ListViewProxyListener {

    /**
     * Whether there is a list view to set the listener on.
     */
    boolean hasListView();

    void setListViewClickListener();

    void unsetListViewClickListener();
}
