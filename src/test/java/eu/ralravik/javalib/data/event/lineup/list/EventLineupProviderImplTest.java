package eu.ralravik.javalib.data.event.lineup.list;

import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.FormationBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.FormationLineBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.GroupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.LineupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerBuilder;
import eu.ralravik.javalib.data.event.lineup.factory.ModelFactory;
import eu.ralravik.javalib.data.event.lineup.factory.ModelFactoryImpl;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.view.event.detail.lineup.list.ListViewItemProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The line-ups tab: one field per formation (with a tab each when there are several) and the
 * groups with home and away players side by side.
 */
public class EventLineupProviderImplTest {

    private final ModelFactory factory = new ModelFactoryImpl();

    /**
     * Rows are plain strings, so whole lists can be compared.
     */
    private final ListViewItemProvider<String> rows = new ListViewItemProvider<String>() {
        @Override public String sectionHeader(String title) { return "header " + title; }
        @Override public String playersRow(Player home, Player away) { return name(home) + " | " + name(away); }
        @Override public String field(FormationFieldModel model) { return "field " + model.formationId() + " " + model.formation().getName(); }
        @Override public String delimiter() { return "-"; }
    };

    private static String name(Player player) {
        return player == null ? null : player.getShortName();
    }

    private Player player(Team team, String name) {
        return new PlayerBuilder(factory.player()).setTeam(team).setType(PlayerType.PLAYER).setShortName(name).build();
    }

    /**
     * The lineup's formation name "4-4-2" is the header over every formation. Each formation gets
     * one home line with a keeper.
     */
    private LineupBuilder lineup(String... formationNames) {
        LineupBuilder builder = new LineupBuilder(factory.lineup()).setFormationName("4-4-2");
        for (String formationName : formationNames) {
            builder.addFormation(new FormationBuilder(factory.formation()).setName(formationName)
                    .addHomeLine(new FormationLineBuilder(factory.formationLine()).addPlayer(player(Team.HOME, "keeper")).build())
                    .build());
        }
        return builder;
    }

    @Test
    public void eachFormationGetsAFieldAndATabWhenThereAreSeveral() {
        EventLineupProvider<String> provider = new EventLineupProviderImpl<>(rows, lineup("1st period", "2nd period").build());

        ArrayList<Tab> tabs = provider.menu().getMenuTabs();
        assertEquals(2, tabs.size());
        assertEquals("2nd period", tabs.get(1).getTitle());
        // Each formation block is header, delimiter, field and delimiter. The field id is the
        // formation's position, 1 for the second tab.
        assertEquals(Arrays.asList("header 4-4-2", "-", "field 1 2nd period", "-"), provider.getFormations(tabs.get(1)));
        assertEquals(Arrays.asList("header 4-4-2", "-", "field 0 1st period", "-"), provider.getFormations(tabs.get(0)));

        EventLineupProvider<String> single = new EventLineupProviderImpl<>(rows, lineup("Match").build());
        // A single formation gets no tabs, and getFormations(null) returns its block, with the
        // field at index 2.
        assertTrue(single.menu().getMenuTabs().isEmpty());
        assertEquals("field 0 Match", single.getFormations(null).get(2));
        // Without formations the list is empty, even though the formation name is set.
        assertTrue(new EventLineupProviderImpl<>(rows, lineup().build()).getFormations(null).isEmpty());
    }

    @Test
    public void groupsPairHomeAndAwayPlayersAndJoinByType() {
        // The two PLAYERS groups have a COACHES group between them.
        Lineup lineup = lineup()
                .addGroup(new GroupBuilder(factory.group()).setName("Starting").setType(GroupType.PLAYERS)
                        .addHomePlayer(player(Team.HOME, "H1")).addHomePlayer(player(Team.HOME, "H2")).addHomePlayer(player(Team.HOME, "H3"))
                        .addAwayPlayer(player(Team.AWAY, "A1")).build())
                .addGroup(new GroupBuilder(factory.group()).setName("Coaches").setType(GroupType.COACHES)
                        .addAwayPlayer(player(Team.AWAY, "C2")).build())
                .addGroup(new GroupBuilder(factory.group()).setName("Substitutes").setType(GroupType.PLAYERS)
                        .addHomePlayer(player(Team.HOME, "S1")).build())
                .build();

        Map<GroupType, List<String>> groups = new EventLineupProviderImpl<>(rows, lineup).getGroups();

        // Groups are keyed by type, in order of first appearance, and groups of the same type are
        // joined.
        assertEquals(Arrays.asList(GroupType.PLAYERS, GroupType.COACHES), new ArrayList<>(groups.keySet()));
        // Players pair by position, and the shorter side is filled with null.
        assertEquals(Arrays.asList("header Starting", "-", "H1 | A1", "H2 | null", "H3 | null", "-",
                "header Substitutes", "-", "S1 | null", "-"), groups.get(GroupType.PLAYERS));
        assertEquals(Arrays.asList("header Coaches", "-", "null | C2", "-"), groups.get(GroupType.COACHES));
    }
}
