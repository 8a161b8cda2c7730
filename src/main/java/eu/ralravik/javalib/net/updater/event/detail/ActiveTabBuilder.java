/*
 * Builds Tab values that pair a detail tab type with a loaded flag, reading feed signs from the
 * UpdaterState given at construction, while the make methods copy a tab's type with a fixed flag.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;

public class ActiveTabBuilder {
    private final UpdaterState updaterState;


    public ActiveTabBuilder(UpdaterState updaterState) {
        this.updaterState = updaterState;
    }

    /**
     * Loaded only when each of the type's feeds has a valid sign; one missing or invalid sign
     * clears the flag, and a type with no feeds stays loaded.
     */
    public Tab buildFrom(DetailTabType detailTabType) {
        boolean isLoaded = true;
        for (DetailFeed feedType : detailTabType.getFeeds()) {
            FeedSign feedSign = updaterState.getFeedSignsList().getFeedSigns().get(feedType);
            if (feedSign == null || !feedSign.isValid()) {
                isLoaded = false;
            }
        }

        return new TabImpl(detailTabType, isLoaded);
    }

    public Tab makeNotLoaded(Tab tab) {
        return new TabImpl(tab.getDetailTabType(), false);
    }

    public Tab makeLoaded(Tab tab) {
        return new TabImpl(tab.getDetailTabType(), true);
    }


}
