package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater;
import eu.ralravik.RalraVik_cz.parser.SearchParser;
import eu.ralravik.RalraVik_cz.utils.navigation.Navigator;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Where a search result leads: a team to its page, a player to his page, a competition with one
 * stage straight to that stage's league page and one with several stages to its stage list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultClickTest {

    /**
     * extra is appended as-is inside the object, so it must start with a comma or be empty.
     */
    private static String item(String type, String typeId, String id, String extra) {
        return "{\"type\":\"" + type + "\",\"participant_type_id\":\"" + typeId + "\",\"id\":\"" + id + "\",\"name\":\"N " + id
                + "\",\"title\":\"T " + id + "\",\"country_name\":\"Northland\",\"country_id\":\"1\",\"flag_id\":\"1\",\"sport_id\":\"1\","
                + "\"image\":\"\",\"gender_id\":\"1\",\"favourite_key\":\"" + id + "\",\"tournament_id\":\"t_" + id + "\"" + extra + "}";
    }

    @Test
    public void eachKindOfResultOpensItsPage() {
        // Four results in this order: a team, a player, a competition with one stage, and a
        // competition with two stages.
        String answer = "[" + item("participants", "1", "team1", "") + "," + item("playersInTeam", "2", "player1", "") + ","
                + item("tournament_templates", "0", "cup1", ",\"tournament_stage_ids_with_stats_data\":[\"s1\"]") + ","
                + item("tournament_templates", "0", "cup2", ",\"tournament_stage_ids_with_stats_data\":[\"s2\",\"s3\"]") + "]";
        final List<String> calls = new ArrayList<>();
        // The proxy records each Navigator call as its method name plus arguments, in call order.
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args)));

        // Adapter items that are not results, such as headers, are skipped.
        for (DataAdapter.AdapterItem item : new SearchParser(SearchUpdater.SearchType.STANDARD).parse(answer).getAdapterItems()) {
            if (item instanceof SearchResultAdapterItem) {
                ((SearchResultAdapterItem<?>) item).onClicked(navigator);
            }
        }

        // The one-stage competition opens its single stage s1 directly, while the two-stage
        // competition goes to its stage list.
        assertEquals(Arrays.asList("showParticipantPage[team1, 1]", "showPlayerPage[player1, 1]",
                "showLeaguePage[1, s1, t_cup1, cup1]", "showLeagueStagesPage[1, t_cup2, cup2]"), calls);
    }
}
