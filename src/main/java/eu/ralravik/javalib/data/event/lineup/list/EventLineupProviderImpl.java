/*
 * Turns a Lineup into ready-made list items of type T: one list per formation, one list per group
 * type, and a tab menu when there are several formations. All the work happens once in the
 * constructor through prepareDatalists, which fills formationsList, groups and menu; after that
 * the public methods only read them. The items themselves come from the ListViewItemProvider, so
 * this class only decides their order: section header, delimiter, content, delimiter.
 */
package eu.ralravik.javalib.data.event.lineup.list;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModelImpl;
import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.view.event.detail.lineup.list.ListViewItemProvider;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventLineupProviderImpl<T> implements EventLineupProvider<T> {
    /**
     * Index i holds the items for formation i and, when there are several formations, matches the
     * tab added to menu for that formation.
     */
    private final List<List<T>> formationsList = new ArrayList<List<T>>();
    /**
     * LinkedHashMap keeps group types in the order they are first met in lineup.getGroups();
     * several groups of the same type append to one shared list.
     */
    private final Map<GroupType, List<T>> groups = new LinkedHashMap<GroupType, List<T>>();
    private final Menu menu = MenuFactory.make();
    private final Lineup lineup;
    private final int formationsCount;
    private final ListViewItemProvider<T> listViewItemProvider;

    public EventLineupProviderImpl (ListViewItemProvider<T> listViewItemProvider, Lineup lineup) {
        this.lineup = lineup;
        // Must be set before prepareDatalists runs, since it decides whether formations are built
        // and whether tabs are added.
        formationsCount = lineup.getFormations().size();
        this.listViewItemProvider = listViewItemProvider;
        prepareDatalists();
    }

    @Override
    public Menu menu() {
        return menu;
    }

    @Override
    public List<T> getFormations(Tab tab) {
        // No formations gives an empty list; a null tab gives the first formation's items;
        // otherwise the tab's position is used as the index, e.g. position 1 returns a copy of
        // formation 1's items.
        return (formationsList.isEmpty()) ? Collections.EMPTY_LIST : (tab == null) ?
                formationsList.get(0) : new ArrayList<T>(formationsList.get(tab.getPosition()));
    }

    @Override
    public Map<GroupType, List<T>> getGroups() {
        // The map is a new LinkedHashMap, but the lists inside it are the same list objects this
        // provider holds.
        return new LinkedHashMap<GroupType, List<T>>(groups);
    }

    // datalists

    private void prepareDatalists() {
        // formations
        if (formationsCount > 0) {
            addFormations();
        }

        // groups
        addGroups();
    }

    private void addGroups() {
        for (Group g : lineup.getGroups()) {
            // Each group adds a header, a delimiter, its player rows and a closing delimiter, all
            // to the list for the group's type.
            addToAllDatalists(g.getType(), listViewItemProvider.sectionHeader(g.getName()));
            addToAllDatalists(g.getType(), listViewItemProvider.delimiter());
            addPlayersToGroup(g);
            addToAllDatalists(g.getType(), listViewItemProvider.delimiter());
        }
    }

    private void addPlayersToGroup(Group g) {
        final List<Player> homePlayers = g.getPlayers(Team.HOME);
        final List<Player> awayPlayers = g.getPlayers(Team.AWAY);
        final int h = homePlayers.size();
        final int a = awayPlayers.size();

        // Pairs home and away players by index until both lists run out, passing null for the
        // shorter side, e.g. 11 home and 9 away give 11 rows, the last two with a null away
        // player.
        for (int i = 0; i < h || i < a; i++) {
            Player hp = (i < h) ? homePlayers.get(i) : null;
            Player ap = (i < a) ? awayPlayers.get(i) : null;

            addToAllDatalists(g.getType(), listViewItemProvider.playersRow(hp, ap));
        }
    }

    private void addFormations() {
        List<Formation> formations = lineup.getFormations();

        for (int i = 0; i < formationsCount; i++) {
            final Formation f = formations.get(i);
            // With a single formation no tab is added, so the menu stays empty.
            if (formationsCount > 1) {
                Tab tab = TabFactory.make(f.getName());
                tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_LINEUPS);
                menu.addTab(tab);
            }

            formationsList.add(new ArrayList<T>());
            // The header uses the lineup-wide formation name; the formation's own name is only
            // used for the tab title.
            formationsList.get(i).add(listViewItemProvider.sectionHeader(lineup.getFormationName()));
            formationsList.get(i).add(listViewItemProvider.delimiter());
            // The field model receives the formation index, the formation itself and the lineup's
            // last update value.
            formationsList.get(i).add(listViewItemProvider.field(new FormationFieldModelImpl(i, f, lineup.lastUpdate())));
            formationsList.get(i).add(listViewItemProvider.delimiter());
        }
    }

    /**
     * Creates the list for a group type on its first use, then appends the item.
     */
    private void addToAllDatalists(GroupType t, T item) {
        List<T> l = groups.get(t);
        if (l == null) {
            l = new ArrayList<T>();
            groups.put(t, l);
        }
        l.add(item);
    }

}
