/*
 * Flattens a squad into an ordered event-list data provider: for each group, a header row with the
 * group label, then for each player a player row followed by a delimiter row. A fresh builder
 * comes from the injected builder factory on each build call, and every row's view manager comes
 * from the ConvertViewFactory.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilderFactory;
import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

public class DataProviderBuilderImpl implements DataProviderBuilder {

    private final ConvertViewFactory convertViewFactory;
    private final EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory;

    public DataProviderBuilderImpl(
            ConvertViewFactory convertViewFactory,
            EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory
    ) {
        this.convertViewFactory = convertViewFactory;
        this.eventListDataProviderBuilderFactory = eventListDataProviderBuilderFactory;
    }

    @Override
    public EventListAdapter.DataProvider build(Squad squad) {
        EventListDataProviderBuilder eventListDataProviderBuilder = eventListDataProviderBuilderFactory.make();

        // With no groups nothing is added, so the builder is built with no rows.
        if (!squad.getGroups().isEmpty()) {
            buildSquadList(eventListDataProviderBuilder, squad);
        }

        return eventListDataProviderBuilder.build();
    }

    private void buildSquadList(EventListDataProviderBuilder builder, Squad squad) {
        int groupsCount = squad.getGroups().size();
        int g = 0;
        for (Group group : squad.getGroups()) {
            // Rows come out header first, then player and delimiter pairs; e.g. groups of two and
            // one players give header, P, D, P, D, header, P, D, eight rows.
            addHeader(
                    builder,
                    group.getLabel(),
                    isFirstGroup(g)
            );
            int playersCount = group.getPlayers().size();
            int p = 0;
            for (Player player : group.getPlayers()) {
                // The flag is true for every player except the last one of a group that is not the
                // final group; with two groups of two players, only the second player of the first
                // group gets false.
                addPlayer(
                        builder,
                        player,
                        !isLast(playersCount, p) || isLast(groupsCount, g)
                );

                p++;
            }


            g++;
        }
    }

    /**
     * True only when index is the final position for count, e.g. index 2 with count 3; with count
     * 0 no index qualifies.
     */
    private boolean isLast(int count, int index) {
        return (index + 1) == count;
    }

    private boolean isFirstGroup(int g) {
        return g != 0;
    }

    private void addPlayer(EventListDataProviderBuilder builder, Player player, boolean delimiterBig) {
        // Each player is followed by a delimiter row carrying a null model, which is why one
        // delimiter is added per player.
        builder.add(EventListAdapter.ViewType.EVENT_ROW_LAYOUT_DEFAULT, player, convertViewFactory.getRow());
        builder.add(EventListAdapter.ViewType.DELIMITER, null, convertViewFactory.getDelimiter());
    }

    private void addHeader(EventListDataProviderBuilder builder, String label, boolean delimiterBig) {
        builder.add(EventListAdapter.ViewType.LEAGUE_HEADER, label, convertViewFactory.getHeader());
    }

    private void buildEmptyList(EventListDataProviderBuilder eventListDataProviderBuilder) {
        // Adds one translated message row through the empty-list manager.
        eventListDataProviderBuilder.add(
                EventListAdapter.ViewType.EMPTY_LIST_MESSAGE,
                Translate.get("TRANS_DETAIL_INFORMATION_AVAILABLE_LATER"),
                convertViewFactory.getEmptyListConvertView()
        );
    }
}
