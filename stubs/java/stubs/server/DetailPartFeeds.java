package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stubs.server.DataSet.Absence;
import stubs.server.DataSet.Bookmaker;
import stubs.server.DataSet.Incident;
import stubs.server.DataSet.Match;
import stubs.server.DataSet.Player;
import stubs.server.DataSet.State;

/**
 * Part of the stand-in for the data server: the detail feeds of a match's summary parts, TV
 * channels (df_tv_), missing players (df_scr_) and live odds (df_lod_), and of its player
 * statistics tab (df_ps_), from the data set at the time of the request.
 */
final class DetailPartFeeds {

    /** Goals expected in a whole match, shared by the two teams as their strength goes. */
    private static final double MATCH_GOALS = 2.7;

    private final DataSet data;
    private final DataFeeds feeds;

    DetailPartFeeds(DataSet data, DataFeeds feeds) {
        this.data = data;
        this.feeds = feeds;
    }

    /** The content of a detail feed by its kind (df_&lt;kind&gt;_...), empty for a kind the data set has nothing for. */
    String feed(String kind, State s) {
        switch (kind) {
            case "tv":
                return tv(s.match);
            case "scr":
                return missingPlayers(s.match);
            case "lod":
                return liveOdds(s);
            case "ps":
                return playerStatistics(s);
            default:
                return "";
        }
    }

    /**
     * The common feed's tabs, with player statistics once the match has begun where its sport has
     * them, and missing players where there are any.
     */
    String tabs(State s, String tabs) {
        String withStatistics = s.stageType == DataSet.SCHEDULED || !s.match.league.sport.playerStatistics ? tabs : tabs.replace("ST,", "ST,PS,");
        return missing(s.match).isEmpty() ? withStatistics : withStatistics + ",SCR";
    }

    /** The common feed's live offer entry (CO): "y" while the match is live and the main bookmaker prices it. */
    String liveOffer(State s) {
        return s.stageType == DataSet.LIVE && mainBookmaker() != null ? "y" : null;
    }

    /** The players of both teams who are out at the match's start. */
    List<Player> missing(Match m) {
        List<Player> list = new ArrayList<>();
        for (Absence a : data.absences) {
            if ((a.player.team == m.home || a.player.team == m.away) && a.from <= m.start && m.start < a.until) {
                list.add(a.player);
            }
        }
        return list;
    }

    private Bookmaker mainBookmaker() {
        return data.bookmakers.get(Integer.parseInt(data.webConfig.getOrDefault("odds-bookmaker-id", "0")));
    }

    /** TVT, one a channel: the league's channels, then the match's own. */
    private String tv(Match m) {
        Feed f = new Feed();
        for (String id : List.of(m.league.id, m.id)) {
            for (String channel : data.channels.getOrDefault(id, List.of())) {
                f.cell("TVT", channel);
            }
        }
        return f.text();
    }

    /** A row a missing player: SPT side, SPI id, SPN name, SPF country, SPU 1 when he may still play. */
    private String missingPlayers(Match m) {
        Feed f = new Feed();
        for (Absence a : data.absences) {
            if (missing(m).contains(a.player)) {
                f.row().cell("SPT", a.player.team == m.home ? 1 : 2).cell("SPI", a.player.id).cell("SPN", a.player.name)
                        .cell("SPF", a.player.countryId).cell("SPU", a.unsure ? 1 : 0).row();
            }
        }
        return f.text();
    }

    /**
     * The main bookmaker's 1X2 prices while the match is live: the goals still to come follow each
     * team's strength (as the pre-match prices do) over the minutes left after the last goal or
     * the start of the part, whichever came later, and each result's chance counts from the score.
     * XA/XB/XC price with its change against the pre-match price (u up, d down, s same), YA/YB/YC
     * available.
     */
    private String liveOdds(State s) {
        Bookmaker main = mainBookmaker();
        if (liveOffer(s) == null) {
            return "";
        }
        Match m = s.match;
        DataSet.Sport sport = m.league.sport;
        int changed = s.stage == sport.breakStage ? s.minute : DataFeeds.lastPart(s) * sport.partMinutes;
        for (Incident i : s.incidents) {
            changed = i.type == DataSet.TYPE_GOAL ? Math.max(changed, i.minute) : changed;
        }
        int total = sport.parts * sport.partMinutes;
        double[] before = feeds.odds(m, main);
        double[] strength = {0, 1 / before[0], 1 / before[2]};
        double[] chances = new double[3];
        for (int home = 0; home <= 10; home++) {
            for (int away = 0; away <= 10; away++) {
                double p = 1;
                for (int side = 1; side <= 2; side++) {
                    double expected = MATCH_GOALS * (total - changed) / total * strength[side] / (strength[1] + strength[2]);
                    p *= poisson(expected, side == 1 ? home : away);
                }
                int difference = s.score[1] + home - s.score[2] - away;
                chances[difference > 0 ? 0 : difference == 0 ? 1 : 2] += p;
            }
        }
        Feed f = new Feed().cell("ODA", main.id);
        String[] keys = {"XA", "XB", "XC"};
        for (int i = 0; i < 3; i++) {
            double price = Math.min(100, Math.max(1.01, Math.round(100 / (chances[i] * (1 + main.margin / 100.0))) / 100.0));
            f.cell(keys[i], (price > before[i] ? "u" : price < before[i] ? "d" : "s") + price);
        }
        return f.cell("YA", 1).cell("YB", 1).cell("YC", 1).text();
    }

    private static double poisson(double expected, int goals) {
        double p = Math.exp(-expected);
        for (int k = 1; k <= goals; k++) {
            p *= expected / k;
        }
        return p;
    }

    /**
     * A tab a team (PA): the column format (PD), the labels (PB, the sport's incident names
     * shortened) and a row a player who is not missing (PC): his count of each incident type the
     * sport's matches have, so far, the first type first (points, or goals and assists).
     */
    private String playerStatistics(State s) {
        Feed f = new Feed();
        DataSet.Sport sport = s.match.league.sport;
        if (s.stageType == DataSet.SCHEDULED || !sport.playerStatistics) {
            return f.text();
        }
        Set<Integer> types = new TreeSet<>(Comparator.comparingInt((Integer type) -> type == DataSet.TYPE_GOAL ? 0 : type == 8 ? 1 : type + 10));
        for (Match m : data.matchesOf(sport)) {
            for (Incident i : m.incidents) {
                types.add(i.type);
                if (i.subPlayer != null) {
                    types.add(i.subType);
                }
            }
        }
        StringBuilder format = new StringBuilder("<,150");
        StringBuilder labels = new StringBuilder("Player");
        for (int type : types) {
            format.append("|>,36");
            labels.append('|').append(DataFeeds.incidentName(sport, type).replaceAll("(\\S)\\S*\\s*", "$1"));
        }
        for (int side = 1; side <= 2; side++) {
            f.line("PA", s.match.team(side).name).line("PD", format).line("PB", labels);
            List<String[]> rows = new ArrayList<>();
            for (Player p : s.match.team(side).players) {
                if (!missing(s.match).contains(p)) {
                    List<String> values = new ArrayList<>(List.of(p.name));
                    for (int type : types) {
                        int count = 0;
                        for (Incident i : s.incidents) {
                            count += (i.player == p && i.type == type ? 1 : 0) + (i.subPlayer == p && i.subType == type ? 1 : 0);
                        }
                        values.add(String.valueOf(count));
                    }
                    rows.add(values.toArray(new String[0]));
                }
            }
            rows.sort((a, b) -> {
                int order = 0;
                for (int i = 1; order == 0 && i < a.length; i++) {
                    order = Integer.parseInt(b[i]) - Integer.parseInt(a[i]);
                }
                return order;
            });
            rows.forEach(row -> f.line("PC", String.join("|", row)));
        }
        return f.text();
    }
}
