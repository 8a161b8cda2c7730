package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.DataSet.League;
import stubs.server.DataSet.Match;
import stubs.server.DataSet.State;
import stubs.server.DataSet.Team;

/**
 * Part of the stand-in for the data server: the draw of a knockout competition (the dr_ feed) and
 * the standings signs (ts_) that announce it, counted from the cup's matches at the time of the
 * request. The rounds follow in the order they are played; a round's ties (its matches between the
 * same two teams) stand in the order of the next round, so that the two ties whose winners meet
 * there make one pair; each tie has its scores so far and, once played, the team that goes through.
 */
final class CupDraw {

    private CupDraw() {
    }

    /** The matches of one round between two teams; home is the home team of the first match. */
    private static final class Tie {
        Team home;
        Team away;
        final List<Match> matches = new ArrayList<>();

        boolean has(Team team) {
            return team == home || team == away;
        }
    }

    /** The cup's only standings tab, the draw (D), and its signature (SD). */
    static String signs(DataSet data, League cup, long now) {
        return new Feed().cell("TB", "D").cell("SD", Feed.sign(draw(data, cup, null, now))).text();
    }

    /** The cup's draw; in a match's detail (event not null) its two teams are marked. */
    static String draw(DataSet data, League cup, Match event, long now) {
        Feed f = new Feed();
        if (!cup.knockout) {
            return f.text();
        }
        List<Match> matches = data.matchesOf(cup);
        matches.sort(DataSet.BY_START);
        Map<String, List<Tie>> byRound = new LinkedHashMap<>();
        List<Team> teams = new ArrayList<>();
        for (Match m : matches) {
            List<Tie> ties = byRound.computeIfAbsent(m.round, r -> new ArrayList<>());
            Tie tie = ties.stream().filter(t -> t.has(m.home) && t.has(m.away)).findFirst().orElse(null);
            if (tie == null) {
                tie = new Tie();
                tie.home = m.home;
                tie.away = m.away;
                ties.add(tie);
            }
            tie.matches.add(m);
            for (Team t : new Team[] {m.home, m.away}) {
                if (!teams.contains(t)) {
                    teams.add(t);
                }
            }
        }
        List<List<Tie>> rounds = new ArrayList<>(byRound.values());
        for (int r = rounds.size() - 2; r >= 0; r--) {
            List<Team> next = new ArrayList<>();
            rounds.get(r + 1).forEach(t -> next.addAll(List.of(t.home, t.away)));
            rounds.get(r).sort(Comparator.comparingInt(t -> next.contains(t.home) ? next.indexOf(t.home)
                    : next.contains(t.away) ? next.indexOf(t.away) : Integer.MAX_VALUE));
        }

        List<String> participants = new ArrayList<>();
        teams.forEach(t -> participants.add(id(teams, t) + "_" + t.name));
        List<String> roundNames = new ArrayList<>(byRound.keySet());
        for (int r = 0; r < roundNames.size(); r++) {
            roundNames.set(r, (r + 1) + "_" + roundNames.get(r));
        }
        f.row().cell("PA", String.join("|", participants)).cell("RN", String.join("|", roundNames));
        if (event != null) {
            f.cell("EH", id(teams, event.home)).cell("EA", id(teams, event.away));
        }
        f.row();
        for (int r = 0; r < rounds.size(); r++) {
            f.row().cell("RI", r + 1).cell("RK", r < rounds.size() - 1 ? "Y" : "N").row();
            for (Tie tie : rounds.get(r)) {
                tie(f, tie, teams, now);
            }
        }
        return f.text();
    }

    /** HP, AP the teams, RE and RT their goals in each match begun, AE who goes through, RQ the matches. */
    private static void tie(Feed f, Tie tie, List<Team> teams, long now) {
        List<String> home = new ArrayList<>();
        List<String> away = new ArrayList<>();
        List<String> events = new ArrayList<>();
        int[] goals = new int[2];
        boolean played = true;
        for (Match m : tie.matches) {
            State s = DataSet.state(m, now);
            boolean started = s.stageType != DataSet.SCHEDULED;
            played &= s.stageType == DataSet.FINISHED;
            int homeSide = m.home == tie.home ? 1 : 2;
            if (started) {
                home.add(String.valueOf(s.score[homeSide]));
                away.add(String.valueOf(s.score[3 - homeSide]));
                goals[0] += s.score[homeSide];
                goals[1] += s.score[3 - homeSide];
            }
            events.add(String.join(";", m.id, id(teams, m.home), id(teams, m.away), String.valueOf(m.start),
                    started ? s.score[1] + ":" + s.score[2] : "", s.winner() == 0 ? "" : id(teams, m.team(s.winner()))));
        }
        String advancing = !played || goals[0] == goals[1] ? null : goals[0] > goals[1] ? "H" : "A";
        f.row().cell("HP", id(teams, tie.home)).cell("AP", id(teams, tie.away))
                .cell("RE", home.isEmpty() ? null : String.join("|", home)).cell("RT", away.isEmpty() ? null : String.join("|", away))
                .cell("AE", advancing).cell("RQ", String.join("|", events)).row();
    }

    /** A team's number in the draw (the feed's participant ids are numbers), from 1. */
    private static String id(List<Team> teams, Team team) {
        return String.valueOf(teams.indexOf(team) + 1);
    }
}
