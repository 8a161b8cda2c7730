package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in data of the stand-in servers (not the real service's data): the sports, leagues, teams,
 * players and matches of stubs/data/sports.txt. Start times are read relative to the moment the set
 * is loaded, so that day 0 always has matches; the state of a match (scheduled, live, finished), its
 * clock, stage and score follow from its start and the time asked for.
 */
final class DataSet {

    static final int SCHEDULED = 1;
    static final int LIVE = 2;
    static final int FINISHED = 3;
    static final int TYPE_YELLOW = 1;
    static final int TYPE_RED = 2;
    static final int TYPE_GOAL = 3;

    static final class Sport {
        int id;
        String name;
        int parts;
        int partMinutes;
        int breakMinutes;
        int[] partStages;
        int breakStage;
        String[] partNames;
        /** The sport's own names of incident types (a kabaddi point, not a goal). */
        final Map<Integer, String> incidentNames = new LinkedHashMap<>();
        /** Its begun matches have the player statistics tab. */
        boolean playerStatistics;

        int playMinutes() {
            return parts * partMinutes + (parts - 1) * breakMinutes;
        }
    }

    static final class League {
        String id;
        Sport sport;
        int countryId;
        String countryName;
        String name;
        String tournamentId;
        String stageId;
        String season;
        boolean top;
        /** A knockout competition: its page and its matches' detail show a draw, not a table. */
        boolean knockout;
        final List<Team> teams = new ArrayList<>();

        String fullName() {
            return countryName + ": " + name;
        }
    }

    static final class Team {
        String id;
        League league;
        String name;
        String shortName;
        final List<Player> players = new ArrayList<>();

        String image() {
            return id + ".png";
        }
    }

    static final class Player {
        String id;
        Team team;
        int number;
        int position;
        String name;
        int countryId;
        long born;
        String cameFrom;
        long cameOn;
        String transferKind;
    }

    static final class Incident {
        int minute;
        int side;
        int type;
        Player player;
        int subType;
        Player subPlayer;
    }

    static final class Match {
        String id;
        League league;
        Team home;
        Team away;
        long start;
        String round;
        final List<Incident> incidents = new ArrayList<>();

        Team team(int side) {
            return side == 1 ? home : away;
        }
    }

    /** A bookmaker that prices the matches with its margin (per cent). */
    static final class Bookmaker {
        int id;
        String name;
        int margin;
    }

    /** A player out (injured or suspended) from one time until another; unsure: he may still play. */
    static final class Absence {
        Player player;
        long from;
        long until;
        boolean unsure;
    }

    /** A news article on a match (df_nf_ feed), its page served at /news/&lt;id&gt;. */
    static final class Article {
        String id;
        Match match;
        long published;
        String provider;
        String category;
        String title;
    }

    /** A match comment (df_mc_ feed), with the feed's [b] ... [/b] tags. */
    static final class Comment {
        Match match;
        String text;
    }

    /** A match as it stands at one moment. */
    static final class State {
        Match match;
        int stageType;
        int stage;
        long stageStart;
        /** The game minute while live; the last minute played once finished. */
        int minute;
        final int[] score = new int[3];
        int[][] partScore;
        final List<Incident> incidents = new ArrayList<>();

        int winner() {
            return stageType != FINISHED || score[1] == score[2] ? 0 : score[1] > score[2] ? 1 : 2;
        }
    }

    final long loadedAt;
    final Map<String, String> webConfig = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<Integer, String> countries = new LinkedHashMap<>();
    final Map<Integer, Sport> sports = new LinkedHashMap<>();
    final Map<String, League> leagues = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<Integer, Bookmaker> bookmakers = new LinkedHashMap<>();
    /** TV channels by league or match id. */
    final Map<String, List<String>> channels = new LinkedHashMap<>();
    final List<Absence> absences = new ArrayList<>();
    final Map<String, Article> articles = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    /** The incidents that have a highlight video (df_hi_ feed), served at /video/&lt;match&gt;-&lt;minute&gt;. */
    final List<Incident> videos = new ArrayList<>();
    final RaceFeeds.Records races = new RaceFeeds.Records();
    /** The tennis records, which {@link TennisFeeds} reads. */
    final List<String[]> tennis = new ArrayList<>();

    private DataSet(long loadedAt) {
        this.loadedAt = loadedAt;
    }

    /** Reads the set; now is the load time in epoch seconds, which relative start times count from. */
    static DataSet load(Path file, long now) throws IOException {
        DataSet set = new DataSet(now);
        int lineNumber = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            lineNumber++;
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                set.read(line.split("\\|", -1));
            } catch (RuntimeException e) {
                throw new IOException(file + ":" + lineNumber + ": " + e, e);
            }
        }
        return set;
    }

    private void read(String[] f) {
        switch (f[0]) {
            case "config":
                webConfig.put(f[1], f[2]);
                break;
            case "country":
                countries.put(Integer.parseInt(f[1]), f[2]);
                break;
            case "sport": {
                Sport s = new Sport();
                s.id = Integer.parseInt(f[1]);
                s.name = f[2];
                s.parts = Integer.parseInt(f[3]);
                s.partMinutes = Integer.parseInt(f[4]);
                s.breakMinutes = Integer.parseInt(f[5]);
                String[] stages = f[6].split(",");
                s.partStages = new int[stages.length];
                for (int i = 0; i < stages.length; i++) {
                    s.partStages[i] = Integer.parseInt(stages[i]);
                }
                s.breakStage = Integer.parseInt(f[7]);
                s.partNames = f[8].split(",");
                sports.put(s.id, s);
                break;
            }
            case "incident":
                required(sports.get(Integer.parseInt(f[1])), f[1]).incidentNames.put(Integer.parseInt(f[2]), f[3]);
                break;
            case "playerstats":
                required(sports.get(Integer.parseInt(f[1])), f[1]).playerStatistics = true;
                break;
            case "league": {
                League l = new League();
                l.id = f[1];
                l.sport = required(sports.get(Integer.parseInt(f[2])), f[2]);
                l.countryId = Integer.parseInt(f[3]);
                l.countryName = required(countries.get(l.countryId), f[3]);
                l.name = f[4];
                l.tournamentId = f[5];
                l.stageId = f[6];
                l.season = f[7];
                l.top = "1".equals(f[8]);
                leagues.put(l.id, l);
                break;
            }
            case "team": {
                Team t = new Team();
                t.id = f[1];
                t.league = required(leagues.get(f[2]), f[2]);
                t.name = f[3];
                t.shortName = f[4];
                t.league.teams.add(t);
                teams.put(t.id, t);
                break;
            }
            case "player": {
                Player p = new Player();
                p.id = f[1];
                p.team = required(teams.get(f[2]), f[2]);
                p.number = Integer.parseInt(f[3]);
                p.position = Integer.parseInt(f[4]);
                p.name = f[5];
                p.countryId = Integer.parseInt(f[6]);
                p.born = LocalDate.parse(f[7]).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
                if (f.length > 8 && !f[8].isEmpty()) {
                    String[] transfer = f[8].split(";");
                    p.cameFrom = transfer[0];
                    p.cameOn = loadedAt - Long.parseLong(transfer[1]) * 86400;
                    p.transferKind = transfer[2];
                }
                p.team.players.add(p);
                players.put(p.id, p);
                break;
            }
            case "match": {
                Match m = new Match();
                m.id = f[1];
                m.league = required(leagues.get(f[2]), f[2]);
                m.home = required(teams.get(f[3]), f[3]);
                m.away = required(teams.get(f[4]), f[4]);
                m.start = time(f[5]);
                m.round = f[6];
                for (String item : f[7].trim().split(" +")) {
                    if (!item.isEmpty()) {
                        m.incidents.add(incident(item.split(":")));
                    }
                }
                matches.put(m.id, m);
                break;
            }
            case "bookmaker": {
                Bookmaker b = new Bookmaker();
                b.id = Integer.parseInt(f[1]);
                b.name = f[2];
                b.margin = Integer.parseInt(f[3]);
                bookmakers.put(b.id, b);
                break;
            }
            case "tv":
                channels.computeIfAbsent(f[1], id -> new ArrayList<>()).add(f[2]);
                break;
            case "missing": {
                Absence a = new Absence();
                a.player = required(players.get(f[1]), f[1]);
                a.from = time(f[2]);
                a.until = time(f[3]);
                a.unsure = "1".equals(f[4]);
                absences.add(a);
                break;
            }
            case "knockout":
                required(leagues.get(f[1]), f[1]).knockout = true;
                break;
            case "article": {
                Article a = new Article();
                a.id = f[1];
                a.match = required(matches.get(f[2]), f[2]);
                a.published = time(f[3]);
                a.provider = f[4];
                a.category = f[5];
                a.title = f[6];
                articles.put(a.id, a);
                break;
            }
            case "comment": {
                Comment c = new Comment();
                c.match = required(matches.get(f[1]), f[1]);
                c.text = f[2];
                comments.add(c);
                break;
            }
            case "video": {
                Match m = required(matches.get(f[1]), f[1]);
                Incident at = null;
                for (Incident i : m.incidents) {
                    at = i.minute == Integer.parseInt(f[2]) ? i : at;
                }
                videos.add(required(at, f[1] + " " + f[2]));
                break;
            }
            case "series":
            case "driver":
            case "race":
                races.read(f, this);
                break;
            case "tennis":
            case "tennis-tournament":
            case "tennis-player":
            case "tennis-match":
                tennis.add(f);
                break;
            default:
                throw new IllegalArgumentException("unknown record " + f[0]);
        }
    }

    private Incident incident(String[] f) {
        Incident i = new Incident();
        i.minute = Integer.parseInt(f[0]);
        i.side = Integer.parseInt(f[1]);
        i.type = Integer.parseInt(f[2]);
        i.player = required(players.get(f[3]), f[3]);
        if (f.length > 5) {
            i.subType = Integer.parseInt(f[4]);
            i.subPlayer = required(players.get(f[5]), f[5]);
        }
        return i;
    }

    /** "now-35": minutes from the load time, floored to 5 minutes; "d-1@18:00": a day from today in the servers' time zone. */
    long time(String s) {
        if (s.startsWith("now")) {
            return loadedAt / 300 * 300 + Long.parseLong(s.substring(3).replace("+", "")) * 60;
        }
        int at = s.indexOf('@');
        String[] hm = s.substring(at + 1).split(":");
        return dayStart(loadedAt, TimeZone.getDefault().getOffset(loadedAt * 1000) / 3600000, 0) + Long.parseLong(s.substring(1, at).replace("+", "")) * 86400
                + Integer.parseInt(hm[0]) * 3600 + Integer.parseInt(hm[1]) * 60;
    }

    private static <T> T required(T value, String key) {
        if (value == null) {
            throw new IllegalArgumentException("unknown id " + key);
        }
        return value;
    }

    /**
     * The match at time now: parts and breaks follow each other from the start, and only the
     * incidents of the minutes played so far count.
     */
    static State state(Match m, long now) {
        Sport sport = m.league.sport;
        State s = new State();
        s.match = m;
        s.partScore = new int[sport.parts][3];
        long elapsed = now - m.start;
        if (elapsed < 0) {
            s.stageType = SCHEDULED;
            s.stage = SCHEDULED;
            return s;
        }
        if (elapsed >= sport.playMinutes() * 60L) {
            s.stageType = FINISHED;
            s.stage = FINISHED;
            s.minute = sport.parts * sport.partMinutes;
        } else {
            s.stageType = LIVE;
            int period = (sport.partMinutes + sport.breakMinutes) * 60;
            int part = (int) (elapsed / period);
            long inPeriod = elapsed % period;
            if (inPeriod < sport.partMinutes * 60L) {
                s.stage = sport.partStages[part];
                s.stageStart = m.start + (long) part * period;
                s.minute = part * sport.partMinutes + (int) (inPeriod / 60) + 1;
            } else {
                s.stage = sport.breakStage;
                s.stageStart = m.start + (long) part * period + sport.partMinutes * 60L;
                s.minute = (part + 1) * sport.partMinutes;
            }
        }
        for (Incident i : m.incidents) {
            if (i.minute <= s.minute) {
                s.incidents.add(i);
                if (i.type == TYPE_GOAL) {
                    s.score[i.side]++;
                    s.partScore[part(sport, i.minute)][i.side]++;
                }
            }
        }
        return s;
    }

    static int part(Sport sport, int minute) {
        return Math.min(sport.parts - 1, Math.max(0, (minute - 1) / sport.partMinutes));
    }

    /** The start of day "day" (0 today) in the time zone tzHours, as epoch seconds. */
    static long dayStart(long now, int tzHours, int day) {
        long offset = tzHours * 3600L;
        return Math.floorDiv(now + offset, 86400) * 86400 - offset + day * 86400L;
    }

    List<Match> matchesOf(Sport sport) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.league.sport == sport) {
                list.add(m);
            }
        }
        return list;
    }

    List<Match> matchesOf(Team team) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.home == team || m.away == team) {
                list.add(m);
            }
        }
        return list;
    }

    List<Match> matchesOf(League league) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.league == league) {
                list.add(m);
            }
        }
        return list;
    }

    League leagueByStage(String stageId) {
        for (League l : leagues.values()) {
            if (l.stageId.equals(stageId)) {
                return l;
            }
        }
        return null;
    }

    static final Comparator<Match> BY_START = Comparator.comparingLong((Match m) -> m.start).thenComparing(m -> m.id);
}
