package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.DataSet.League;

/**
 * Part of the stand-in for the data server: the tennis of the data set (records tennis, tennis-tournament,
 * tennis-player, tennis-match) in the app's feeds: its sport list row, event lists, the tournament's page
 * (stage info, draw, results, fixtures), the match detail (common, summary with the set times, point
 * by point history, current game), and a player's page (info, her matches as results and fixtures) and
 * image. A match is played point by
 * point from its start, one point every "seconds a point"; games, sets, the server and the state (scheduled,
 * live, finished) follow from the points played at the time asked for, by the rules of tennis (a game to
 * four points by two, a set to six games by two, a tiebreak to seven at 6-6). A live match whose listed
 * points are all played waits at its last point.
 */
final class TennisFeeds {

    private static final String[] POINTS = {"0", "15", "30", "40"};
    private static final String[][] SET_KEYS = {{"BA", "BB"}, {"BC", "BD"}, {"BE", "BF"}, {"BG", "BH"}, {"BI", "BJ"}};
    private static final String[][] TIEBREAK_KEYS = {{"DA", "DB"}, {"DC", "DD"}, {"DE", "DF"}, {"DG", "DH"}, {"DI", "DJ"}};
    private static final String[] TIME_KEYS = {"RC", "RD", "RE", "RF", "RG"};
    private static final int FIRST_SET_STAGE = 17;

    static final class Player {
        String id;
        String name;
        int countryId;
        String countryName;

        String image() {
            return id + ".png";
        }
    }

    static final class Match {
        String id;
        League tournament;
        Player home;
        Player away;
        long start;
        String round;
        String points;
    }

    /**
     * A game: who served (first, in a tiebreak) and won it, the games after it, and per point but the
     * last its winner, the score after it and what the next point is for (set, match or break point).
     */
    static final class Game {
        int server;
        boolean tiebreak;
        int winner;
        int[] games;
        final int[] points = new int[3];
        final List<Integer> won = new ArrayList<>();
        final List<String> scores = new ArrayList<>();
        final List<String> marks = new ArrayList<>();

        /** Who serves the next point: in a tiebreak the first point, then every two points change. */
        int serving() {
            int played = points[1] + points[2];
            return !tiebreak || played == 0 || (played - 1) / 2 % 2 == 1 ? server : 3 - server;
        }

        String points(int side) {
            int own = points[side];
            int other = points[3 - side];
            return tiebreak ? String.valueOf(own) : own >= 3 && other >= 3 ? (own > other ? "A" : "40") : POINTS[own];
        }
    }

    /** A match as it stands at one moment. */
    static final class State {
        Match match;
        int stageType;
        final List<int[]> sets = new ArrayList<>();
        final List<int[]> tiebreaks = new ArrayList<>();
        final List<Long> setStarts = new ArrayList<>();
        final List<Long> setEnds = new ArrayList<>();
        final int[] setsWon = new int[3];
        final List<List<Game>> games = new ArrayList<>();
        Game current;
        int winner;
        long end = Long.MAX_VALUE;

        int set() {
            return sets.size() - 1;
        }
    }

    private int sportId;
    private int secondsAPoint;
    private int setsToWin;
    private final Map<String, League> tournaments = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Match> matches = new LinkedHashMap<>();

    TennisFeeds(DataSet data) {
        for (String[] f : data.tennis) {
            switch (f[0]) {
                case "tennis":
                    sportId = Integer.parseInt(f[1]);
                    secondsAPoint = Integer.parseInt(f[2]);
                    setsToWin = Integer.parseInt(f[3]);
                    break;
                case "tennis-tournament": {
                    League t = new League();
                    t.id = f[1];
                    t.countryId = Integer.parseInt(f[2]);
                    t.countryName = DataFeeds.known(data.countries.get(t.countryId));
                    t.name = f[3];
                    t.tournamentId = f[4];
                    t.stageId = f[5];
                    t.season = f[6];
                    t.knockout = true;
                    tournaments.put(t.id, t);
                    break;
                }
                case "tennis-player": {
                    Player p = new Player();
                    p.id = f[1];
                    p.name = f[2];
                    p.countryId = Integer.parseInt(f[3]);
                    p.countryName = DataFeeds.known(data.countries.get(p.countryId));
                    players.put(p.id, p);
                    break;
                }
                default: {
                    Match m = new Match();
                    m.id = f[1];
                    m.tournament = DataFeeds.known(tournaments.get(f[2]));
                    m.home = DataFeeds.known(players.get(f[3]));
                    m.away = DataFeeds.known(players.get(f[4]));
                    m.start = data.time(f[5]);
                    m.round = f[6];
                    m.points = f[7].replaceAll("[^12]", "");
                    matches.put(m.id, m);
                }
            }
        }
    }

    /** Whether the feed (split at "_") is one of the tennis sport or of a tennis match. */
    boolean serves(String[] p) {
        switch (p[0]) {
            case "f":
            case "fp":
            case "l":
            case "e":
            case "r":
            case "u":
            case "tan":
                return sportId != 0 && Integer.parseInt(p[1]) == sportId;
            case "dsm":
            case "dc":
            case "dcp":
            case "g":
            case "gp":
                return matches.containsKey(p[2]);
            case "df":
                return matches.containsKey(p[3]);
            case "tsi":
                return tournament(p[1]) != null;
            case "ts":
            case "dr":
                return tournament(p[2]) != null;
            case "tse":
                return tournament(p[3]) != null;
            case "pi":
                return Integer.parseInt(p[1]) == sportId && players.containsKey(p[2]);
            case "pmp":
                return players.containsKey(p[3]);
            default:
                return false;
        }
    }

    /** The content of a feed that {@link #serves} the tennis. */
    String feed(String[] p, long now) {
        switch (p[0]) {
            case "f":
            case "fp":
            case "l":
            case "e": {
                League only = p[0].equals("e") ? DataFeeds.known(tournaments.get(p[4] + "_" + p[5])) : null;
                return dayEvents(Integer.parseInt(p[2]), Integer.parseInt(p[3]), only, now, !p[0].equals("l"));
            }
            case "r":
            case "u":
                return nearEvents(now, p[0].equals("u"));
            case "tan":
                return tables();
            case "dsm":
                return eventList(List.of(matches.get(p[2])), now);
            case "dc":
            case "dcp":
                return common(state(matches.get(p[2]), now));
            case "tsi":
                return PageFeeds.leaguePage(tournament(p[1]));
            case "ts":
                return CupDraw.signs(draw(tournament(p[2]), now));
            case "dr":
                return draw(tournament(p[2]), now);
            case "tse":
                return pageEvents(tournament(p[3]), Integer.parseInt(p[4]), now);
            case "g":
            case "gp": {
                State s = state(matches.get(p[2]), now);
                return new Feed().cell("CA", Feed.sign(common(s))).cell("CD", Feed.sign(summary(s)))
                        .cell("CJ", Feed.sign(matchHistory(s))).text();
            }
            case "pi":
                return playerInfo(players.get(p[2]));
            case "pmp":
                return playerMatches(players.get(p[3]), now);
            default:
                return detailTab(p[1], state(matches.get(p[3]), now));
        }
    }

    private League tournament(String stageId) {
        return tournaments.values().stream().filter(t -> t.stageId.equals(stageId)).findFirst().orElse(null);
    }

    /** A tournament page's draw: its matches by round, the sets each player won, the winner goes through. */
    private String draw(League tournament, long now) {
        List<CupDraw.Drawn> drawn = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.tournament == tournament) {
                State s = state(m, now);
                drawn.add(new CupDraw.Drawn(m.id, m.round, m.start, new String[] {null, m.home.id, m.away.id},
                        new String[] {null, m.home.name, m.away.name}, s.stageType, s.setsWon, s.winner));
            }
        }
        return CupDraw.draw(drawn, null, null);
    }

    /** A tournament page's results (pages -1, -2 ...: finished, newest first) or fixtures (1, 2 ...: the rest), ten a page. */
    private String pageEvents(League tournament, int page, long now) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.tournament == tournament) {
                list.add(m);
            }
        }
        return DataFeeds.pageEvents(list, page, m -> state(m, now).stageType == DataSet.FINISHED,
                Comparator.comparingLong((Match m) -> m.start), l -> eventList(l, now));
    }

    private String detailTab(String tab, State s) {
        switch (tab) {
            case "su":
                return summary(s);
            case "mh":
                return matchHistory(s);
            case "mhs":
                return currentGame(s);
            default:
                return "";
        }
    }

    /** The sport list row: live matches and those of day 0 in the time zone tz. */
    void sportListRow(Feed f, int order, long now, int tz) {
        if (sportId == 0) {
            return;
        }
        int today = 0;
        int live = 0;
        for (Match m : matches.values()) {
            boolean isLive = state(m, now).stageType == DataSet.LIVE;
            live += isLive ? 1 : 0;
            today += isLive || inDay(m, now, tz, 0) ? 1 : 0;
        }
        f.row().cell("SA", sportId).cell("SM", 1).cell("SAS", order).cell("EC", today).cell("LC", live).row();
    }

    private static boolean inDay(Match m, long now, int tz, int day) {
        long start = DataSet.dayStart(now, tz, day);
        return m.start >= start && m.start < start + 86400;
    }

    /** The Tables tab's rows: each tournament under its country, with its one stage. */
    private String tables() {
        Feed f = new Feed().line("SA", sportId);
        for (League t : tournaments.values()) {
            f.row().cell("TA", t.fullName()).cell("TD", t.tournamentId).cell("TG", t.id).cell("TC", t.countryId)
                    .cell("TB", t.countryName).cell("TS", t.stageId + "|1").row();
        }
        return f.text();
    }

    /** The matches of a day (day 0 also has every live match), whole or as tournaments only. */
    private String dayEvents(int day, int tz, League only, long now, boolean events) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            if ((only == null || m.tournament == only)
                    && (inDay(m, now, tz, day) || day == 0 && state(m, now).stageType == DataSet.LIVE)) {
                list.add(m);
            }
        }
        if (events && !list.isEmpty()) {
            return eventList(list, now);
        }
        long start = DataSet.dayStart(now, tz, day);
        Match last = null;
        Match next = null;
        for (Match m : matches.values()) {
            last = m.start < start && (last == null || m.start > last.start) ? m : last;
            next = m.start >= start + 86400 && (next == null || m.start < next.start) ? m : next;
        }
        Feed f = new Feed().line("SA", sportId).line("FG", when(last, tz, now) + ";" + when(next, tz, now));
        list.stream().map(m -> m.tournament).distinct().forEach(t -> DataFeeds.header(f, t));
        return f.text();
    }

    /** FG: the day (from today) and start of a match, 10000000 for none. */
    private static String when(Match m, int tz, long now) {
        return m == null ? "10000000:10000000" : Math.floorDiv(m.start - DataSet.dayStart(now, tz, 0), 86400) + ":" + m.start;
    }

    /** The update (matches about to start, live or just finished) or repair (a day either side) feed. */
    private String nearEvents(long now, boolean update) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            boolean near = update ? now >= m.start - 600 && state(m, now).end > now - 1800 : Math.abs(m.start - now) < 86400;
            if (near) {
                list.add(m);
            }
        }
        return list.isEmpty() ? new Feed().line("SA", sportId).text() : eventList(list, now);
    }

    /** An SA row, then per tournament a ZU header row and an AA row per match. */
    private String eventList(List<Match> list, long now) {
        List<Match> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> a.start != b.start ? Long.compare(a.start, b.start) : a.id.compareTo(b.id));
        Feed f = new Feed().line("SA", sportId);
        for (League t : tournaments.values()) {
            boolean header = false;
            for (Match m : sorted) {
                if (m.tournament == t) {
                    if (!header) {
                        DataFeeds.header(f, t);
                        header = true;
                    }
                    event(f, state(m, now));
                }
            }
        }
        return f.text();
    }

    private void event(Feed f, State s) {
        Match m = s.match;
        boolean live = s.stageType == DataSet.LIVE;
        f.row().cell("AA", m.id).cell("AD", m.start).cell("AB", s.stageType).cell("AC", stage(s))
                .cell("AO", live ? s.setStarts.get(s.set()) : null).cell("CX", m.home.name)
                .cell("PX", m.home.id).cell("PY", m.away.id).cell("ER", m.round).cell("AE", m.home.name).cell("AF", m.away.name)
                .cell("OA", m.home.image()).cell("OB", m.away.image());
        if (s.stageType != DataSet.SCHEDULED) {
            f.cell("AG", s.setsWon[1]).cell("AH", s.setsWon[2]);
            for (int set = 0; set < s.sets.size(); set++) {
                f.cell(SET_KEYS[set][0], s.sets.get(set)[1]).cell(SET_KEYS[set][1], s.sets.get(set)[2]);
                int[] tiebreak = s.tiebreaks.get(set);
                if (tiebreak != null) {
                    f.cell(TIEBREAK_KEYS[set][0], tiebreak[1]).cell(TIEBREAK_KEYS[set][1], tiebreak[2]);
                }
            }
        }
        if (live) {
            f.cell("WA", s.current.points(1)).cell("WB", s.current.points(2)).cell("WC", s.current.serving());
        }
        if (s.winner != 0) {
            f.cell("AT", s.setsWon[1]).cell("AU", s.setsWon[2]).cell("AS", s.winner).cell("AZ", s.winner);
        }
        f.row();
    }

    private static int stage(State s) {
        return s.stageType == DataSet.LIVE ? FIRST_SET_STAGE + s.set() : s.stageType;
    }

    private String common(State s) {
        boolean started = s.stageType != DataSet.SCHEDULED;
        return new Feed().cell("DX", s.stageType == DataSet.LIVE ? "SU,MHS,MH" : started ? "SU,MH" : "SU")
                .cell("DA", s.stageType).cell("DB", stage(s)).cell("DC", s.match.start)
                .cell("DD", s.stageType == DataSet.LIVE ? s.setStarts.get(s.set()) : null)
                .cell("DE", started ? s.setsWon[1] : null).cell("DF", started ? s.setsWon[2] : null)
                .cell("DG", s.winner != 0 ? s.setsWon[1] : null).cell("DH", s.winner != 0 ? s.setsWon[2] : null)
                .cell("DJ", s.winner == 1 ? "H" : s.winner == 2 ? "A" : null).text();
    }

    /** The time played, overall and by set (h:mm). */
    private String summary(State s) {
        Feed f = new Feed();
        if (s.stageType != DataSet.SCHEDULED) {
            long overall = 0;
            for (int set = 0; set < s.sets.size(); set++) {
                long played = s.setEnds.get(set) - s.setStarts.get(set);
                overall += played;
                f.cell(TIME_KEYS[set], duration(played));
            }
            f.cell("RB", duration(overall));
        }
        return f.text();
    }

    private static String duration(long seconds) {
        return String.format("%d:%02d", seconds / 3600, seconds / 60 % 60);
    }

    /**
     * Point by point: a tab per set (HA), a row per game with the games after it (HC, HE; the
     * tiebreak points HD, HF), the server (HG), a lost serve (HH), the winner (HK) and the score
     * after each point but the last (HL, |B1| break, |B2| set, |B3| match point); the game being
     * played last (HN server, HO its points so far).
     */
    private String matchHistory(State s) {
        Feed f = new Feed();
        for (int set = 0; set < s.games.size(); set++) {
            f.line("HA", "Set " + (set + 1));
            for (Game g : s.games.get(set)) {
                f.row().cell("HC", g.games[1]).cell("HD", g.tiebreak ? g.points[1] : null)
                        .cell("HE", g.games[2]).cell("HF", g.tiebreak ? g.points[2] : null).cell("HG", g.server)
                        .cell("HH", g.tiebreak || g.winner == g.server ? null : 1).cell("HK", g.winner)
                        .cell("HL", fifteens(g)).row();
            }
            if (s.current != null && set == s.set()) {
                f.row().cell("HN", s.current.serving()).cell("HO", fifteens(s.current)).row();
            }
        }
        return f.text();
    }

    private static String fifteens(Game g) {
        List<String> scores = new ArrayList<>();
        for (int i = 0; i < g.scores.size(); i++) {
            String mark = g.marks.get(i);
            scores.add(g.scores.get(i) + (mark == null ? "" : " |B" + ("BSM".indexOf(mark.charAt(0)) + 1) + "|"));
        }
        return String.join(", ", scores);
    }

    /** The game being played as a node feed: a header and a row of the scores after each point. */
    private String currentGame(State s) {
        Feed f = new Feed();
        if (s.current == null) {
            return f.text();
        }
        f.row().cell("TS", "TA").cell("TS", "HD").cell("PT", "VA").cell("PV", "Current game").cell("TE", "HD").cell("TS", "RWP");
        Game g = s.current;
        for (int i = 0; i < g.scores.size(); i++) {
            String[] score = g.scores.get(i).split(":");
            for (int side = 1; side <= 2; side++) {
                f.cell("TS", "SC").cell("PT", "PT").cell("PV", side).cell("PT", "VA").cell("PV", score[side - 1])
                        .cell("PT", "CH").cell("PV", g.won.get(i) == side ? 1 : 0).cell("TE", "SC");
            }
            if (g.marks.get(i) != null) {
                f.cell("TS", "TXS").cell("PT", "VA").cell("PV", g.marks.get(i)).cell("TE", "TXS");
            }
        }
        return f.cell("TE", "RWP").cell("TE", "TA").text();
    }

    /** A player's page header: a player (PAJ 2) of the tennis sport. */
    private String playerInfo(Player p) {
        return new Feed().cell("PAA", p.id).cell("PAB", p.name).cell("PAD", p.countryId).cell("PAF", p.image())
                .cell("PAG", p.image()).cell("PAH", p.name).cell("PAJ", 2).cell("PAO", "Player").cell("PAM", p.countryName)
                .cell("PAE", sportId).text();
    }

    /** A player's matches (the page's tabs sort them into results and fixtures) and her PR row. */
    private String playerMatches(Player p, long now) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.home == p || m.away == p) {
                list.add(m);
            }
        }
        return new Feed().line("PW", 1).text() + eventList(list, now) + new Feed().line("PR", String.join("|", p.id, p.name,
                p.countryName, p.image(), String.valueOf(sportId), String.valueOf(p.countryId), "", "", p.name, "", "0", "2")).text();
    }

    /** Plays the points of a match that fall before now. */
    State state(Match m, long now) {
        State s = new State();
        s.match = m;
        if (now < m.start) {
            s.stageType = DataSet.SCHEDULED;
            return s;
        }
        int played = (int) Math.min(m.points.length(), (now - m.start) / secondsAPoint);
        int[] games = newSet(s, m.start);
        Game game = newGame(1, games);
        for (int i = 0; i < played && s.winner == 0; i++) {
            int w = m.points.charAt(i) - '0';
            game.points[w]++;
            if (game.points[w] < (game.tiebreak ? 7 : 4) || game.points[w] - game.points[3 - w] < 2) {
                game.won.add(w);
                game.scores.add(game.points(1) + ":" + game.points(2));
                game.marks.add(mark(s, game, games));
                continue;
            }
            long at = m.start + (i + 1L) * secondsAPoint;
            game.winner = w;
            games[w]++;
            game.games = games.clone();
            s.games.get(s.set()).add(game);
            if (game.tiebreak || games[w] >= 6 && games[w] - games[3 - w] >= 2) {
                s.tiebreaks.set(s.set(), game.tiebreak ? game.points : null);
                s.setEnds.add(at);
                if (++s.setsWon[w] == setsToWin) {
                    s.winner = w;
                    s.end = at;
                    break;
                }
                games = newSet(s, at);
            }
            game = newGame(3 - game.server, games);
        }
        if (s.winner == 0) {
            s.current = game;
            s.setEnds.add(m.start + (long) played * secondsAPoint);
        }
        s.stageType = s.winner == 0 ? DataSet.LIVE : DataSet.FINISHED;
        return s;
    }

    private static int[] newSet(State s, long start) {
        int[] games = new int[3];
        s.sets.add(games);
        s.tiebreaks.add(null);
        s.setStarts.add(start);
        s.games.add(new ArrayList<>());
        return games;
    }

    private static Game newGame(int server, int[] games) {
        Game g = new Game();
        g.server = server;
        g.tiebreak = games[1] == 6 && games[2] == 6;
        return g;
    }

    /** "SB", "MB" or "BB" when the next point can win the set, the match or the receiver the game; else null. */
    private String mark(State s, Game g, int[] games) {
        for (int side = 1; side <= 2; side++) {
            int other = 3 - side;
            if (g.points[side] >= (g.tiebreak ? 6 : 3) && g.points[side] > g.points[other]) {
                boolean set = g.tiebreak || games[side] >= 5 && games[side] - games[other] >= 1;
                return set && s.setsWon[side] + 1 == setsToWin ? "MB" : set ? "SB" : side != g.server ? "BB" : null;
            }
        }
        return null;
    }
}
