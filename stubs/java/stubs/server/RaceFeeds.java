package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubs.server.DataFeeds.known;

/**
 * Part of the stand-in for the data server: the race sport of the data set, a series of race meetings
 * whose races are the stages of the series, run by its drivers. It answers the race sport's sport list
 * rows and its event lists (f_/fp_, l_, e_, se_, r_, u_) in the app's event list format: a no-duel
 * league header per race (its stage name, race stage info and status) and one row per driver with
 * the rank, the winner's total time or a driver's gap or laps behind. Each driver laps at his own
 * lap time from the race's start, so the running order follows from the time of the request.
 * The Tables tab lists each series, whose page shows its standings from the finished races.
 * A driver's detail in a race (dcp_, gp_, df_sup_) sums up his races of the meeting.
 */
final class RaceFeeds {

    /** The app's EventStage.RACE, the stage of a race under way. */
    private static final int STAGE_RACE = 73;
    /** The app's participant status "did not finish". */
    private static final int STATUS_DID_NOT_FINISH = 283;

    static final class Series {
        String id;
        int menuSport;
        int sport;
        int countryId;
        String countryName;
        String name;
        String tournamentId;
        String stageId;
        String season;
        /** The points for each place at the finish of a race. */
        int[] points;
        final List<Driver> drivers = new ArrayList<>();

        boolean of(String sportId) {
            return sportId.equals(String.valueOf(menuSport)) || sportId.equals(String.valueOf(sport));
        }
    }

    static final class Driver {
        String id;
        Series series;
        int number;
        String name;
        int countryId;
        String team;
    }

    static final class Race {
        String id;
        Series series;
        String meetingId;
        String meetingName;
        String name;
        long start;
        int laps;
        /** Per driver: his lap time (milliseconds) and the laps after which he retires (0: none). */
        final Map<Driver, long[]> entries = new LinkedHashMap<>();
    }

    /** The race records of the data set. */
    static final class Records {
        final Map<String, Series> series = new LinkedHashMap<>();
        final Map<String, Driver> drivers = new LinkedHashMap<>();
        final Map<String, Race> races = new LinkedHashMap<>();

        void read(String[] f, DataSet set) {
            switch (f[0]) {
                case "series": {
                    Series s = new Series();
                    s.id = f[1];
                    s.menuSport = Integer.parseInt(f[2]);
                    s.sport = Integer.parseInt(f[3]);
                    s.countryId = Integer.parseInt(f[4]);
                    s.countryName = known(set.countries.get(s.countryId));
                    s.name = f[5];
                    s.tournamentId = f[6];
                    s.stageId = f[7];
                    s.season = f[8];
                    s.points = Arrays.stream(f[9].trim().split(" +")).mapToInt(Integer::parseInt).toArray();
                    series.put(s.id, s);
                    break;
                }
                case "driver": {
                    Driver d = new Driver();
                    d.id = f[1];
                    d.series = known(series.get(f[2]));
                    d.number = Integer.parseInt(f[3]);
                    d.name = f[4];
                    d.countryId = Integer.parseInt(f[5]);
                    d.team = f[6];
                    d.series.drivers.add(d);
                    drivers.put(d.id, d);
                    break;
                }
                default: {
                    Race r = new Race();
                    r.id = f[1];
                    r.series = known(series.get(f[2]));
                    r.meetingId = f[3];
                    r.meetingName = f[4];
                    r.name = f[5];
                    r.start = set.time(f[6]);
                    r.laps = Integer.parseInt(f[7]);
                    for (String entry : f[8].trim().split(" +")) {
                        String[] e = entry.split(":");
                        long lap = Math.round(Double.parseDouble(e[1]) * 1000);
                        r.entries.put(known(drivers.get(e[0])), new long[]{lap, e.length > 2 ? Integer.parseInt(e[2]) : 0});
                    }
                    races.put(r.id, r);
                }
            }
        }
    }

    /** A driver's place in a race at one moment. */
    static final class Place {
        Driver driver;
        long lap;
        /** The laps he drives in all: the race's laps, fewer when lapped at the finish or retired. */
        int finishLaps;
        boolean retires;
        int laps;
        long time;
        boolean out;
    }

    /** A race at one moment: its state and the drivers in running order. */
    static final class RaceState {
        Race race;
        int stageType;
        long end;
        final List<Place> places = new ArrayList<>();

        int stage() {
            return stageType == DataSet.LIVE ? STAGE_RACE : stageType;
        }
    }

    private final DataSet data;

    RaceFeeds(DataSet data) {
        this.data = data;
    }

    /**
     * The race is over once the fastest driver has driven all laps and every other driver still
     * running has crossed the line after him; until then each has the laps his lap time allowed.
     */
    static RaceState state(Race race, long now) {
        RaceState s = new RaceState();
        s.race = race;
        long best = Long.MAX_VALUE;
        for (long[] entry : race.entries.values()) {
            best = entry[1] == 0 ? Math.min(best, entry[0]) : best;
        }
        long winnerTime = race.laps * best;
        for (Map.Entry<Driver, long[]> e : race.entries.entrySet()) {
            Place p = new Place();
            p.driver = e.getKey();
            p.lap = e.getValue()[0];
            p.retires = e.getValue()[1] > 0;
            p.finishLaps = p.retires ? (int) e.getValue()[1] : (int) Math.min(race.laps, (winnerTime + p.lap - 1) / p.lap);
            s.end = Math.max(s.end, p.finishLaps * p.lap);
            s.places.add(p);
        }
        long elapsed = (now - race.start) * 1000;
        s.stageType = elapsed < 0 ? DataSet.SCHEDULED : elapsed >= s.end ? DataSet.FINISHED : DataSet.LIVE;
        for (Place p : s.places) {
            p.laps = (int) Math.min(p.finishLaps, Math.max(0, elapsed) / p.lap);
            p.time = p.laps * p.lap;
            p.out = p.retires && p.laps == p.finishLaps;
        }
        if (s.stageType == DataSet.SCHEDULED) {
            s.places.sort(Comparator.comparingInt((Place p) -> p.driver.number));
        } else {
            s.places.sort(Comparator.comparing((Place p) -> p.out).thenComparing(p -> -p.laps).thenComparingLong(p -> p.time));
        }
        return s;
    }

    /** The sport list rows of the race sports: the menu's sport and the sport of the races. */
    String sportList(long now, int tz) {
        Feed f = new Feed();
        Set<Integer> sports = new LinkedHashSet<>();
        data.races.series.values().forEach(s -> sports.addAll(List.of(s.menuSport, s.sport)));
        for (int sport : sports) {
            int today = 0;
            int live = 0;
            for (Race r : data.races.races.values()) {
                if (r.series.of(String.valueOf(sport))) {
                    boolean isLive = state(r, now).stageType == DataSet.LIVE;
                    live += isLive ? 1 : 0;
                    today += isLive || inDay(r.start, now, tz, 0) ? 1 : 0;
                }
            }
            f.row().cell("SA", sport).cell("SM", 1).cell("SAS", data.sports.size() + 1).cell("EC", today).cell("LC", live).row();
        }
        return f.text();
    }

    /** A race feed's content, or null when the feed isn't one of the race sport's. */
    String feed(String[] p, long now) {
        switch (p[0]) {
            case "tan":
                return ofSport(p[1]) ? tables() : null;
            case "tsi":
            case "ts":
            case "to":
            case "tse":
                return seriesFeed(p, now);
            case "f":
            case "fp":
            case "l":
                return ofSport(p[1]) ? day(null, Integer.parseInt(p[2]), Integer.parseInt(p[3]), now, !p[0].equals("l")) : null;
            case "e": {
                Series series = ofSport(p[1]) ? data.races.series.get(p[4] + "_" + p[5]) : null;
                return series == null ? null : day(series, Integer.parseInt(p[2]), Integer.parseInt(p[3]), now, true);
            }
            case "se": {
                Race race = data.races.races.get(p[2]);
                return race == null ? null : list(List.of(race), now, true);
            }
            case "r":
            case "u": {
                if (!ofSport(p[1])) {
                    return null;
                }
                List<Race> near = new ArrayList<>();
                for (Race r : data.races.races.values()) {
                    RaceState s = state(r, now);
                    boolean update = p[0].equals("u") && now >= r.start - 600 && now < r.start + s.end / 1000 + 1800;
                    if (update || p[0].equals("r") && Math.abs(r.start - now) < 86400) {
                        near.add(r);
                    }
                }
                return list(near, now, true);
            }
            case "dcp":
            case "gp":
            case "df": {
                // a driver's detail: dcp_, gp_ or df_<tab>_ <project>_<race>_<race>-<driver>; no tab but the summary has data
                Race race = data.races.races.get(p[p.length - 2]);
                String[] ids = p[p.length - 1].split("-", 2);
                if (race == null || !ids[0].equals(race.id)) {
                    return null;
                }
                Driver driver = known(data.races.drivers.get(ids[1]));
                RaceState s = state(race, now);
                Place place = known(place(s, driver));
                String summary = summary(s, place, now);
                String common = common(s, place, summary);
                if (p[0].equals("df")) {
                    return p[1].equals("sup") ? summary : "";
                }
                return p[0].equals("dcp") ? common : new Feed().cell("CA", Feed.sign(common)).cell("CD", Feed.sign(summary)).text();
            }
            default:
                return null;
        }
    }

    private static Place place(RaceState s, Driver driver) {
        for (Place p : s.places) {
            if (p.driver == driver) {
                return p;
            }
        }
        return null;
    }

    /** A driver's detail: the summary tab once he has results, the race's stage, his rank and country. */
    private String common(RaceState s, Place p, String summary) {
        int rank = s.places.indexOf(p) + 1;
        return new Feed().cell("DX", summary.isEmpty() ? null : "SU").cell("DA", s.stageType).cell("DB", s.stage()).cell("DC", s.race.start)
                .cell("WS", s.stageType == DataSet.SCHEDULED || p.out ? null : rank).cell("CY", p.driver.countryId).cell("PC", data.countries.get(p.driver.countryId))
                .cell("WZ", s.stageType == DataSet.LIVE && !p.out ? 1 : 0).text();
    }

    /**
     * A driver's races of the meeting begun: this race first as the main stage (the detail's
     * header), then a row each race, with his rank, time and gap to the leader, or DNF.
     */
    private String summary(RaceState s, Place place, long now) {
        Feed f = new Feed();
        if (s.stageType != DataSet.SCHEDULED) {
            stage(f, s, place).cell("RM", 1).row();
        }
        for (Race r : data.races.races.values()) {
            RaceState other = state(r, now);
            Place p = place(other, place.driver);
            if (r.meetingId.equals(s.race.meetingId) && other.stageType != DataSet.SCHEDULED && p != null) {
                stage(f, other, p).cell("RY", r.id).row();
            }
        }
        return f.text();
    }

    private static Feed stage(Feed f, RaceState s, Place p) {
        f.row().cell("RN", s.race.name).cell("RI", s.stageType == DataSet.LIVE ? 1 : 0);
        if (p.out) {
            return f.cell("RS", "DNF");
        }
        Place leader = s.places.get(0);
        int behind = lapsBehind(leader, p);
        f.cell("RP", s.places.indexOf(p) + 1);
        if (p.laps > 0) {
            f.cell("RT", duration(p.time, false))
                    .cell("RO", p == leader ? null : behind > 0 ? "+" + behind + (behind == 1 ? " lap" : " laps") : duration(p.time - p.laps * leader.lap, true));
        }
        return f;
    }

    /** The laps the leader had done when this driver last crossed the line, less his own. */
    private static int lapsBehind(Place leader, Place p) {
        return (int) Math.min(leader.finishLaps, p.time / leader.lap) - p.laps;
    }

    private boolean ofSport(String sportId) {
        for (Series s : data.races.series.values()) {
            if (s.of(sportId)) {
                return true;
            }
        }
        return false;
    }

    /** The Tables tab's rows: each series under its country, its standings as its one stage. */
    private String tables() {
        Feed f = new Feed();
        for (Series s : data.races.series.values()) {
            f.line("SA", s.sport).row().cell("TA", s.countryName + ": " + s.name).cell("TD", s.tournamentId).cell("TG", s.id)
                    .cell("TC", s.countryId).cell("TB", s.countryName).cell("TS", s.stageId + "|" + s.season + "|1").cell("TT", s.season).row();
        }
        return f.text();
    }

    /**
     * A series' page (tsi_), its standings' tabs (ts_), its standings (to_, overall only) and its races (tse_),
     * or null for another stage.
     */
    private String seriesFeed(String[] p, long now) {
        for (Series s : data.races.series.values()) {
            if (s.stageId.equals(p[0].equals("tsi") ? p[1] : p[0].equals("tse") ? p[3] : p[2])) {
                switch (p[0]) {
                    case "tsi":
                        return new Feed().cell("OAC", 1).cell("OAD", s.countryId).cell("OAE", s.countryName).cell("OAF", s.name)
                                .cell("OAG", s.season).cell("OAH", s.id).cell("OAI", s.tournamentId).cell("OAJ", s.id + ".png").row()
                                .cell("THN", s.season).cell("THI", s.tournamentId).cell("THS", s.stageId).cell("THT", 1).text();
                    case "ts":
                        return new Feed().cell("TB", "T").cell("ST", Feed.sign(standings(s, now))).text();
                    case "tse":
                        return seriesRaces(s, Integer.parseInt(p[4]), now);
                    default:
                        return p[3].equals("1") ? standings(s, now) : "";
                }
            }
        }
        return null;
    }

    /** A series page's results (pages -1, -2 ...: finished races, newest first) or fixtures (1, 2 ...: the rest), ten a page. */
    private String seriesRaces(Series series, int page, long now) {
        List<Race> races = new ArrayList<>();
        for (Race r : data.races.races.values()) {
            if (r.series == series) {
                races.add(r);
            }
        }
        return DataFeeds.pageEvents(races, page, r -> state(r, now).stageType == DataSet.FINISHED,
                Comparator.comparingLong((Race r) -> r.start), list -> list(list, now, true));
    }

    /**
     * The drivers by the points of their places at the finish of the finished races (a driver who
     * did not finish scores none); level on points, the better place in the latest finished race goes first.
     */
    private String standings(Series series, long now) {
        Map<Driver, int[]> rows = new LinkedHashMap<>(); // races, wins, points, place in the latest finished race
        series.drivers.forEach(d -> rows.put(d, new int[4]));
        List<Race> races = new ArrayList<>(data.races.races.values());
        races.sort(Comparator.comparingLong(r -> r.start));
        for (Race r : races) {
            RaceState s = state(r, now);
            if (r.series == series && s.stageType == DataSet.FINISHED) {
                rows.values().forEach(row -> row[3] = Integer.MAX_VALUE);
                for (int place = 0; place < s.places.size(); place++) {
                    Place p = s.places.get(place);
                    int[] row = rows.get(p.driver);
                    row[0]++;
                    row[1] += place == 0 ? 1 : 0;
                    row[2] += p.out || place >= series.points.length ? 0 : series.points[place];
                    row[3] = place;
                }
            }
        }
        List<Map.Entry<Driver, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.comparingInt((Map.Entry<Driver, int[]> e) -> -e.getValue()[2]).thenComparingInt(e -> e.getValue()[3]));
        Feed f = new Feed().row().cell("TZ", "Drivers").cell("TZS", "Overall").row();
        int rank = 1;
        for (Map.Entry<Driver, int[]> e : sorted) {
            int[] row = e.getValue();
            f.row().cell("TR", rank++).cell("TN", e.getKey().name).cell("TM", row[0]).cell("TG", row[1]).cell("TP", row[2]).row();
        }
        return f.line("TO", "||Races|Wins|Pts").text();
    }

    private static boolean inDay(long time, long now, int tz, int day) {
        long start = DataSet.dayStart(now, tz, day);
        return time >= start && time < start + 86400;
    }

    /**
     * The races of a day: every race of each meeting that has a race starting that day (day 0 also a
     * race under way), whole or as leagues only; an empty day tells the last and next race.
     */
    private String day(Series series, int day, int tz, long now, boolean events) {
        Set<String> meetings = new LinkedHashSet<>();
        for (Race r : data.races.races.values()) {
            if ((series == null || r.series == series)
                    && (inDay(r.start, now, tz, day) || day == 0 && state(r, now).stageType == DataSet.LIVE)) {
                meetings.add(r.meetingId);
            }
        }
        List<Race> races = new ArrayList<>();
        for (Race r : data.races.races.values()) {
            if (meetings.contains(r.meetingId)) {
                races.add(r);
            }
        }
        if (!races.isEmpty()) {
            return list(races, now, events);
        }
        long start = DataSet.dayStart(now, tz, day);
        long last = -1;
        long next = -1;
        for (Race r : data.races.races.values()) {
            last = r.start < start && r.start > last ? r.start : last;
            next = r.start >= start + 86400 && (next == -1 || r.start < next) ? r.start : next;
        }
        Feed f = new Feed();
        data.races.series.values().forEach(s -> f.line("SA", s.sport));
        return f.line("FG", when(last, tz, now) + ";" + when(next, tz, now)).text();
    }

    private static String when(long start, int tz, long now) {
        return start == -1 ? "10000000:10000000" : Math.floorDiv(start - DataSet.dayStart(now, tz, 0), 86400) + ":" + start;
    }

    /** Per race its header row and, with events, a row per driver in running order. */
    private String list(List<Race> races, long now, boolean events) {
        Feed f = new Feed();
        Series series = null;
        for (Race r : races) {
            if (r.series != series) {
                series = r.series;
                f.line("SA", series.sport);
            }
            RaceState s = state(r, now);
            f.row().cell("ZU", r.id).cell("ZA", series.countryName + ": " + r.meetingName).cell("ZEE", series.id).cell("ZB", series.countryId)
                    .cell("ZAA", series.countryName).cell("ZAB", r.meetingName).cell("ZK", r.meetingName).cell("ZAE", r.name)
                    .cell("ZC", r.id).cell("ZE", r.meetingId).cell("ZH", series.id).cell("ZX", series.name + " " + r.start).cell("ZW", 0).cell("ZZ", r.id)
                    .cell("ZN", r.start + "|" + (r.start + s.end / 1000)).cell("ZST", s.stageType).cell("ZSS", s.stage()).row();
            if (events) {
                drivers(f, s);
            }
        }
        return f.text();
    }

    private static void drivers(Feed f, RaceState s) {
        Place leader = s.places.get(0);
        int rank = 1;
        for (Place p : s.places) {
            f.row().cell("AA", s.race.id + "-" + p.driver.id).cell("AD", s.race.start).cell("AB", s.stageType).cell("AC", s.stage())
                    .cell("PX", p.driver.id).cell("AE", p.driver.name).cell("CY", p.driver.countryId).cell("NB", p.driver.team).cell("NI", rank);
            if (s.stageType != DataSet.SCHEDULED) {
                f.cell("WS", p.out ? null : rank).cell("WT", p.out ? STATUS_DID_NOT_FINISH : 0)
                        .cell("WZ", s.stageType == DataSet.LIVE && !p.out ? 1 : 0);
                if (p == leader) {
                    f.cell("ND", duration(p.time, false)).cell("NJL", s.stageType == DataSet.LIVE ? Math.min(s.race.laps, p.laps + 1) : null);
                } else if (p.laps > 0 && !p.out) {
                    int behind = lapsBehind(leader, p);
                    f.cell(behind > 0 ? "NH" : "NG", behind > 0 ? String.valueOf(behind) : duration(p.time - p.laps * leader.lap, true));
                }
            }
            f.row();
            rank++;
        }
    }

    /** 1:02:03.456 or 2:03.456 for a total, +3.456 or +1:02.345 for a gap. */
    static String duration(long millis, boolean gap) {
        long seconds = millis / 1000;
        String ms = String.format(Locale.ROOT, ".%03d", millis % 1000);
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60) + ms;
        }
        return (gap ? "+" : "") + (seconds >= 60 || !gap ? String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60) : String.valueOf(seconds)) + ms;
    }
}
