package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.DataSet.Article;
import stubs.server.DataSet.Comment;
import stubs.server.DataSet.Incident;
import stubs.server.DataSet.Match;
import stubs.server.DataSet.Sport;
import stubs.server.DataSet.State;

/**
 * Part of the stand-in for the data server: the match detail tabs live comments (df_lc_, from the
 * incidents of the minutes played), match comments (df_mc_), news (df_nf_) and highlights (df_hi_,
 * the videos of the incidents played), and the pages their entries link to: /news/&lt;article id&gt;
 * and /video/&lt;match id&gt;-&lt;minute&gt;, small HTML pages on this server.
 */
final class MatchTabFeeds {

    /** The tabs and their feeds, and the sign keys of the g_ feed: LC df_lc_ CF, MC df_mc_ CV, NF df_nf_ NF, HI df_hi_ CL. */
    private static final String[][] TABS = {{"LC", "lc", "CF"}, {"MC", "mc", "CV"}, {"NF", "nf", "NF"}, {"HI", "hi", "CL"}};
    /** How long after the match its highlights stay (HEI). */
    private static final int HIGHLIGHT_HOURS = 48;

    private final DataSet data;

    MatchTabFeeds(DataSet data) {
        this.data = data;
    }

    /** The content of a tab feed (lc, mc, nf, hi), null for another tab. */
    String feed(String tab, State s) {
        switch (tab) {
            case "lc":
                return liveComments(s);
            case "mc":
                return matchComments(s.match);
            case "nf":
                return news(s.match);
            case "hi":
                return highlights(s);
            default:
                return null;
        }
    }

    /** The idents of these tabs that have data, each after a comma, for the detail feed's DX. */
    String tabs(State s) {
        StringBuilder idents = new StringBuilder();
        for (String[] tab : TABS) {
            idents.append(feed(tab[1], s).isEmpty() ? "" : "," + tab[0]);
        }
        return idents.toString();
    }

    /** Adds the signatures of these tabs to the g_ feed. */
    Feed signs(Feed f, State s) {
        for (String[] tab : TABS) {
            f.cell(tab[2], Feed.sign(feed(tab[1], s)));
        }
        return f;
    }

    /** Newest first: the start and end of each part and each incident, goals and red cards as important. */
    private String liveComments(State s) {
        if (s.stageType == DataSet.SCHEDULED) {
            return "";
        }
        Match m = s.match;
        Sport sport = m.league.sport;
        List<Incident> incidents = new ArrayList<>(s.incidents);
        incidents.sort((a, b) -> a.minute - b.minute);
        List<Feed> rows = new ArrayList<>();
        int last = DataFeeds.lastPart(s);
        for (int part = 0; part <= last; part++) {
            int first = part * sport.partMinutes + 1;
            int end = (part + 1) * sport.partMinutes;
            rows.add(new Feed().cell("MB", first + "'").cell("MD", "The " + sport.partNames[part] + " begins.").cell("ME", 1));
            for (Incident i : incidents) {
                if (DataSet.part(sport, i.minute) == part) {
                    rows.add(incidentComment(s, i, sport));
                }
            }
            if (part < last || s.stageType == DataSet.FINISHED || s.stage == sport.breakStage) {
                rows.add(new Feed().cell("MB", end + "'").cell("MD", "End of the " + sport.partNames[part] + ": " + score(s, end) + ".")
                        .cell("ME", 1));
            }
        }
        Collections.reverse(rows);
        StringBuilder text = new StringBuilder();
        rows.forEach(row -> text.append(row.text()));
        return text.toString();
    }

    private static Feed incidentComment(State s, Incident i, Sport sport) {
        String who = i.player.name + " (" + i.player.team.name + ")";
        Feed row = new Feed().cell("MB", i.minute + "'");
        switch (i.type) {
            case DataSet.TYPE_GOAL:
                return row.cell("MC", sport.id == 1 ? "soccer-ball" : null)
                        .cell("MD", "Goal! " + who + (i.subPlayer == null ? "" : ", assisted by " + i.subPlayer.name) + ". " + score(s, i.minute) + ".")
                        .cell("MF", 1);
            case DataSet.TYPE_YELLOW:
                return row.cell("MC", "y-card").cell("MD", "Yellow card for " + who + ".");
            case DataSet.TYPE_RED:
                return row.cell("MC", "r-card").cell("MD", "Red card! " + who + " is sent off.").cell("MF", 1);
            default:
                return row.cell("MD", "Two-minute penalty for " + who + ".");
        }
    }

    /** "Home 1-0 Away" after the goals up to that minute. */
    private static String score(State s, int minute) {
        int[] goals = new int[3];
        for (Incident i : s.incidents) {
            goals[i.side] += i.type == DataSet.TYPE_GOAL && i.minute <= minute ? 1 : 0;
        }
        return s.match.home.name + " " + goals[1] + "-" + goals[2] + " " + s.match.away.name;
    }

    /** A table of comment rows (RC) with the tagged text as COMMENT (CO). */
    private String matchComments(Match m) {
        Feed f = new Feed();
        for (Comment c : data.comments) {
            if (c.match == m) {
                f.row().cell("TS", "RC").cell("PT", "CO").cell("PV", c.text).cell("TE", "RC").row();
            }
        }
        return table(f);
    }

    /** A table of news items (RNI): title, link, published, provider, category and an image column (CO). */
    private String news(Match m) {
        Feed f = new Feed();
        for (Article a : data.articles.values()) {
            if (a.match == m) {
                f.row().cell("TS", "RNI").cell("PT", "TITLE").cell("PV", a.title).cell("PT", "LINK").cell("PV", url("news/" + a.id))
                        .cell("PT", "PUB").cell("PV", a.published).cell("PT", "PNAME").cell("PV", a.provider)
                        .cell("PT", "CAT").cell("PV", a.category)
                        .cell("TS", "CO").cell("PT", "IVI").cell("PV", 38).cell("PT", "IVU").cell("PV", url("img/news/" + a.id + ".png"))
                        .cell("TE", "CO").cell("TE", "RNI").row();
            }
        }
        return table(f);
    }

    /** The node rows in one table (TA), or no feed rows at all without rows. */
    private static String table(Feed rows) {
        String text = rows.text();
        return text.isEmpty() ? text : new Feed().line("TS", "TA").text() + text + new Feed().line("TE", "TA").text();
    }

    /** The videos of the incidents played: time, incident type, title, team and score, and the video's address. */
    private String highlights(State s) {
        Feed f = new Feed();
        for (Incident i : s.incidents) {
            if (data.videos.contains(i)) {
                f.row().cell("HTM", i.minute + "'").cell("HIT", i.type).cell("HTI", title(i)).cell("HS1", i.player.team.name)
                        .cell("HS2", score(s, i.minute)).cell("HUR", url("video/" + s.match.id + "-" + i.minute)).row();
            }
        }
        String text = f.text();
        return text.isEmpty() ? text : new Feed().line("HEI", HIGHLIGHT_HOURS).text() + text;
    }

    private static String title(Incident i) {
        String[] kinds = {"", "Yellow card", "Red card", "Goal"};
        return (i.type < kinds.length ? kinds[i.type] : "Penalty") + ": " + i.player.name;
    }

    private static String url(String path) {
        return "http://localhost:" + StubServers.port() + "/" + path;
    }

    /** GET /news/&lt;article id&gt; and /video/&lt;match id&gt;-&lt;minute&gt; (once played): a small HTML page. */
    void page(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/", 3);
        long now = StubServers.now();
        String page = null;
        Article a = data.articles.get(path[2]);
        if ("news".equals(path[1]) && a != null) {
            page = html(a.title, a.provider + ", " + a.category, matchLine(DataSet.state(a.match, now)));
        }
        for (Match m : data.matches.values()) {
            State s = DataSet.state(m, now);
            for (Incident i : s.incidents) {
                if ("video".equals(path[1]) && data.videos.contains(i) && path[2].equals(m.id + "-" + i.minute)) {
                    page = html(title(i), i.minute + "' " + i.player.team.name + ", " + score(s, i.minute), matchLine(s));
                }
            }
        }
        if (page == null) {
            StubServers.sendText(exchange, 404, "text/plain", "no page " + exchange.getRequestURI().getPath());
        } else {
            StubServers.sendText(exchange, 200, "text/html", page);
        }
    }

    private static String matchLine(State s) {
        Match m = s.match;
        return m.league.fullName() + ", " + m.round + ": " + (s.stageType == DataSet.SCHEDULED
                ? m.home.name + " - " + m.away.name : score(s, s.minute));
    }

    private static String html(String title, String... paragraphs) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (String p : paragraphs) {
            page.append("<p>").append(escape(p)).append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
