package eu.ralravik.javalib.data.event.lineup.scratch.list;

import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayerFilter;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayersGroup;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.data.event.lineup.scratch.builder.PlayerBuilder;
import eu.ralravik.javalib.data.event.lineup.scratch.builder.ScratchBuilder;
import eu.ralravik.javalib.data.event.lineup.scratch.factory.ModelFactory;
import eu.ralravik.javalib.data.event.lineup.scratch.factory.ModelFactoryImpl;
import eu.ralravik.javalib.view.event.detail.lineup.scratch.ScratchListViewItemProvider;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * Missing players: one block per group that has players on either side, home and away side by
 * side.
 */
public class EventScratchProviderImplTest {

    private final ModelFactory factory = new ModelFactoryImpl();

    private Player player(Team team, String name, boolean unsure) {
        PlayerBuilder builder = new PlayerBuilder(factory.player());
        builder.setTeam(team);
        builder.setName(name);
        builder.setUnsure(unsure);
        return builder.build();
    }

    /**
     * The filter picks players by their unsure flag alone.
     */
    private static PlayersGroup group(final String title, final boolean unsure) {
        return new PlayersGroup() {
            @Override public String getTitle() { return title; }
            @Override public PlayerFilter getPlayerFilter() {
                return new PlayerFilter() {
                    @Override
                    public boolean accept(Player player) {
                        return player.isUnsure() == unsure;
                    }
                };
            }
        };
    }

    @Test
    public void groupsWithPlayersBecomeBlocksInTheirOrder() {
        // Home has one sure and one unsure player. Away has two sure players.
        Scratch scratch = new ScratchBuilder(factory.scratch())
                .addHomePlayer(player(Team.HOME, "Injured", false))
                .addHomePlayer(player(Team.HOME, "Doubtful", true))
                .addAwayPlayer(player(Team.AWAY, "Suspended", false))
                .addAwayPlayer(player(Team.AWAY, "Ill", false))
                .build();
        ScratchListViewItemProvider<String> rows = new ScratchListViewItemProvider<String>() {
            @Override public String playersRow(Player home, Player away) {
                // A missing side shows as "null", so padding is visible in the strings.
                return (home == null ? null : home.getName()) + " | " + (away == null ? null : away.getName());
            }
            @Override public String headerRow(String name) { return "header " + name; }
            @Override public String rowDelimiter() { return "-"; }
        };
        EventScratchProvider<String> provider = new EventScratchProviderImpl<>(rows, scratch);

        // Each block is header, delimiter, paired rows and delimiter, with as many rows as the
        // longer side.
        assertEquals(Arrays.asList("header Sure", "-", "Injured | Suspended", "null | Ill", "-",
                "header Unsure", "-", "Doubtful | null", "-"), provider.makeGroupedList(group("Sure", false), group("Unsure", true)));
        Scratch sureOnly = new ScratchBuilder(factory.scratch()).addHomePlayer(player(Team.HOME, "Injured", false)).build();
        // The Unsure group has no players on either side, so it is left out: header, delimiter,
        // one row and delimiter make 4.
        assertEquals(4, new EventScratchProviderImpl<>(rows, sureOnly).makeGroupedList(group("Sure", false), group("Unsure", true)).size());
    }
}
