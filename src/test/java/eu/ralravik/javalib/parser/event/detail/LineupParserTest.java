package eu.ralravik.javalib.parser.event.detail;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationLine;
import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.factory.LineupMockFactory;
import eu.ralravik.javalib.data.event.lineup.factory.ModelFactoryImpl;
import eu.ralravik.javalib.parser.ModelParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The line-ups tab: each fixture's feed, parsed as the app parses it, gives the lineup that the
 * fixture builds by hand, groups and formation lines included.
 */
public class LineupParserTest {

    /**
     * The wrapper feeds SimpleParser's calls to LineupParser; the context is null.
     */
    private static Lineup parse(String feed) {
        LineupParser parser = new LineupParser(new ModelFactoryImpl());
        SimpleParser.parse(new ModelParsableWrapper(parser), feed, null);
        return parser.getParsedModel();
    }

    /**
     * Compares field by field; groups, formations, lines and players go by index, so the parsed
     * order must match the fixture.
     */
    private static void check(LineupMockFactory.Data data) {
        Lineup expected = data.lineup;
        Lineup actual = parse(data.feed);

        assertEquals(expected.getFormationName(), actual.getFormationName());
        assertEquals(expected.getGroups().size(), actual.getGroups().size());
        for (int i = 0; i < expected.getGroups().size(); i++) {
            Group e = expected.getGroups().get(i);
            Group a = actual.getGroups().get(i);
            assertEquals(e.getName(), a.getName());
            // The group name is the failure message.
            assertEquals(e.getName(), e.getType(), a.getType());
            for (Team team : Team.values()) {
                assertPlayers(e.getName() + " " + team, e.getPlayers(team), a.getPlayers(team));
            }
        }
        assertEquals(expected.getFormations().size(), actual.getFormations().size());
        for (int i = 0; i < expected.getFormations().size(); i++) {
            Formation e = expected.getFormations().get(i);
            Formation a = actual.getFormations().get(i);
            assertEquals(e.getName(), a.getName());
            for (Team team : Team.values()) {
                List<FormationLine> eLines = e.getLines(team);
                List<FormationLine> aLines = a.getLines(team);
                assertEquals(e.getName() + " " + team, eLines.size(), aLines.size());
                for (int l = 0; l < eLines.size(); l++) {
                    assertPlayers(e.getName() + " " + team + " line " + l, eLines.get(l).getPlayers(), aLines.get(l).getPlayers());
                }
            }
        }
    }

    /**
     * Failure messages carry the place plus " #i", e.g. "#2" for the third player.
     */
    private static void assertPlayers(String where, List<Player> expected, List<Player> actual) {
        assertEquals(where, expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            Player e = expected.get(i);
            Player a = actual.get(i);
            String at = where + " #" + i;
            // An empty slot must be the shared placeholder itself, checked by identity; its fields
            // are not compared.
            if (e == Player.EMPTY_PLAYER_PLACEHOLDER) {
                assertSame(at, e, a);
                continue;
            }
            assertEquals(at, e.getName(), a.getName());
            assertEquals(at, e.getShortName(), a.getShortName());
            assertEquals(at, e.getNumber(), a.getNumber());
            assertEquals(at, e.getCountryId(), a.getCountryId());
            assertEquals(at, e.getTeam(), a.getTeam());
            assertEquals(at, e.getType(), a.getType());
            // Incidents are compared by count and id only.
            assertEquals(at, e.getIncidents().size(), a.getIncidents().size());
            for (int k = 0; k < e.getIncidents().size(); k++) {
                Incident ei = e.getIncidents().get(k);
                assertEquals(at, ei.getId(), a.getIncidents().get(k).getId());
            }
        }
    }

    @Test
    public void lineupsWithFormationsParseIntoGroupsAndFieldLines() {
        check(LineupMockFactory.makeSoccer(new ModelFactoryImpl()));
        check(LineupMockFactory.makeBasketball(new ModelFactoryImpl()));
        check(LineupMockFactory.makeSoccerWithAbsences(new ModelFactoryImpl()));
        check(LineupMockFactory.makeSoccerHomePlayersWithoutNumbers(new ModelFactoryImpl()));
    }

    /**
     * Hockey lines hold empty slots, which the placeholder check covers.
     */
    @Test
    public void hockeyLinesReuseTheGoalkeeperAndFillEmptySlots() {
        check(LineupMockFactory.makeHockey(new ModelFactoryImpl()));
    }

    @Test
    public void lineupsWithoutFieldHaveOnlyGroups() {
        check(LineupMockFactory.makeSoccerWithoutField(new ModelFactoryImpl()));
        check(LineupMockFactory.makeHandball(new ModelFactoryImpl()));
        check(LineupMockFactory.makeAussieRules(new ModelFactoryImpl()));
    }
}
