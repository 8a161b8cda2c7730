package eu.ralravik.RalraVik_cz.webView;

/**
 * The web view's action bar state; the progress bar shows until the first page has loaded.
 */
public class ActionBarModelImpl implements ActionBarModel {

    /**
     * title and url stay null until they are set.
     */
    private String title;
    private int progress;
    /**
     * Starts true, so the bar shows before any progress is reported. progress starts at 0.
     */
    private boolean progressVisible = true;
    private String url;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public boolean isProgressVisible() {
        return progressVisible;
    }

    @Override
    public void setProgressVisibility(boolean isVisible) {
        this.progressVisible = isVisible;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }
}
