package stubs.server;

import java.util.ArrayList;
import java.util.List;

import stubs.server.DataSet.Absence;
import stubs.server.DataSet.Bookmaker;
import stubs.server.DataSet.Incident;
import stubs.server.DataSet.Match;
import stubs.server.DataSet.Player;
import stubs.server.DataSet.State;

/**
 * Part of the stand-in for the data server: the detail feeds of a match's summary parts, TV
 * channels (df_tv_), missing players (df_scr_) and live odds (df_lod_), from the data set at the
 * time of the request.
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
            default:
                return "";
        }
    }

    /** The common feed's tabs, with missing players where there are any. */
    String tabs(State s, String tabs) {
        return missing(s.match).isEmpty() ? tabs : tabs + ",SCR";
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
}
