/*
 * Turns an ordered list of events into the rows of a general event list, making one pass over the
 * events. For each league run it can add a league header and subheader, a round row whenever the
 * round name changes, and every event followed by a delimiter. When links are enabled, it adds
 * standing and ranking links after each league and a top-league link at the very end. Most rows go
 * through the shared DataProviderRowManager, but standing-link, round and show-more rows use
 * convert view managers that this instance builds on first use and keeps.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import android.content.Context;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.data.event.list.ShowMoreRow;
import eu.ralravik.RalraVik_cz.view.event.list.RoundRowViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.RoundRowViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.RalraVik_cz.view.event.list.league.LinkRowHolder;
import eu.ralravik.RalraVik_cz.view.event.list.league.StandingLinkFiller;
import eu.ralravik.RalraVik_cz.view.event.list.league.StandingLinkModelTransformer;
import eu.ralravik.RalraVik_cz.view.league.page.RoundRowViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewPassHolderFactory;

public class DataProviderBuilderImpl implements DataProviderBuilder {

    /**
     * These three managers start null. Each is created by its matching add method on first use,
     * then reused for every later row and every later build call on this instance.
     */
    private ConvertViewManager<LeagueEntity> standingLinkConvertViewManager;
    private ConvertViewManager<ShowMoreRow> showMoreRowConvertViewManager;
    private ConvertViewManager<String> roundRowConvertViewManager;

    private final DataProviderRowManager dataProviderRowManager;

    public DataProviderBuilderImpl(DataProviderRowManager dataProviderRowManager) {
        this.dataProviderRowManager = dataProviderRowManager;
    }

    @Override
    public EventListDataProvider build(EventListDataProviderSettings settings, EventListEntityDataGetter eventListEntityDataGetter) {

        // A null previousLeague means no league has been seen yet. Link rows for a league are only
        // written once the next league starts or the loop ends, so they always follow that
        // league's events.
        LeagueEntity previousLeague = null;
        EventEntity eventEntity;
        EventListDataProviderBuilder builder = new EventListDataProviderBuilder();
        String lastRoundName = null;
        // The two configs differ only in the boolean. configForFirstOnLeague is used for the first
        // event of each league run, and config is used for every event after it.
        final EventListConvertViewManagerConfigImpl config = new EventListConvertViewManagerConfigImpl(
                settings.getDay(),
                settings.getTab(),
                false
        );
        final EventListConvertViewManagerConfigImpl configForFirstOnLeague = new EventListConvertViewManagerConfigImpl(
                settings.getDay(),
                settings.getTab(),
                true
        );
        boolean isFirstInLeague = true;
        for (EventEntity event : eventListEntityDataGetter.getEvents()) {
            eventEntity = event;

            String eventRoundName = eventEntity.getRoundName();
            // The league check compares references, not ids. A league whose events are not next to
            // each other in the list therefore gets a new header, subheader and links at each run.
            if (eventEntity.getLeague() != previousLeague) {
                // The links for the league just finished are emitted before the new league's
                // header. The check on previousLeague skips this for the very first event.
                if(settings.isAddLinks() && previousLeague != null){
                    if (previousLeague.hasStandingInfo()) {
                        addStandingLinkToList(builder, previousLeague);
                        dataProviderRowManager.addDelimiter(builder);
                    }
                    if (previousLeague.hasRankingId()) {
                        dataProviderRowManager.addRankingLinkToList(builder, previousLeague);
                        dataProviderRowManager.addDelimiter(builder);
                    }
                }

                previousLeague = eventEntity.getLeague();


                // show header if isAddLeagueRow or (isAddRoundRow and add header when first in round or last round and first games is null
                boolean showHeader = settings.isAddLeagueRow();
                // With round rows on and rows already added, a header is forced when the round
                // name switches between null and non-null. For example, last round "Round 1"
                // followed by a new league whose event has no round name forces a header. Two
                // different non-null names do not force one.
                if (settings.isAddRoundRow()) {
                    if (!builder.isEmpty()) {
                        if (lastRoundName != null && eventRoundName == null
                                || lastRoundName == null && eventRoundName != null) {
                            showHeader = true;
                        }
                    }
                }

                if (showHeader) {
                    dataProviderRowManager.addLeagueRowWithDelimiter(builder, previousLeague);
                }

                //add subheader for league

                if (!settings.isSubheaderDisabled()) {
                    dataProviderRowManager.addSubheaderForLeague(builder, previousLeague);
                }
                // Reset so that the first event of the new league is drawn with
                // configForFirstOnLeague.
                isFirstInLeague = true;
            }
            if(settings.isAddRoundRow()) {
                // A round row is added only for a non-null name that differs from the last one.
                // lastRoundName survives league changes, so a new league starting with the same
                // round name gets no round row. Because null is also stored, the sequence "R1",
                // null, "R1" yields two "R1" rows.
                if (eventRoundName != null && !eventRoundName.equals(lastRoundName)) {
                    addRoundRowToList(builder, eventRoundName);
                    // This delimiter is added on the builder itself rather than through
                    // dataProviderRowManager like the others.
                    builder.addDelimiter();
                }
                lastRoundName = eventRoundName;
            }
            // isFirstInLeague is true only for the first event after a league change and is
            // cleared right after.
            dataProviderRowManager.addEventToProvider(builder, eventEntity, isFirstInLeague ? configForFirstOnLeague : config);
            isFirstInLeague = false;
            dataProviderRowManager.addDelimiter(builder);
        }

        // this if block is for links at the end of list
        if(settings.isAddLinks() && previousLeague != null){
            if (previousLeague.hasStandingInfo()) {
                addStandingLinkToList(builder, previousLeague);
                dataProviderRowManager.addDelimiter(builder);
            }
            if (previousLeague.hasRankingId()) {
                dataProviderRowManager.addRankingLinkToList(builder, previousLeague);
                dataProviderRowManager.addDelimiter(builder);
            }
            // The top-league link is added only here, once, for the last league in the list.
            // Leagues that finish earlier get only standing and ranking links.
            dataProviderRowManager.addTopLeagueLinkToList(builder, previousLeague);
            dataProviderRowManager.addDelimiter(builder);
        }

        // The show-more row is always the last row, after any end links.
        if(settings.isAddShowMore()) {
            addShowMoreToList(builder);
        }
        return builder.build();
    }

    /**
     * On first call, builds the standing-link manager from StandingLinkFiller, a LinkRowHolder
     * factory and the footer layout. It is wrapped so that StandingLinkModelTransformer turns the
     * LeagueEntity into the model the filler takes. Every call then adds one STANDINGS_LINK row
     * for the given league.
     */
    private void addStandingLinkToList(EventListDataProviderBuilder builder, LeagueEntity league) {
        if (standingLinkConvertViewManager == null) {
            final StandingLinkFiller standingLinkFiller = new StandingLinkFiller();
            final ClassViewHolderFactory<LinkRowHolder> viewHolderFactory = new ClassViewHolderFactory<>(LinkRowHolder.class);
            final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_list_table_foooter_layout);


            final ConvertViewManagerImpl impl = new ConvertViewManagerImpl<>(
                    standingLinkFiller,
                    viewHolderFactory,
                    viewFactory
            );
            final StandingLinkModelTransformer modelTransformer = new StandingLinkModelTransformer();
            standingLinkConvertViewManager = new ModelTransformConvertViewManager<>(modelTransformer, impl);
        }
        builder.add(
                EventListAdapter.ViewType.STANDINGS_LINK,
                league,
                standingLinkConvertViewManager
        );
    }

    /**
     * Adds the show-more row with the shared ShowMoreRow.INSTANCE as its model. The view is the
     * inflated layout passed straight through ViewPassHolderFactory, and the filler leaves it
     * unchanged.
     */
    private void addShowMoreToList(EventListDataProviderBuilder builder) {
        if (showMoreRowConvertViewManager == null) {
            final ViewHolderFiller<Object, ShowMoreRow> viewHolderFiller = new ViewHolderFiller<Object, ShowMoreRow>() {
                @Override
                public void fillHolder(Context context, Object inflatedView, ShowMoreRow model) {
                    // nothing here, this is just pass holder
                }
            };
            final ViewPassHolderFactory viewHolderFactory = new ViewPassHolderFactory<>();
            final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_h2h_show_more_layout);

            showMoreRowConvertViewManager = new ConvertViewManagerImpl<>(
                    viewHolderFiller,
                    viewHolderFactory,
                    viewFactory
            );
        }
        builder.add(
                EventListAdapter.ViewType.SHOW_MORE,
                ShowMoreRow.INSTANCE,
                showMoreRowConvertViewManager
        );
    }

    /**
     * Adds a ROUND_ROW row whose model is the round name string. On first use, the manager is
     * built so that RoundRowViewModelTransformer converts the string before RoundRowViewFiller
     * fills a RoundRowViewHolder.
     */
    private void addRoundRowToList(EventListDataProviderBuilder builder, String name) {
        if (roundRowConvertViewManager == null) {
            final RoundRowViewFiller eventListRoundRowViewFiller = new RoundRowViewFiller();
            final ClassViewHolderFactory<RoundRowViewHolder> viewHolderFactory = new ClassViewHolderFactory<>(RoundRowViewHolder.class);
            final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_list_round_layout);


            final ConvertViewManagerImpl impl = new ConvertViewManagerImpl<>(
                    eventListRoundRowViewFiller,
                    viewHolderFactory,
                    viewFactory
            );
            final RoundRowViewModelTransformer modelTransformer = new RoundRowViewModelTransformer();
            roundRowConvertViewManager = new ModelTransformConvertViewManager<>(modelTransformer, impl);
        }
        builder.add(
                EventListAdapter.ViewType.ROUND_ROW,
                name,
                roundRowConvertViewManager
        );
    }
}
