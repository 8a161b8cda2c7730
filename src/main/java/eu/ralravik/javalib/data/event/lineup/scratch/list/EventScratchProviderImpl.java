/*
 * Builds one flat list of view items of type V from a Scratch, split into sections by the
 * PlayersGroup filters passed in. For each group it filters home and away players separately,
 * pairs them by index into rows and, when there is at least one row, surrounds them with a header
 * row and two delimiters. Creating each item is left to the ScratchListViewItemProvider, and
 * sections follow the order of the groups argument.
 */
package eu.ralravik.javalib.data.event.lineup.scratch.list;

import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayerFilter;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayersGroup;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.view.event.detail.lineup.scratch.ScratchListViewItemProvider;

import java.util.ArrayList;
import java.util.List;

public class EventScratchProviderImpl<V> implements EventScratchProvider<V> {
    private final ScratchListViewItemProvider<V> scratchListViewItemProvider;
    private final Scratch scratch;

    public EventScratchProviderImpl(ScratchListViewItemProvider<V> scratchListViewItemProvider, Scratch scratch) {
        this.scratchListViewItemProvider = scratchListViewItemProvider;
        this.scratch = scratch;
    }

    @Override
    public List<V> makeGroupedList(PlayersGroup ... groups) {
        List<V> result = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            // A player accepted by several groups' filters appears in each of those sections.
            List<Player> home = filterPlayersInList(scratch.getPlayers(Team.HOME), groups[i].getPlayerFilter());
            List<Player> away = filterPlayersInList(scratch.getPlayers(Team.AWAY), groups[i].getPlayerFilter());

            List<V> group = makePlayerRows(home, away);
            // A group with no matching player on either side is left out entirely, header
            // included; calling with no groups returns an empty list.
            if (!group.isEmpty()) {
                result.add(scratchListViewItemProvider.headerRow(groups[i].getTitle()));
                result.add(scratchListViewItemProvider.rowDelimiter());
                result.addAll(group);
                result.add(scratchListViewItemProvider.rowDelimiter());
            }
        }
        return result;
    }

    private List<Player> filterPlayersInList(List<Player> players, PlayerFilter playerFilter) {
        List<Player> result = new ArrayList<>();
        // Keeps accepted players in their original order.
        for(Player player : players) if (playerFilter.accept(player)) result.add(player);
        return result;
    }

    private List<V> makePlayerRows(List<Player> home, List<Player> away) {
        final List<V> list = new ArrayList<>();
        final int h = home.size();
        final int a = away.size();

        // Pairs by index until both lists run out, e.g. 2 home and 3 away give 3 rows, the third
        // with a null home player.
        for (int i = 0; i < h || i < a; i++) {
            final Player hp = (i < h) ? home.get(i) : null;
            final Player ap = (i < a) ? away.get(i) : null;

            list.add(scratchListViewItemProvider.playersRow(hp, ap));
        }

        return list;
    }
}
