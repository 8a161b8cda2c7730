/*
 * Adapts StandingEntity to the library's StandingsEntityWrapper so the feed updater can drive it.
 * feedsToUpdate returns the feeds whose tab hashes changed, availableFeeds returns the feed of
 * every registered and hashed tab, and applyNewHashes promotes the current hashes after a load.
 * The wrapped entity is fixed at construction and returned by entity().
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.javalib.data.StandingsEntityWrapper;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Collection;

public class StandingsEntityWrapperImpl implements StandingsEntityWrapper<StandingEntity> {

    private final StandingEntity standingsEntity;

    public StandingsEntityWrapperImpl(StandingEntity standingsEntity) {
        this.standingsEntity = standingsEntity;
    }

    @Override
    public String getDataListForTab(Tab tab) {
        return null;
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        return null;
    }

    @Override
    public Collection<FeedType> feedsToUpdate() {
        return standingsEntity.getRequestsToLoad();
    }

    @Override
    public void applyNewHashes() {
        standingsEntity.applyNewHashes();
    }

    @Override
    public Collection<FeedType> availableFeeds() {
        return standingsEntity.getAvailableRequests();
    }

    @Override
    public StandingEntity entity() {
        return standingsEntity;
    }
}
