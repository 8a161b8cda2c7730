package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import stubs.server.DataSet.Incident;
import stubs.server.DataSet.League;
import stubs.server.DataSet.Match;
import stubs.server.DataSet.Player;
import stubs.server.DataSet.Sport;
import stubs.server.DataSet.State;
import stubs.server.DataSet.Team;

import static stubs.server.DataFeeds.known;

/**
 * Part of the stand-in for the data server: its page feeds: standings (list, tables, top scorers), the participant page (info,
 * squad, transfers), the player page (matches, career, transfers), rankings and the league page.
 * Tables, scorers and rankings are counted from the matches played at the time of the request.
 */
final class PageFeeds {

    private static final String[] POSITIONS = {"", "Goalkeepers", "Defenders", "Midfielders", "Forwards"};
    private static final int PAGE_SIZE = 10;

    private final DataSet data;
    private final DataFeeds feeds;

    PageFeeds(DataSet data, DataFeeds feeds) {
        this.data = data;
        this.feeds = feeds;
    }

    /** The content of a page feed split at "_", null for an unknown feed. */
    String feed(String[] p, long now) {
        switch (p[0]) {
            case "tan":
                return standingsList(feeds.sport(p[1]));
            case "ts":
                return tableSigns(stage(p[2]), now);
            case "to":
                return table(stage(p[2]), Integer.parseInt(p[3]), now, null, null);
            case "tt":
                return topScorers(stage(p[2]), now);
            case "tl":
                stage(p[2]);
                return "";
            case "dr":
                return CupDraw.draw(data, stage(p[2]), p.length > 3 ? feeds.match(p[3]) : null, now);
            case "pi":
                return participantInfo(p[2]);
            case "sq":
                return squad(known(data.teams.get(p[2])));
            case "tetr":
                return teamTransfers(known(data.teams.get(p[1])));
            case "plm":
                return playerMatches(player(p[1]), Integer.parseInt(p[2]), now);
            case "plc":
                return playerCareer(player(p[2]), now);
            case "plt":
                return playerTransfers(player(p[2]));
            case "ra":
                return ranking(p[1], now);
            case "tsi":
                return leaguePage(stage(p[1]));
            default:
                return null;
        }
    }

    private League stage(String stageId) {
        return known(data.leagueByStage(stageId));
    }

    private Player player(String id) {
        return known(data.players.get(id));
    }

    private String standingsList(Sport sport) {
        Feed f = new Feed().line("SA", sport.id);
        for (League l : data.leagues.values()) {
            if (l.sport == sport) {
                f.row().cell("TA", l.fullName()).cell("TD", l.tournamentId).cell("TG", l.id).cell("TC", l.countryId).cell("TB", l.countryName)
                        .cell("TS", l.stageId + "|" + l.season + "|1").cell("TT", season(l)).row();
            }
        }
        return f.row().cell("RST", rankingId(sport)).cell("RAN", sport.name + " team ranking").text();
    }

    private static int season(League l) {
        return Integer.parseInt(l.season.substring(l.season.length() - 4));
    }

    private static String rankingId(Sport sport) {
        return "rank" + sport.id;
    }

    /** The tabs of a league's standings and the signature of each. */
    private String tableSigns(League league, long now) {
        if (league.knockout) {
            return CupDraw.signs(data, league, now);
        }
        return new Feed().cell("TB", "T|TH|TA|S").cell("ST", Feed.sign(table(league, 1, now, null, null)))
                .cell("STH", Feed.sign(table(league, 2, now, null, null))).cell("STA", Feed.sign(table(league, 3, now, null, null)))
                .cell("SS", Feed.sign(topScorers(league, now))).text();
    }

    /** Totals of a team: played, won, drawn, lost, goals for, goals against, points. */
    private static final class Row {
        Team team;
        int played;
        int goalsFor;
        int goalsAgainst;
        int points;
    }

    /** The table (kind 1 all matches, 2 home, 3 away) of the finished matches; the teams given are marked. */
    String table(League league, int kind, long now, Team selected1, Team selected2) {
        Feed f = new Feed();
        if (kind < 1 || kind > 3) {
            return f.text();
        }
        Map<Team, Row> rows = new LinkedHashMap<>();
        for (Team t : league.teams) {
            Row row = new Row();
            row.team = t;
            rows.put(t, row);
        }
        for (Match m : data.matchesOf(league)) {
            State s = DataSet.state(m, now);
            if (s.stageType == DataSet.FINISHED) {
                for (int side = 1; side <= 2; side++) {
                    if (kind == 1 || kind == side + 1) {
                        Row row = rows.get(m.team(side));
                        row.played++;
                        row.goalsFor += s.score[side];
                        row.goalsAgainst += s.score[3 - side];
                        row.points += s.winner() == 0 ? 1 : s.winner() == side ? 3 : 0;
                    }
                }
            }
        }
        List<Row> sorted = new ArrayList<>(rows.values());
        sorted.sort((a, b) -> a.points != b.points ? b.points - a.points
                : a.goalsFor - a.goalsAgainst != b.goalsFor - b.goalsAgainst ? (b.goalsFor - b.goalsAgainst) - (a.goalsFor - a.goalsAgainst)
                : a.goalsFor != b.goalsFor ? b.goalsFor - a.goalsFor : a.team.name.compareTo(b.team.name));
        f.row().cell("TZ", "Table").cell("TZS", kind == 1 ? "Overall" : kind == 2 ? "Home" : "Away").row();
        int rank = 1;
        for (Row row : sorted) {
            f.row().cell("TR", rank++).cell("TI", row.team.id).cell("TN", row.team.name).cell("TM", row.played)
                    .cell("TG", row.goalsFor + ":" + row.goalsAgainst).cell("TP", row.points)
                    .cell("TS", row.team == selected1 || row.team == selected2 ? 1 : null).row();
        }
        return f.text();
    }

    /** Goals and assists of the league's players in the minutes played so far. */
    String topScorers(League league, long now) {
        Map<Player, int[]> points = new LinkedHashMap<>();
        for (Match m : data.matchesOf(league)) {
            for (Incident i : DataSet.state(m, now).incidents) {
                if (i.type == DataSet.TYPE_GOAL) {
                    points.computeIfAbsent(i.player, p -> new int[2])[0]++;
                    if (i.subPlayer != null) {
                        points.computeIfAbsent(i.subPlayer, p -> new int[2])[1]++;
                    }
                }
            }
        }
        List<Map.Entry<Player, int[]>> sorted = new ArrayList<>(points.entrySet());
        sorted.sort((a, b) -> a.getValue()[0] != b.getValue()[0] ? b.getValue()[0] - a.getValue()[0]
                : a.getValue()[1] != b.getValue()[1] ? b.getValue()[1] - a.getValue()[1] : a.getKey().name.compareTo(b.getKey().name));
        Feed f = new Feed().line("TZ", "Top Scorers").line("UM", "Goals|Assists");
        int rank = 1;
        for (Map.Entry<Player, int[]> e : sorted) {
            Player p = e.getKey();
            f.row().cell("UA", rank++).cell("UB", 1).cell("UP", p.id).cell("UF", p.name).cell("UC", p.countryId)
                    .cell("UJ", e.getValue()[0]).cell("UK", e.getValue()[1]).cell("UI", e.getValue()[0] + e.getValue()[1]).row();
        }
        return f.text();
    }

    /** A team's or a player's page header. */
    private String participantInfo(String id) {
        Team team = data.teams.get(id);
        Player player = data.players.get(id);
        Feed f = new Feed();
        if (team != null) {
            f.cell("PAA", team.id).cell("PAB", team.shortName).cell("PAC", 1).cell("PAD", team.league.countryId)
                    .cell("PAF", team.image()).cell("PAG", team.image()).cell("PAH", team.name).cell("PAJ", 1).cell("PAO", "Team")
                    .cell("PAM", team.league.countryName).cell("PAE", team.league.sport.id);
        } else {
            Player p = known(player);
            f.cell("PAA", p.id).cell("PAB", DataFeeds.shortName(p)).cell("PAC", 1).cell("PAD", p.countryId)
                    .cell("PAF", p.id + ".png").cell("PAG", p.id + ".png").cell("PAH", p.name).cell("PAI", p.born)
                    .cell("PAJ", 2).cell("PAO", POSITIONS[p.position].substring(0, POSITIONS[p.position].length() - 1))
                    .cell("PAK", p.team.name).cell("PAM", data.countries.get(p.countryId)).cell("PAE", p.team.league.sport.id)
                    .cell("TID", p.team.id).cell("TIM", p.team.image()).cell("TIN", p.team.name).cell("TPT", 2);
        }
        return f.text();
    }

    private String squad(Team team) {
        Feed f = new Feed();
        for (int position = 1; position < POSITIONS.length; position++) {
            boolean group = false;
            for (Player p : team.players) {
                if (p.position == position) {
                    if (!group) {
                        f.row().cell("GT", position).cell("GN", POSITIONS[position]).row();
                        group = true;
                    }
                    f.row().cell("PI", p.id).cell("PN", p.name).cell("PC", p.countryId).cell("PJ", p.number).cell("TI", position).row();
                }
            }
        }
        return f.text();
    }

    /** Transfers to the team (players who came from elsewhere) and from it (players now elsewhere), as node rows. */
    private String teamTransfers(Team team) {
        Feed f = new Feed().line("TS", "TA");
        for (Player p : data.players.values()) {
            boolean in = p.team == team && p.cameFrom != null;
            if (in || team.name.equals(p.cameFrom)) {
                Team from = findTeam(p.cameFrom);
                f.row().cell("TS", "RTT").cell("PT", "TD").cell("PV", in ? "in" : "out").cell("PT", "TT").cell("PV", p.transferKind)
                        .cell("PT", "DATE").cell("PV", p.cameOn).row();
                f.row().cell("TS", "TEA").cell("PT", "TEAT").cell("PV", 1).cell("PT", "VA").cell("PV", p.cameFrom)
                        .cell("PT", "PI").cell("PV", from == null ? "" : from.image()).cell("TE", "TEA").row();
                f.row().cell("TS", "TEA").cell("PT", "TEAT").cell("PV", 2).cell("PT", "VA").cell("PV", p.team.name)
                        .cell("PT", "PI").cell("PV", p.team.image()).cell("TE", "TEA").row();
                f.row().cell("TS", "PLA").cell("PT", "VA").cell("PV", p.name).cell("PT", "PI").cell("PV", p.id + ".png").cell("TE", "PLA").row();
                f.line("TE", "RTT");
            }
        }
        return f.line("TE", "TA").text();
    }

    private Team findTeam(String name) {
        for (Team t : data.teams.values()) {
            if (t.name.equals(name)) {
                return t;
            }
        }
        return null;
    }

    /** The player's part in his team's matches that have started, newest first, a page of ten each. */
    private String playerMatches(Player player, int page, long now) {
        List<Match> played = new ArrayList<>();
        for (Match m : data.matchesOf(player.team)) {
            if (DataSet.state(m, now).stageType != DataSet.SCHEDULED) {
                played.add(m);
            }
        }
        played.sort(DataSet.BY_START.reversed());
        Feed f = new Feed();
        for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(played.size(), (page + 1) * PAGE_SIZE); i++) {
            State s = DataSet.state(played.get(i), now);
            Match m = s.match;
            int side = m.home == player.team ? 1 : 2;
            int winner = s.winner();
            f.row().cell("EID", m.id).cell("ES", m.start)
                    .cell("PAN", m.home.id).cell("PAD", m.home.name).cell("IH", m.home.image()).cell("SH", s.score[1])
                    .cell("PAO", m.away.id).cell("PAD", m.away.name).cell("IH", m.away.image()).cell("SH", s.score[2])
                    .cell("WIN", winner == 0 ? null : winner)
                    .cell("WIS", s.stageType != DataSet.FINISHED ? null : winner == 0 ? "d" : winner == side ? "w" : "l");
            int[] stats = stats(player, List.of(s));
            f.cell("PAH", 2).cell("PAI", stats[2]).cell("PAH", 3).cell("PAI", stats[3]).cell("PAH", 5).cell("PAI", stats[5])
                    .cell("PAH", 7).cell("PAI", stats[7]).cell("PAH", 8).cell("PAI", s.minute).row();
        }
        return f.text();
    }

    /** The player's counts by the app's stats type ids: 1 matches, 2 goals, 3 assists, 5 yellow, 7 red cards. */
    private static int[] stats(Player player, List<State> states) {
        int[] stats = new int[13];
        for (State s : states) {
            stats[1]++;
            for (Incident i : s.incidents) {
                if (i.player == player) {
                    stats[i.type == DataSet.TYPE_GOAL ? 2 : i.type == DataSet.TYPE_YELLOW ? 5 : i.type == DataSet.TYPE_RED ? 7 : 0]++;
                }
                if (i.subPlayer == player && i.type == DataSet.TYPE_GOAL) {
                    stats[3]++;
                }
            }
        }
        return stats;
    }

    /** One tab with the season in the player's league. */
    private String playerCareer(Player player, long now) {
        List<State> played = new ArrayList<>();
        for (Match m : data.matchesOf(player.team)) {
            State s = DataSet.state(m, now);
            if (s.stageType != DataSet.SCHEDULED) {
                played.add(s);
            }
        }
        int[] stats = stats(player, played);
        League l = player.team.league;
        return new Feed().cell("PAA", 1).cell("PAB", "League").cell("PAC", l.season).cell("PAD", player.team.name)
                .cell("PAE", player.team.image()).cell("PAF", l.fullName()).cell("PAG", l.countryId)
                .cell("PAH", 1).cell("PAI", stats[1]).cell("PAH", 2).cell("PAI", stats[2]).cell("PAH", 3).cell("PAI", stats[3])
                .cell("PAH", 5).cell("PAI", stats[5]).cell("PAH", 7).cell("PAI", stats[7]).text();
    }

    private String playerTransfers(Player player) {
        Feed f = new Feed();
        if (player.cameFrom != null) {
            Team from = findTeam(player.cameFrom);
            SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
            date.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.cell("PAJ", player.transferKind).cell("PAK", date.format(new Date(player.cameOn * 1000)))
                    .cell("PAD", player.cameFrom).cell("PAE", from == null ? "" : from.image())
                    .cell("PAM", player.team.id).cell("PAD", player.team.name).cell("PAE", player.team.image());
        }
        return f.text();
    }

    /** "rank&lt;sport id&gt;": the sport's teams by the points of all their finished matches. */
    private String ranking(String id, long now) {
        Sport sport = null;
        for (Sport s : data.sports.values()) {
            sport = id.equals(rankingId(s)) ? s : sport;
        }
        known(sport);
        Map<Team, Integer> points = new LinkedHashMap<>();
        for (Match m : data.matchesOf(sport)) {
            State s = DataSet.state(m, now);
            for (int side = 1; side <= 2; side++) {
                int won = s.stageType != DataSet.FINISHED ? 0 : s.winner() == 0 ? 1 : s.winner() == side ? 3 : 0;
                points.merge(m.team(side), won, Integer::sum);
            }
        }
        List<Map.Entry<Team, Integer>> sorted = new ArrayList<>(points.entrySet());
        sorted.sort((a, b) -> !a.getValue().equals(b.getValue()) ? b.getValue() - a.getValue() : a.getKey().name.compareTo(b.getKey().name));
        Feed f = new Feed().line("RRT", sport.name + " team ranking")
                .row().cell("RRN", "Team ranking").cell("RRC", DataSet.dayStart(now, 0, 0)).cell("RRB", "Points").row();
        int rank = 1;
        for (Map.Entry<Team, Integer> e : sorted) {
            Team t = e.getKey();
            f.row().cell("RRR", rank++ + ".").cell("RRL", e.getValue()).cell("RPI", t.id).cell("RRP", t.name)
                    .cell("RRI", t.league.countryId).cell("RPT", 1).row();
        }
        return f.text();
    }

    static String leaguePage(League l) {
        return new Feed().cell("OAC", 1).cell("OAD", l.countryId).cell("OAE", l.countryName).cell("OAF", l.name)
                .cell("OAG", season(l)).cell("OAH", l.id).cell("OAI", l.tournamentId).cell("OAJ", l.id + ".png").row()
                .cell("THN", l.season).cell("THI", l.tournamentId).cell("THS", l.stageId).cell("THT", 1).text();
    }
}
