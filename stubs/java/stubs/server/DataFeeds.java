package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

import stubs.server.DataSet.Incident;
import stubs.server.DataSet.League;
import stubs.server.DataSet.Match;
import stubs.server.DataSet.Player;
import stubs.server.DataSet.Sport;
import stubs.server.DataSet.State;
import stubs.server.DataSet.Team;

/**
 * Stand-in for the data server: its feeds (GET /x/feed/&lt;name&gt;) in the app's text format, built from the data
 * set at the time of the request: event lists, sport list, web config, main tabs, top leagues, app
 * links and the event detail feeds here, the pages in {@link PageFeeds}. Every body ends with the
 * trailer "A1÷&lt;signature&gt;¬~" and the X-Signature header carries the same signature; the update
 * feeds u_ and g_ send no rows when the X-Signature the app sends is still current.
 */
final class DataFeeds {

    private static final String[][] PART_KEYS = {{"BA", "BB"}, {"BC", "BD"}, {"BE", "BF"}, {"BG", "BH"}, {"BI", "BJ"}};
    private static final String[] INCIDENT_NAMES = {"", "Yellow Cards", "Red Cards", "Goals", "", "", "", "", "Assists", "2 Min. Penalties"};
    private static final int PAGE_SIZE = 10;

    private final DataSet data;
    private final PageFeeds pages;
    private final DetailPartFeeds parts;
    private final MatchTabFeeds tabs;
    private final RaceFeeds races;
    private final TennisFeeds tennis;

    DataFeeds(DataSet data) {
        this.data = data;
        this.pages = new PageFeeds(data, this);
        this.parts = new DetailPartFeeds(data, this);
        this.tabs = new MatchTabFeeds(data);
        this.races = new RaceFeeds(data);
        this.tennis = new TennisFeeds(data);
    }

    void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/x/feed/".length());
        String content = feed(name, StubServers.now());
        if (content == null) {
            StubServers.sendText(exchange, 404, "text/plain", "no feed " + name);
            return;
        }
        String sign = Feed.sign(content);
        boolean update = name.startsWith("u_") || name.startsWith("g_") || name.startsWith("gp_");
        boolean current = update && sign.equals(exchange.getRequestHeaders().getFirst("X-Signature"));
        byte[] body = Feed.withTrailer(current ? "" : content, sign).getBytes(StandardCharsets.UTF_8);
        StubServers.send(exchange, 200, "text/plain; charset=utf-8", body, Map.of("X-Signature", sign));
    }

    /** The content of a feed without its trailer, or null when the name or an id in it is unknown. */
    String feed(String name, long now) {
        String[] p = name.split("_", -1);
        try {
            String race = races.feed(p, now);
            if (race != null) {
                return race;
            }
            if (tennis.serves(p)) {
                return tennis.feed(p, now);
            }
            switch (p[0]) {
                case "pc":
                    return webConfig();
                case "mc2":
                    return sportList(now, Integer.parseInt(p[1])) + races.sportList(now, Integer.parseInt(p[1]));
                case "f":
                case "fp":
                    return dayEvents(sport(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), null, now, true);
                case "l":
                    return dayEvents(sport(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), null, now, false);
                case "e": // e_<sport>_<day>_<tz>_<template id, which holds one "_">_<project type>
                    return dayEvents(sport(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), known(data.leagues.get(p[4] + "_" + p[5])), now, true);
                case "tse":
                    return leaguePageEvents(known(data.leagueByStage(p[3])), Integer.parseInt(p[4]), now);
                case "se":
                    return eventList(data.matchesOf(known(data.leagueByStage(p[2]))), now, Collections.emptyList(), null);
                case "pmp": {
                    Team team = known(data.teams.get(p[3]));
                    return eventList(data.matchesOf(team), now, List.of(team), "PW÷1¬~");
                }
                case "pmx": {
                    List<Team> teams = new ArrayList<>();
                    Set<Match> matches = new LinkedHashSet<>();
                    for (String id : Arrays.copyOfRange(p, 3, p.length)) {
                        Team team = data.teams.get(id);
                        if (team != null) {
                            teams.add(team);
                            matches.addAll(data.matchesOf(team));
                        }
                    }
                    return eventList(matches, now, teams, null);
                }
                case "r":
                    return sportEvents(sport(p[1]), now, now - 86400, now + 86400);
                case "u":
                    return sportEvents(sport(p[1]), now, -1, -1);
                case "pml":
                    return mainTabs(Arrays.copyOfRange(p, 2, p.length), now);
                case "tol":
                    return topLeagues();
                case "al":
                    return appLink(p[1], Integer.parseInt(p[2]), now);
                case "dsm":
                    return eventList(List.of(match(p[2])), now, Collections.emptyList(), null);
                case "dc":
                case "dcp":
                    return common(DataSet.state(match(p[2]), now));
                case "g":
                case "gp":
                    return signs(DataSet.state(match(p[2]), now), now);
                case "df":
                    return detailTab(p, now);
                case "esi":
                    return "";
                default:
                    return pages.feed(p, now);
            }
        } catch (UnknownIdException | IndexOutOfBoundsException | NumberFormatException e) {
            return null;
        }
    }

    private String detailTab(String[] p, long now) {
        Match m = match(p[3]);
        State s = DataSet.state(m, now);
        switch (p[1]) {
            case "su":
                return summary(s);
            case "st":
                return statistics(s);
            case "li":
                return lineups(s);
            case "hh":
                return headToHead(m, now);
            case "eod":
                return prematchOdds(m);
            case "od":
                return oddsComparison(m);
            case "to":
                return pages.table(m.league, Integer.parseInt(p[4]), now, m.home, m.away);
            case "tt":
                return pages.topScorers(m.league, now);
            case "lc":
            case "mc":
            case "nf":
            case "hi":
                return tabs.feed(p[1], s);
            default:
                // TV, missing players, live odds, player statistics; empty for what the data set has nothing for
                return parts.feed(p[1], s);
        }
    }

    static final class UnknownIdException extends RuntimeException {
        UnknownIdException() {
            super(null, null, false, false);
        }
    }

    static <T> T known(T value) {
        if (value == null) {
            throw new UnknownIdException();
        }
        return value;
    }

    Sport sport(String id) {
        return known(data.sports.get(Integer.parseInt(id)));
    }

    Match match(String id) {
        return known(data.matches.get(id));
    }

    private String webConfig() {
        Feed f = new Feed();
        data.webConfig.forEach((type, value) -> f.row().cell("CT", type).cell("CD", value).row());
        return f.text();
    }

    private String sportList(long now, int tz) {
        Feed f = new Feed();
        int order = 1;
        for (Sport sport : data.sports.values()) {
            int today = 0;
            int live = 0;
            for (Match m : data.matchesOf(sport)) {
                int type = DataSet.state(m, now).stageType;
                live += type == DataSet.LIVE ? 1 : 0;
                today += type == DataSet.LIVE || inDay(m, now, tz, 0) ? 1 : 0;
            }
            f.row().cell("SA", sport.id).cell("SM", 1).cell("SAS", order++).cell("EC", today).cell("LC", live).row();
        }
        tennis.sportListRow(f, order, now, tz);
        return f.text();
    }

    private static boolean inDay(Match m, long now, int tz, int day) {
        long start = DataSet.dayStart(now, tz, day);
        return m.start >= start && m.start < start + 86400;
    }

    /** The matches of a day in the time zone tz (day 0 also has every live match), whole or as leagues only. */
    private String dayEvents(Sport sport, int day, int tz, League league, long now, boolean events) {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matchesOf(sport)) {
            if ((league == null || m.league == league)
                    && (inDay(m, now, tz, day) || day == 0 && DataSet.state(m, now).stageType == DataSet.LIVE)) {
                list.add(m);
            }
        }
        if (events && !list.isEmpty()) {
            return eventList(list, now, Collections.emptyList(), null);
        }
        Feed f = new Feed().line("SA", sport.id).line("FG", plan(data.matchesOf(sport), day, tz, now));
        Set<League> leagues = new LinkedHashSet<>();
        for (Match m : list) {
            leagues.add(m.league);
        }
        leagues.forEach(l -> header(f, l));
        return f.text();
    }

    /**
     * FG, what an empty day shows: the day (from today) and start of the last match before the day
     * and of the next one after it, "lastDay:lastStart;nextDay:nextStart"; 10000000 for none.
     */
    private static String plan(List<Match> matches, int day, int tz, long now) {
        long start = DataSet.dayStart(now, tz, day);
        Match last = null;
        Match next = null;
        for (Match m : matches) {
            if (m.start < start && (last == null || m.start > last.start)) {
                last = m;
            }
            if (m.start >= start + 86400 && (next == null || m.start < next.start)) {
                next = m;
            }
        }
        return when(last, tz, now) + ";" + when(next, tz, now);
    }

    private static String when(Match m, int tz, long now) {
        return m == null ? "10000000:10000000" : Math.floorDiv(m.start - DataSet.dayStart(now, tz, 0), 86400) + ":" + m.start;
    }

    private String leaguePageEvents(League league, int page, long now) {
        return pageEvents(data.matchesOf(league), page, m -> DataSet.state(m, now).stageType == DataSet.FINISHED,
                DataSet.BY_START, list -> eventList(list, now, Collections.emptyList(), null));
    }

    /**
     * A league page's results (pages -1, -2 ...: the finished events, newest first) or fixtures (1, 2 ...: the
     * rest, soonest first), ten a page: the count of pages (PW), then the page's rows.
     */
    static <T> String pageEvents(Collection<T> events, int page, Predicate<T> finished, Comparator<T> byStart,
            Function<List<T>, String> rows) {
        List<T> list = new ArrayList<>();
        for (T e : events) {
            if (finished.test(e) == (page < 0)) {
                list.add(e);
            }
        }
        list.sort(page < 0 ? byStart.reversed() : byStart);
        int pages = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = Math.min(list.size(), (Math.abs(page) - 1) * PAGE_SIZE);
        return new Feed().line("PW", pages).text() + rows.apply(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    /** The update (from and to -1: matches about to start, live or just finished) or repair feed of a sport. */
    private String sportEvents(Sport sport, long now, long from, long to) {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matchesOf(sport)) {
            boolean near = from == -1
                    ? now >= m.start - 600 && now < m.start + (sport.playMinutes() + 30) * 60L
                    : m.start >= from && m.start < to;
            if (near) {
                list.add(m);
            }
        }
        return list.isEmpty() ? new Feed().line("SA", sport.id).text() : eventList(list, now, Collections.emptyList(), null);
    }

    /**
     * Matches grouped by sport and league: an SA row, a ZU header row per league, an AA row per
     * match; PR rows for the given teams, and first rows given by the caller.
     */
    String eventList(Collection<Match> matches, long now, List<Team> participants, String firstRows) {
        List<Match> list = new ArrayList<>(matches);
        List<League> leagueOrder = new ArrayList<>(data.leagues.values());
        list.sort((a, b) -> a.league.sport.id != b.league.sport.id ? a.league.sport.id - b.league.sport.id
                : a.league != b.league ? leagueOrder.indexOf(a.league) - leagueOrder.indexOf(b.league)
                : DataSet.BY_START.compare(a, b));
        Feed f = new Feed();
        String rows = firstRows == null ? "" : firstRows;
        Sport sport = null;
        League league = null;
        for (Match m : list) {
            if (m.league.sport != sport) {
                sport = m.league.sport;
                league = null;
                f.line("SA", sport.id);
            }
            if (m.league != league) {
                league = m.league;
                header(f, league);
            }
            event(f, DataSet.state(m, now));
        }
        for (Team t : participants) {
            f.line("PR", String.join("|", t.id, t.name, t.league.countryName, t.image(), String.valueOf(t.league.sport.id),
                    String.valueOf(t.league.countryId), "", "", t.name, "", "0", "1"));
        }
        return rows + f.text();
    }

    static void header(Feed f, League l) {
        f.row().cell("ZU", l.fullName()).cell("ZA", l.fullName()).cell("ZEE", l.id).cell("ZB", l.countryId)
                .cell("ZAA", l.countryName).cell("ZAB", l.name).cell("ZK", l.name).cell("ZC", l.stageId).cell("ZE", l.tournamentId)
                .cell("ZH", l.id).cell("ZG", l.knockout ? 2 : 1).cell("ZX", l.fullName()).row();
    }

    static void event(Feed f, State s) {
        Match m = s.match;
        f.row().cell("AA", m.id).cell("AD", m.start).cell("AB", s.stageType).cell("AC", s.stage)
                .cell("AO", s.stageType == DataSet.LIVE ? s.stageStart : null).cell("CX", m.home.name)
                .cell("PX", m.home.id).cell("PY", m.away.id).cell("ES", 1).cell("ER", m.round)
                .cell("AE", m.home.name).cell("AF", m.away.name).cell("OA", m.home.image()).cell("OB", m.away.image());
        if (s.stageType != DataSet.SCHEDULED) {
            f.cell("AG", s.score[1]).cell("AH", s.score[2]);
            for (int part = 0; part <= lastPart(s); part++) {
                f.cell(PART_KEYS[part][0], s.partScore[part][1]).cell(PART_KEYS[part][1], s.partScore[part][2]);
            }
            int[] red = count(s.incidents, DataSet.TYPE_RED, -1);
            f.cell("AJ", red[1] > 0 ? red[1] : null).cell("AK", red[2] > 0 ? red[2] : null);
        }
        if (s.stageType == DataSet.LIVE && s.stage != m.league.sport.breakStage) {
            f.cell("BX", s.minute);
        }
        if (s.stageType == DataSet.FINISHED) {
            f.cell("AT", s.score[1]).cell("AU", s.score[2]);
            if (s.winner() != 0) {
                f.cell("AS", s.winner()).cell("AZ", s.winner());
            }
        }
        f.row();
    }

    /** The last part started: the one played or the one before the break. */
    static int lastPart(State s) {
        return DataSet.part(s.match.league.sport, s.minute);
    }

    /** Incidents of a type by side, in one part or (part -1) in all. */
    static int[] count(List<Incident> incidents, int type, int part) {
        int[] count = new int[3];
        for (Incident i : incidents) {
            Sport sport = i.player.team.league.sport;
            if (part == -1 || DataSet.part(sport, i.minute) == part) {
                count[i.side] += i.type == type ? 1 : 0;
                count[i.side] += i.subType == type ? 1 : 0;
            }
        }
        return count;
    }

    /** Per team: YW team id, YX start, YY end (0 before it ends), YZ stage type. */
    private String mainTabs(String[] teamIds, long now) {
        Feed f = new Feed();
        for (String id : teamIds) {
            Team team = data.teams.get(id);
            if (team == null) {
                continue;
            }
            for (Match m : data.matchesOf(team)) {
                State s = DataSet.state(m, now);
                long end = s.stageType == DataSet.FINISHED ? m.start + m.league.sport.playMinutes() * 60L : 0;
                f.row().cell("YW", team.id).cell("YX", m.start).cell("YY", end).cell("YZ", s.stageType).row();
            }
        }
        return f.text();
    }

    private String topLeagues() {
        Feed f = new Feed();
        for (Sport sport : data.sports.values()) {
            List<String> top = new ArrayList<>();
            for (League l : data.leagues.values()) {
                if (l.sport == sport && l.top) {
                    top.add(l.id);
                }
            }
            if (!top.isEmpty()) {
                f.row().cell("SA", sport.id).cell("SG", String.join(";", top)).row();
            }
        }
        return f.text();
    }

    /** An app link: 1 event, 3 participant, 4 player, 99 league page (by tournament stage id). */
    private String appLink(String id, int type, long now) {
        Feed f = new Feed();
        Match m = data.matches.get(id);
        Team t = data.teams.get(id);
        Player p = data.players.get(id);
        League l = data.leagueByStage(id);
        if (type == 1 && m != null) {
            f.cell("VVV", 1).cell("SAI", m.league.sport.id).cell("SAE", m.id).cell("SAU", m.league.tournamentId).cell("SAT", m.league.id);
        } else if (type == 3 && t != null) {
            f.cell("VVV", 1).cell("SAI", t.league.sport.id);
        } else if (type == 4 && p != null) {
            f.cell("VVV", 1).cell("SAI", p.team.league.sport.id);
        } else if (type == 99 && l != null) {
            f.cell("VVV", 1).cell("SAI", l.sport.id).cell("SAU", l.tournamentId).cell("SAT", l.id);
        } else {
            f.cell("VVV", 0);
        }
        return f.text();
    }

    private String common(State s) {
        Match m = s.match;
        boolean started = s.stageType != DataSet.SCHEDULED;
        boolean finished = s.stageType == DataSet.FINISHED;
        int winner = s.winner();
        return new Feed().cell("DX", parts.tabs(s, (started ? "SU,ST,LI,OD,HH," : "SU,LI,OD,HH,") + (m.league.knockout ? "DR" : "TA") + tabs.tabs(s))).cell("DA", s.stageType).cell("DB", s.stage)
                .cell("DC", m.start).cell("DD", s.stageType == DataSet.LIVE ? s.stageStart : null)
                .cell("DE", started ? s.score[1] : null).cell("DF", started ? s.score[2] : null)
                .cell("DG", finished ? s.score[1] : null).cell("DH", finished ? s.score[2] : null)
                .cell("DI", s.stageType == DataSet.LIVE && s.stage != m.league.sport.breakStage ? s.minute : null)
                .cell("DJ", winner == 1 ? "H" : winner == 2 ? "A" : null).cell("CO", parts.liveOffer(s)).text();
    }

    /**
     * 1X2 odds of a bookmaker: a team's chance follows its goals in the whole data set (plus one),
     * a draw has a fixed chance, and the margin lowers every price.
     */
    double[] odds(Match m, DataSet.Bookmaker b) {
        double[] strength = {0, 1, 1};
        for (Match other : data.matches.values()) {
            for (Incident i : other.incidents) {
                for (int side = 1; side <= 2; side++) {
                    boolean scored = i.type == DataSet.TYPE_GOAL && i.player.team == m.team(side);
                    strength[side] += scored ? 1 : 0;
                }
            }
        }
        double draw = 0.26;
        double home = (1 - draw) * strength[1] / (strength[1] + strength[2]);
        double[] chances = {home, draw, 1 - draw - home};
        double[] prices = new double[3];
        for (int i = 0; i < 3; i++) {
            prices[i] = Math.round(100 / (chances[i] * (1 + b.margin / 100.0))) / 100.0;
        }
        return prices;
    }

    /** The main bookmaker's 1X2 odds (ODA id, then per outcome ODC available, ODB price). */
    private String prematchOdds(Match m) {
        Feed f = new Feed();
        DataSet.Bookmaker main = data.bookmakers.get(Integer.parseInt(data.webConfig.getOrDefault("odds-bookmaker-id", "0")));
        if (main != null) {
            f.row().cell("ODA", main.id);
            for (double price : odds(m, main)) {
                f.cell("ODC", 1).cell("ODB", price);
            }
            f.row();
        }
        return f.text();
    }

    /** Every bookmaker's 1X2 odds under one betting type (OA) and stage (OB), as the odds tab lists them. */
    private String oddsComparison(Match m) {
        Feed f = new Feed().line("OA", "*1X2").line("OB", "*Full Time");
        f.row().cell("OC", "1X2").cell("LX", "1").cell("LY", "X").cell("LZ", "2").row();
        for (DataSet.Bookmaker b : data.bookmakers.values()) {
            double[] prices = odds(m, b);
            f.row().cell("OE", b.id).cell("OD", b.name).cell("XA", "s" + prices[0]).cell("XB", "s" + prices[1]).cell("XC", "s" + prices[2]).row();
        }
        return f.text();
    }

    /** The signatures of the detail tabs, by the sign keys of the app's DetailFeed. */
    private String signs(State s, long now) {
        return tabs.signs(new Feed().cell("CA", Feed.sign(common(s))).cell("CD", Feed.sign(summary(s)))
                .cell("CE", Feed.sign(statistics(s))).cell("CG", Feed.sign(lineups(s)))
                .cell("CN", Feed.sign(parts.feed("lod", s))).cell("CZ", Feed.sign(parts.feed("ps", s))), s).text();
    }

    /** Per part played a stage row with its score, then its incidents in order of time. */
    private String summary(State s) {
        Feed f = new Feed();
        if (s.stageType == DataSet.SCHEDULED) {
            return f.text();
        }
        Sport sport = s.match.league.sport;
        List<Incident> incidents = new ArrayList<>(s.incidents);
        incidents.sort((a, b) -> a.minute - b.minute);
        for (int part = 0; part <= lastPart(s); part++) {
            f.row().cell("AC", sport.partNames[part]).cell("IG", s.partScore[part][1]).cell("IH", s.partScore[part][2]).row();
            for (Incident i : incidents) {
                if (DataSet.part(sport, i.minute) == part) {
                    f.row().cell("IA", i.side).cell("IB", i.minute + "'").cell("IE", i.type).cell("IF", i.player.name).cell("IM", i.player.id);
                    if (i.subPlayer != null) {
                        f.cell("IE", i.subType).cell("IF", i.subPlayer.name).cell("IM", i.subPlayer.id);
                    }
                    f.row();
                }
            }
        }
        return f.text();
    }

    /** Counts of the sport's incident types, for the match and for each part played. */
    private String statistics(State s) {
        Feed f = new Feed();
        if (s.stageType == DataSet.SCHEDULED) {
            return f.text();
        }
        Sport sport = s.match.league.sport;
        Set<Integer> types = new TreeSet<>(Comparator.comparingInt((Integer type) -> type == DataSet.TYPE_GOAL ? 0 : type));
        for (Match m : data.matchesOf(sport)) {
            for (Incident i : m.incidents) {
                types.add(i.type);
            }
        }
        for (int part = -1; part <= lastPart(s); part++) {
            f.line("SE", part == -1 ? "Match" : sport.partNames[part]).line("SF", "Incidents");
            for (int type : types) {
                int[] c = count(s.incidents, type, part);
                f.row().cell("SG", incidentName(sport, type)).cell("SH", c[1]).cell("SI", c[2]).row();
            }
        }
        return f.text();
    }

    /** The sport's name of an incident type, else the generic one. */
    static String incidentName(Sport sport, int type) {
        return sport.incidentNames.getOrDefault(type, INCIDENT_NAMES[type]);
    }

    /** Both teams' players as starting line-ups, placed on the pitch by position. */
    private String lineups(State s) {
        Feed f = new Feed();
        f.row().cell("LB", "Starting Lineups").cell("LGT", 1).row();
        for (int side = 1; side <= 2; side++) {
            List<Player> players = new ArrayList<>(s.match.team(side).players);
            players.removeAll(parts.missing(s.match));
            players.sort((a, b) -> a.position != b.position ? a.position - b.position : a.number - b.number);
            int[] perPosition = new int[5];
            players.forEach(p -> perPosition[p.position]++);
            List<String> lines = new ArrayList<>();
            for (int count : perPosition) {
                if (count > 0) {
                    lines.add(String.valueOf(count));
                }
            }
            f.row().cell("LC", side).cell("LD", String.join("-", lines)).row();
            int index = 1;
            for (Player p : players) {
                f.row().cell("LH", index).cell("LP", p.id).cell("LI", p.name).cell("LN", shortName(p)).cell("LJ", p.number)
                        .cell("LL", index++).cell("LO", p.countryId).cell("LG", p.position == 1 ? 3 : 1);
                for (Incident i : s.incidents) {
                    f.cell("LII", i.player == p ? i.type : null).cell("LII", i.subPlayer == p ? i.subType : null);
                }
                f.row();
            }
        }
        return f.text();
    }

    static String shortName(Player p) {
        int space = p.name.indexOf(' ');
        return space < 0 ? p.name : p.name.charAt(0) + ". " + p.name.substring(space + 1);
    }

    /** The last matches of each team and of the two against each other. */
    private String headToHead(Match match, long now) {
        Feed f = new Feed().line("KA", "Overall");
        for (Team team : List.of(match.home, match.away)) {
            h2hGroup(f, "Last matches: " + team.name, finished(data.matchesOf(team), match, now, null), team, now);
        }
        h2hGroup(f, "Head-to-head matches", finished(data.matchesOf(match.home), match, now, match.away), null, now);
        return f.text();
    }

    private List<Match> finished(List<Match> matches, Match except, long now, Team against) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches) {
            if (m != except && DataSet.state(m, now).stageType == DataSet.FINISHED
                    && (against == null || m.home == against || m.away == against)) {
                list.add(m);
            }
        }
        list.sort(DataSet.BY_START.reversed());
        return list.subList(0, Math.min(5, list.size()));
    }

    private void h2hGroup(Feed f, String label, List<Match> matches, Team team, long now) {
        f.line("KB", label);
        if (matches.isEmpty()) {
            f.line("KO", "No matches found.");
        }
        for (Match m : matches) {
            State s = DataSet.state(m, now);
            int winner = s.winner();
            int side = m.home == team ? 1 : 2;
            f.row().cell("KC", m.start).cell("KF", m.league.fullName()).cell("KI", m.league.name.substring(0, 3).toUpperCase())
                    .cell("KJ", m.home.name + (winner == 1 ? "*" : "")).cell("KK", m.away.name + (winner == 2 ? "*" : ""))
                    .cell("KL", s.score[1] + ":" + s.score[2])
                    .cell("KN", team == null ? null : winner == 0 ? "d" : winner == side ? "w" : "l").cell("KP", m.id).row();
        }
    }
}
