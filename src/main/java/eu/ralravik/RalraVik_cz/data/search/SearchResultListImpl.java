/*
 * Gathers participant, player and tournament search results and turns them into adapter rows. Each
 * add method wraps a model in a SearchResultAdapterItem with that kind's shared view manager and
 * click listener. It then stores the item twice: under its sport in results and in arrival order
 * in resultsInOrder. getAdapterItems rebuilds the row list on every call from one of those two
 * stores, chosen by the search type. For TOP_QUERY it uses a single header and arrival order. For
 * any other search type it groups rows under sport headings and falls back to a no-results
 * message.
 */
package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.MergingList;
import eu.ralravik.RalraVik_cz.utils.navigation.Navigator;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.search.ParticipantResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.ParticipantResultItemHolder;
import eu.ralravik.RalraVik_cz.view.search.PlayerResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.PlayerResultItemHolder;
import eu.ralravik.RalraVik_cz.view.search.SearchResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.TournamentResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.TournamentResultItemHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchResultListImpl implements SearchResultList {
    /**
     * Holds results keyed by sport, read only by the grouped path of getAdapterItems. That path
     * skips any sport whose list is empty.
     */
    private MergingList<Sport, SearchResultAdapterItem> results;
    /**
     * Holds results in the order they were added, read only by the TOP_QUERY path.
     */
    private List<SearchResultAdapterItem> resultsInOrder;

    /**
     * The participant and player listeners take the same model type and read the same two ids, but
     * open different pages.
     */
    private SearchResultItemClickedListener<ParticipantResultItemModel> onClickToParticipantPage =
            new SearchResultItemClickedListener<ParticipantResultItemModel>() {
        @Override
        public void onClicked(ParticipantResultItemModel m, Navigator navigator) {
            navigator.showParticipantPage(m.getParticipantId(), m.getSportId());
        }
    };

    private SearchResultItemClickedListener<ParticipantResultItemModel> onClickToPlayerPage =
            new SearchResultItemClickedListener<ParticipantResultItemModel>() {
        @Override
        public void onClicked(ParticipantResultItemModel m, Navigator navigator) {
            navigator.showPlayerPage(m.getParticipantId(), m.getSportId());
        }
    };

    private SearchResultItemClickedListener<TournamentResultItemModel> onClickToTournamentPage =
            new TournamentResultItemClickedListener();

    /**
     * Each manager is built once in the constructor and shared by every result item of its kind.
     */
    private ConvertViewManager<ParticipantResultItemModel> participantConvertViewManager;
    private ConvertViewManager<ParticipantResultItemModel> playerConvertViewManager;
    private ConvertViewManager<TournamentResultItemModel> tournamentConvertViewManager;

    private final SearchUpdater.SearchType searchType;
    private final DelimiterFactory delimiterFactory;

    public SearchResultListImpl(SearchUpdater.SearchType searchType, DelimiterFactory delimiterFactory) {
        results = new MergingList<>();
        resultsInOrder = new ArrayList<>();
        this.searchType = searchType;
        this.delimiterFactory = delimiterFactory;

        // registers all sports in sorted order before any results are added
        List<SportEntity> sportEntities = SportListEntity.getSharedInstance().getSortedSports();
        for (SportEntity sportEntity : sportEntities) {
            results.add(sportEntity.getSport(), null);
        }

        SearchResultItemFiller searchResultItemFiller = new SearchResultItemFiller();

        // One layout factory and one SearchResultItemFiller serve all three managers. Only the
        // holder class and the filler wrapper differ between them.
        InflaterViewFactory layoutViewFactory = new InflaterViewFactory(R.layout.search_result_item_layout);
        ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(
                ParticipantResultItemHolder.class);
        participantConvertViewManager = new ConvertViewManagerImpl<>(
                new ParticipantResultItemFiller(searchResultItemFiller),
                viewHolderFactory,
                layoutViewFactory
        );

        // Reassigning this local does not affect participantConvertViewManager, which keeps the
        // factory object it was given.
        viewHolderFactory = new ClassViewHolderFactory<>(PlayerResultItemHolder.class);
        playerConvertViewManager = new ConvertViewManagerImpl<>(
                new PlayerResultItemFiller(searchResultItemFiller),
                viewHolderFactory,
                layoutViewFactory
        );

        viewHolderFactory = new ClassViewHolderFactory<>(TournamentResultItemHolder.class);
        tournamentConvertViewManager = new ConvertViewManagerImpl<>(
                new TournamentResultItemFiller(searchResultItemFiller),
                viewHolderFactory,
                layoutViewFactory
        );
    }

    /**
     * The item is filed under the Sport that Sports.getById returns for the model's sport id.
     * Items added after a getAdapterItems call show up on the next call, because that method
     * rebuilds its list each time.
     */
    public void addParticipantResultItem(ParticipantResultItemModel participantResultItemModel) {
        SearchResultAdapterItem<ParticipantResultItemModel> searchResultAdapterItem =
                new SearchResultAdapterItem<>(
                        participantConvertViewManager,
                        participantResultItemModel,
                        onClickToParticipantPage,
                        SearchViewTypes.RESULT_PARTICIPANT
                );
        results.add(Sports.getById(participantResultItemModel.getSportId()), searchResultAdapterItem);
        resultsInOrder.add(searchResultAdapterItem);
    }

    /**
     * Same as the participant path, but with the player view manager and a listener that opens the
     * player page.
     */
    public void addPlayerResultItem(ParticipantResultItemModel participantResultItemModel) {
        SearchResultAdapterItem<ParticipantResultItemModel> searchResultAdapterItem =
                new SearchResultAdapterItem<>(
                        playerConvertViewManager,
                        participantResultItemModel,
                        onClickToPlayerPage,
                        SearchViewTypes.RESULT_PLAYER
                );
        results.add(Sports.getById(participantResultItemModel.getSportId()), searchResultAdapterItem);
        resultsInOrder.add(searchResultAdapterItem);
    }

    /**
     * Tournament results follow the same two-store path, with their own manager, listener and view
     * type.
     */
    public void addTournamentResultItem(TournamentResultItemModel tournamentResultItemModel) {
        SearchResultAdapterItem<TournamentResultItemModel> searchResultAdapterItem =
                new SearchResultAdapterItem<>(
                        tournamentConvertViewManager,
                        tournamentResultItemModel,
                        onClickToTournamentPage,
                        SearchViewTypes.RESULT_TOURNAMENT
                );
        results.add(Sports.getById(tournamentResultItemModel.getSportId()), searchResultAdapterItem);
        resultsInOrder.add(searchResultAdapterItem);
    }

    @Override
    public List<DataAdapter.AdapterItem> getAdapterItems() {
        List<DataAdapter.AdapterItem> items = new ArrayList<>();
        // The pre-increment gives the TOP_QUERY header the id 2. Nothing else reads index.
        int index = 1;
        Sport prevSport = null;
        Sport currentSport;

        // The TOP_QUERY path outputs the header, then each result in arrival order followed by a
        // delimiter. It adds no no-results message, so with no results the list holds only the
        // header.
        if (searchType == SearchUpdater.SearchType.TOP_QUERY) {
            HeaderAdapterItem headerAdapterItem = new HeaderAdapterItem(++index, Translate.get("TRANS_SEARCH_MOST_POPULAR_SEARCHES"));
            items.add(headerAdapterItem);

            for (SearchResultAdapterItem searchResultAdapterItem : resultsInOrder) {
                items.add(searchResultAdapterItem);
                items.add(delimiterFactory.makeAdapterItem());
            }

        } else {
            List<SearchResultAdapterItem> sportResults;

            // For example, with two results under sport A, none under B and one under C, this
            // yields Sport A, r1, delimiter, r2, delimiter, Sport C, r3, delimiter, which is 8
            // rows.
            for (Map.Entry<Sport, List<SearchResultAdapterItem>> entry : results.entryList()) {
                sportResults = entry.getValue();
                if (sportResults.isEmpty()) {
                    continue;
                }

                currentSport = entry.getKey();

                // A sport heading is added only when the sport differs from the last one headed,
                // so consecutive entries of one sport share one heading.
                if (prevSport != currentSport) {
                    SportAdapterItem sportAdapterItem = new SportAdapterItem(currentSport);
                    items.add(sportAdapterItem);
                    prevSport = currentSport;
                }

                // Every result, the last included, is followed by a delimiter row from the
                // factory.
                for (SearchResultAdapterItem searchResultAdapterItem : sportResults) {
                    items.add(searchResultAdapterItem);
                    items.add(delimiterFactory.makeAdapterItem());
                }
            }

            // if there aren't any results
            if (items.isEmpty()) {
                // The list can be empty here only if every sport list was empty, because headings
                // are added only alongside results.
                items.add(new SearchMsgAdapterItem(Translate.get("TRANS_SEARCH_NO_RESULTS")));
            }
        }

        return items;
    }
}
