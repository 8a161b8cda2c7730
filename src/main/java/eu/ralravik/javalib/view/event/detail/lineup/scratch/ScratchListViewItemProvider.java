package eu.ralravik.javalib.view.event.detail.lineup.scratch;

import eu.ralravik.javalib.data.event.lineup.scratch.Player;

/**
 * Converts scratch (missing players) data into platform specific list items.
 */
public interface ScratchListViewItemProvider<T> {

    /**
     * Builds one row holding the home and the away player together.
     */
    T playersRow(Player home, Player away);

    T headerRow(String name);

    T rowDelimiter();
}
