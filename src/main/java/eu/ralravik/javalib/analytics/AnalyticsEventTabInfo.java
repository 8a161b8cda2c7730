/*
 * Captures, for one tab, an analytics event type and an identifier path for reporting. initInfo
 * fills all three fields together and the getters only return them, so it must run first. Each tab
 * is named by its scheme id as a string, or by its title when the id is null.
 */
package eu.ralravik.javalib.analytics;

import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.ArrayDeque;

public class AnalyticsEventTabInfo {

    private AnalyticsEvent.Type type;
    private String tabIdOrTitle;
    private String[] parentsTabIdOrTitle;

    public void initInfo(Tab tab) {
        // A null tab resets every field, so data from an earlier call is not kept.
        if (tab == null) {
            this.type = null;
            this.tabIdOrTitle = null;
            this.parentsTabIdOrTitle = null;
        } else {
            AnalyticsEvent.Type type = tab.getAnalyticsEventType();

            // The tab passed in must have a parent menu. For ancestors, a missing parent menu ends
            // the walk.
            Tab parentMenu = tab.getParentMenu().getParentTab();
            ArrayDeque<String> titles = new ArrayDeque<>();

            while (parentMenu != null) {
                // addFirst keeps the path ordered from the root, e.g. root R > menu M > tab gives
                // ["R", "M"].
                titles.addFirst(parentMenu.getTabSchemeId() == null ? parentMenu.getTitle() : parentMenu.getTabSchemeId().toString());
                // Each higher match overwrites the type, so the outermost ancestor with a type
                // wins. The tab's own type survives only if no ancestor has one.
                if (parentMenu.getAnalyticsEventType() != null) {
                    type = parentMenu.getAnalyticsEventType();
                }
                if (parentMenu.getParentMenu() == null) {
                    parentMenu = null;
                } else {
                    parentMenu = parentMenu.getParentMenu().getParentTab();
                }
            }
            this.type = type;
            this.tabIdOrTitle = tab.getTabSchemeId() == null ? tab.getTitle() : tab.getTabSchemeId().toString();
            this.parentsTabIdOrTitle = titles.toArray(new String[0]);
        }
    }

    public AnalyticsEvent.Type getType() {
        return type;
    }

    public String getTabIdOrTitle() {
        return tabIdOrTitle;
    }

    public String[] getParentsTabIdOrTitle() {
        return parentsTabIdOrTitle;
    }
}
