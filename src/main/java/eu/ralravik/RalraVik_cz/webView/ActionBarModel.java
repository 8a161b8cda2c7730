/*
 * Mutable toolbar state for the web screen: title, load progress, progress bar visibility and
 * current URL.
 */
package eu.ralravik.RalraVik_cz.webView;

public interface ActionBarModel {

    String getTitle();
    void setTitle(String title);

    int getProgress();
    void setProgress(int progress);

    boolean isProgressVisible();
    void setProgressVisibility(boolean isVisible);

    String getUrl();
    void setUrl(String url);
}
