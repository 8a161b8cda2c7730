package eu.ralravik.javalib.mvp.actionbar.model;

import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

/**
 * Share info of a standings page, with subject and text set by its presenter.
 */
public class ShareInfoImpl implements ShareIconView.ShareInfo {

    /**
     * Null until the presenter sets them, so the getters return null before that.
     */
    private String subject;
    private String text;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        // Always STANDINGS, whatever subject and text are set.
        return AnalyticsEvent.ShareType.STANDINGS;
    }
}
