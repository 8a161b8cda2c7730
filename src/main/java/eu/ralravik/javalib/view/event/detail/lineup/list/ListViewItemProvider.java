package eu.ralravik.javalib.view.event.detail.lineup.list;

import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;

/**
 * Converts line-up data into platform specific list items.
 */
public interface ListViewItemProvider<T> {

    T sectionHeader(String title);

    /**
     * One row pairs a home and an away player.
     */
    T playersRow(Player home, Player away);

    T field(FormationFieldModel model);

    T delimiter();
}
