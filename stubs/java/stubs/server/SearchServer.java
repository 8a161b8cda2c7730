package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.server.DataSet.League;
import stubs.server.DataSet.Player;
import stubs.server.DataSet.Team;

/**
 * Stand-in for the search server: GET /search/?q=..&amp;ss=&lt;sport;sport or 0&gt;&amp;f=&lt;tournaments;participants;players&gt;
 * answers the leagues, teams and players (a tennis player as a participant of the tennis sport) of the data set
 * whose name holds the query, GET /top/?f=..
 * the top leagues and their teams; both as the JSON array the app's search parser reads.
 */
final class SearchServer {

    private final DataSet data;

    SearchServer(DataSet data) {
        this.data = data;
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServers.form(exchange);
        boolean top = exchange.getRequestURI().getPath().startsWith("/top/");
        String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        String[] kinds = query.getOrDefault("f", "1;1;1").split(";");
        Set<String> sports = new HashSet<>(Arrays.asList(query.getOrDefault("ss", "0").split(";")));
        JsonArray result = new JsonArray();
        if (top || !q.isEmpty()) {
            for (League l : data.leagues.values()) {
                if ("1".equals(kinds[0]) && wanted(l, top ? l.top : l.fullName().toLowerCase(Locale.ROOT).contains(q), sports)) {
                    result.add(league(l));
                }
            }
            for (Team t : data.teams.values()) {
                if ("1".equals(kinds[1]) && wanted(t.league, top ? t.league.top : t.name.toLowerCase(Locale.ROOT).contains(q), sports)) {
                    result.add(participant("participants", t.id, 1, t.name, t.image(), t.league.countryName, t.league.sport.id));
                }
            }
            for (Player p : data.players.values()) {
                if (!top && "1".equals(kinds[2]) && wanted(p.team.league, p.name.toLowerCase(Locale.ROOT).contains(q), sports)) {
                    result.add(participant("playersInTeam", p.id, 2, p.name, p.id + ".png", p.team.league.countryName, p.team.league.sport.id));
                }
            }
            String tennis = null;
            for (String[] f : data.tennis) {
                tennis = f[0].equals("tennis") ? f[1] : tennis;
                if (!top && "1".equals(kinds[1]) && f[0].equals("tennis-player") && f[2].toLowerCase(Locale.ROOT).contains(q)
                        && (sports.contains("0") || sports.contains(tennis))) {
                    result.add(participant("participants", f[1], 2, f[2], f[1] + ".png", data.countries.get(Integer.parseInt(f[3])), Integer.parseInt(tennis)));
                }
            }
        }
        StubServers.sendText(exchange, 200, "application/json", result.toString());
    }

    private static boolean wanted(League league, boolean matches, Set<String> sports) {
        return matches && (sports.contains("0") || sports.contains(String.valueOf(league.sport.id)));
    }

    private static JsonObject league(League l) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "tournament_templates");
        o.addProperty("participant_type_id", "0");
        o.addProperty("id", l.id);
        o.addProperty("title", l.fullName());
        o.addProperty("country_name", l.countryName);
        o.addProperty("country_id", String.valueOf(l.countryId));
        o.addProperty("flag_id", String.valueOf(l.countryId));
        o.addProperty("sport_id", String.valueOf(l.sport.id));
        o.addProperty("image", l.id + ".png");
        o.addProperty("favourite_key", l.id);
        o.addProperty("tournament_id", l.tournamentId);
        JsonArray stages = new JsonArray();
        stages.add(l.stageId);
        o.add("tournament_stage_ids_with_stats_data", stages);
        return o;
    }

    private static JsonObject participant(String type, String id, int participantType, String name, String image, String countryName, int sportId) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("participant_type_id", String.valueOf(participantType));
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("country_name", countryName);
        o.addProperty("sport_id", String.valueOf(sportId));
        o.addProperty("image", image);
        o.addProperty("gender_id", "1");
        return o;
    }
}
