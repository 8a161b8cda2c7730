/*
 * Wraps a holder collection for league page contexts. Adding a holder also passes that holder's
 * section and page to the shared section manager. Every other operation only delegates to the
 * inner collection.
 */
package eu.ralravik.RalraVik_cz.loader.league.page;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.net.updater.league.page.LeaguePageSectionManager;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolder;

import java.util.Collection;

/**
 * Package-private; it is created only by LeaguePageContextManagerFactory.
 */
class LeaguePageHolderCollection implements HolderCollection<LeaguePageContextHolder<LeaguePageEntity>> {

    private final LeaguePageSectionManager leaguePageSectionManager;
    private final HolderCollection<LeaguePageContextHolder<LeaguePageEntity>> contextHolderHolderCollection;

    LeaguePageHolderCollection(LeaguePageSectionManager leaguePageSectionManager, HolderCollection<LeaguePageContextHolder<LeaguePageEntity>> contextHolderHolderCollection) {
        this.leaguePageSectionManager = leaguePageSectionManager;
        this.contextHolderHolderCollection = contextHolderHolderCollection;
    }

    /**
     * The holder is stored before the section manager is updated. Every add, including a repeated
     * one, overwrites the section and page, so the most recently added holder decides what is
     * loaded next.
     */
    @Override
    public void add(LeaguePageContextHolder<LeaguePageEntity> holder) {
        contextHolderHolderCollection.add(holder);
        leaguePageSectionManager.updateSectionAndPage(holder.getSection(), holder.getPage());
    }

    /**
     * Removal does not touch the section manager, which keeps the last added holder's section and
     * page even after that holder has gone.
     */
    @Override
    public void remove(LeaguePageContextHolder<LeaguePageEntity> holder) {
        contextHolderHolderCollection.remove(holder);
    }

    @Override
    public boolean isEmpty() {
        return contextHolderHolderCollection.isEmpty();
    }

    @Override
    public Collection<LeaguePageContextHolder<LeaguePageEntity>> getAll() {
        return contextHolderHolderCollection.getAll();
    }

    /**
     * Like remove, clearing leaves the section manager's section and page as they were.
     */
    @Override
    public void clear() {
        contextHolderHolderCollection.clear();
    }

}
