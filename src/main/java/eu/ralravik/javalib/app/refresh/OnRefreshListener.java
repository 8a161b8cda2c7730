/*
 * Callback for a refresh request; force tells whether it is forced.
 */
package eu.ralravik.javalib.app.refresh;

public interface OnRefreshListener {
    void onRefresh(boolean force);
}
