package eu.ralravik.javalib.mvp.actionbar.view.icon;

import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

/**
 * Action bar icon that shares the shown page.
 */
public interface ShareIconView {

    void setShareInfo(ShareInfo shareInfo);

    void setShareSportId(int sportId);

    /**
     * What is shared.
     */
    interface ShareInfo {
        String getSubject();

        String getText();

        AnalyticsEvent.ShareType getAnalyticsShareType();
    }
}
