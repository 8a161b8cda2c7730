/*
 * Base holder that keeps the one MainTabsModel given at construction and returns that same
 * instance from getResponseData, so callers change the shared model.
 */
package eu.ralravik.javalib.data.context.mainTabs;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class MainTabsContextHolder implements ContextHolder<MainTabsModel> {

    private final MainTabsModel responseData;

    public MainTabsContextHolder(MainTabsModel responseData) {

        this.responseData = responseData;
    }

    public MainTabsModel getResponseData() {
        return responseData;
    }

}
