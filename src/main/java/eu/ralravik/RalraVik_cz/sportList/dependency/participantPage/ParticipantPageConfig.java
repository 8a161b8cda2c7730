package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.participant.DataListFactory;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

import java.util.List;

/**
 * What a kind of participant page shows: its tabs, how a tab's events become rows, and how a tab
 * is loaded.
 */
public interface ParticipantPageConfig {

    /**
     * May be empty, as for a participant whose page is not loaded.
     */
    List<ParticipantPageTabs> getTabs();

    DataListFactory getDataListFactory();

    LoaderFactory getLoaderFactory();

    /**
     * Builds the rows of the page's event lists.
     */
    DataProviderBuilder getDataProviderBuilder();

    /**
     * A loader covers one tab and one page. The tab's ident is passed on to the loader.
     */
    interface LoaderFactory {
        /**
         * @param page page of events to load, or -1 for a tab without paging
         */
        AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> make(Context context, String participantId, int sportId, ParticipantPageTabs tab, int page);
    }
}
