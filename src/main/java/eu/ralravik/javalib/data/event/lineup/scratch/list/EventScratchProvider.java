package eu.ralravik.javalib.data.event.lineup.scratch.list;

import eu.ralravik.javalib.data.event.lineup.scratch.PlayersGroup;

import java.util.List;

/**
 * Rows of the missing players section, one titled block per non-empty group.
 */
public interface EventScratchProvider<V> {
    /**
     * The groups are laid out in the order they are passed.
     */
    List<V> makeGroupedList(PlayersGroup... groups);
}
