package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.DataSet.League;
import stubs.server.DataSet.Match;
import stubs.server.DataSet.State;

/**
 * Part of the stand-in for the data server: the draw of a knockout competition (the dr_ feed) and
 * the standings signs (ts_) that announce it, counted from its matches at the time of the request
 * (a cup's here, a tennis tournament's from {@link TennisFeeds}). The rounds follow in the order
 * they are played; a round's ties (its matches between the same two sides) stand in the order of
 * the next round, so that the two ties whose winners meet there make one pair; each tie has its
 * scores so far and, once played, the side that goes through.
 */
final class CupDraw {

    private CupDraw() {
    }

    /** A match as the draw shows it: its sides (id, name), and once begun its score (goals, sets won) and winner. */
    static final class Drawn {
        final String id;
        final String round;
        final long start;
        final String[] sides;
        final String[] names;
        final int stageType;
        final int[] score;
        final int winner;

        Drawn(String id, String round, long start, String[] sides, String[] names, int stageType, int[] score, int winner) {
            this.id = id;
            this.round = round;
            this.start = start;
            this.sides = sides;
            this.names = names;
            this.stageType = stageType;
            this.score = score;
            this.winner = winner;
        }
    }

    /** The matches of one round between two sides; home is the home side of the first match. */
    private static final class Tie {
        String home;
        String away;
        final List<Drawn> matches = new ArrayList<>();

        boolean has(String side) {
            return side.equals(home) || side.equals(away);
        }
    }

    /** The cup's only standings tab, the draw (D), and its signature (SD). */
    static String signs(DataSet data, League cup, long now) {
        return signs(draw(data, cup, null, now));
    }

    static String signs(String draw) {
        return new Feed().cell("TB", "D").cell("SD", Feed.sign(draw)).text();
    }

    /** The cup's draw; in a match's detail (event not null) its two teams are marked. */
    static String draw(DataSet data, League cup, Match event, long now) {
        if (!cup.knockout) {
            return new Feed().text();
        }
        List<Drawn> matches = new ArrayList<>();
        for (Match m : data.matchesOf(cup)) {
            State s = DataSet.state(m, now);
            matches.add(new Drawn(m.id, m.round, m.start, new String[] {null, m.home.id, m.away.id},
                    new String[] {null, m.home.name, m.away.name}, s.stageType, s.score, s.winner()));
        }
        return draw(matches, event == null ? null : event.home.id, event == null ? null : event.away.id);
    }

    /** The draw of a knockout's matches; the two sides given (or null) are marked. */
    static String draw(List<Drawn> matches, String eventHome, String eventAway) {
        Feed f = new Feed();
        matches.sort(Comparator.comparingLong((Drawn m) -> m.start).thenComparing(m -> m.id));
        Map<String, List<Tie>> byRound = new LinkedHashMap<>();
        Map<String, String> teams = new LinkedHashMap<>();
        for (Drawn m : matches) {
            List<Tie> ties = byRound.computeIfAbsent(m.round, r -> new ArrayList<>());
            Tie tie = ties.stream().filter(t -> t.has(m.sides[1]) && t.has(m.sides[2])).findFirst().orElse(null);
            if (tie == null) {
                tie = new Tie();
                tie.home = m.sides[1];
                tie.away = m.sides[2];
                ties.add(tie);
            }
            tie.matches.add(m);
            for (int side = 1; side <= 2; side++) {
                teams.putIfAbsent(m.sides[side], m.names[side]);
            }
        }
        List<String> ids = new ArrayList<>(teams.keySet());
        List<List<Tie>> rounds = new ArrayList<>(byRound.values());
        for (int r = rounds.size() - 2; r >= 0; r--) {
            List<String> next = new ArrayList<>();
            rounds.get(r + 1).forEach(t -> next.addAll(List.of(t.home, t.away)));
            rounds.get(r).sort(Comparator.comparingInt(t -> next.contains(t.home) ? next.indexOf(t.home)
                    : next.contains(t.away) ? next.indexOf(t.away) : Integer.MAX_VALUE));
        }

        List<String> participants = new ArrayList<>();
        teams.forEach((id, name) -> participants.add(id(ids, id) + "_" + name));
        List<String> roundNames = new ArrayList<>(byRound.keySet());
        for (int r = 0; r < roundNames.size(); r++) {
            roundNames.set(r, (r + 1) + "_" + roundNames.get(r));
        }
        f.row().cell("PA", String.join("|", participants)).cell("RN", String.join("|", roundNames));
        if (eventHome != null) {
            f.cell("EH", id(ids, eventHome)).cell("EA", id(ids, eventAway));
        }
        f.row();
        for (int r = 0; r < rounds.size(); r++) {
            f.row().cell("RI", r + 1).cell("RK", r < rounds.size() - 1 ? "Y" : "N").row();
            for (Tie tie : rounds.get(r)) {
                tie(f, tie, ids);
            }
        }
        return f.text();
    }

    /** HP, AP the sides, RE and RT their score in each match begun, AE who goes through, RQ the matches. */
    private static void tie(Feed f, Tie tie, List<String> teams) {
        List<String> home = new ArrayList<>();
        List<String> away = new ArrayList<>();
        List<String> events = new ArrayList<>();
        int[] goals = new int[2];
        boolean played = true;
        for (Drawn m : tie.matches) {
            boolean started = m.stageType != DataSet.SCHEDULED;
            played &= m.stageType == DataSet.FINISHED;
            int homeSide = m.sides[1].equals(tie.home) ? 1 : 2;
            if (started) {
                home.add(String.valueOf(m.score[homeSide]));
                away.add(String.valueOf(m.score[3 - homeSide]));
                goals[0] += m.score[homeSide];
                goals[1] += m.score[3 - homeSide];
            }
            events.add(String.join(";", m.id, id(teams, m.sides[1]), id(teams, m.sides[2]), String.valueOf(m.start),
                    started ? m.score[1] + ":" + m.score[2] : "", m.winner == 0 ? "" : id(teams, m.sides[m.winner])));
        }
        String advancing = !played || goals[0] == goals[1] ? null : goals[0] > goals[1] ? "H" : "A";
        f.row().cell("HP", id(teams, tie.home)).cell("AP", id(teams, tie.away))
                .cell("RE", home.isEmpty() ? null : String.join("|", home)).cell("RT", away.isEmpty() ? null : String.join("|", away))
                .cell("AE", advancing).cell("RQ", String.join("|", events)).row();
    }

    /** A side's number in the draw (the feed's participant ids are numbers), from 1. */
    private static String id(List<String> teams, String team) {
        return String.valueOf(teams.indexOf(team) + 1);
    }
}
