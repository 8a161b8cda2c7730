/*
 * Lazily builds one convert-view manager for the empty event-list screen and caches it on this
 * instance. The manager combines an EmptyScreenHolderFiller, a holder factory for
 * EmptyScreenHolder and an inflater for the empty-list layout. The first getter call creates it,
 * and later calls return that same object.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

public class MatchesEmptyLink {

    /**
     * Stays null until the first call to getMatchesConvertViewManager.
     */
    private ConvertViewManager<EmptyScreenModel> matchesEmptyLinkConvertView;

    public ConvertViewManager<EmptyScreenModel> getMatchesConvertViewManager() {
        // Building only when the field is null means the filler, holder factory and view factory
        // are created once per instance rather than once per call.
        if(matchesEmptyLinkConvertView == null) {
            EmptyScreenHolderFiller filler = new EmptyScreenHolderFiller();
            ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(EmptyScreenHolder.class);
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fcl_fragment_event_list_empty_layout);
            matchesEmptyLinkConvertView = new ConvertViewManagerImpl<>(
                    filler, holderFactory, viewFactory
            );
        }
        return matchesEmptyLinkConvertView;
    }

}
