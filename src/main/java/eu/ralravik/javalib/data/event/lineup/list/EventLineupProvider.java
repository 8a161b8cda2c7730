package eu.ralravik.javalib.data.event.lineup.list;

import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;
import java.util.Map;

/**
 * Rows of the lineup tab: a field per formation (one tab each) and the player groups.
 */
public interface EventLineupProvider<T> {
    Menu menu();

    /**
     * There is one list per formation tab from menu(), and the tab picks which formation's rows
     * are given.
     */
    List<T> getFormations(Tab tab);

    Map<GroupType, List<T>> getGroups();
}
