/*
 * Builds download requests for each standings feed from the configured data URL and the
 * tournament, stage and event ids. Each method sets the request ident from the matching
 * StandingFeeds value. When an event id is given, table, top-scorers and live-table URLs use the
 * project type and event id instead of the tournament and stage ids, while the draw URL appends
 * the event id.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;

public class StandingsRequestBuilder {

    /**
     * Only request here that takes a priority level; the signs URL has no event variant. Example:
     * tournament "a", stage "b" gives data URL + "ts_a_b".
     */
    public static Request makeStandingsSigns(String tournamentId, String tournamentStageId, String priority) {
        Request.Builder rb = new Request.Builder(
                Config.get(Keys.DATA_URL) + "ts_" + tournamentId + "_" + tournamentStageId);
        rb.setIdent(StandingFeeds.TABLES_SIGNS.getIdent());
        rb.setPriorityLevel(priority);
        rb.build();
        return rb.build();
    }

    public static Request makeDraw(String tournamentId, String tournamentStageId, String eventId) {
        String url = Config.get(Keys.DATA_URL) + "dr_" + tournamentId + "_" + tournamentStageId;
        // Event id is optional: "a", "b" and null give "dr_a_b"; with event "c" the path becomes
        // "dr_a_b_c".
        if (eventId != null) {
            url += "_" + eventId;
        }
        Request.Builder builder = new Request.Builder(url);
        builder.setIdent(StandingFeeds.DRAW.getIdent());
        return builder.build();
    }

    public static Request makeTable(StandingFeeds standingFeed, String tournamentId, String tournamentStageId, String eventId) {
        String url;
        // Example with event "c": data URL + "df_to_" + project type + "_c_" + the feed's URL
        // suffix; the tournament and stage ids are not used.
        if (eventId != null) {
            url = Config.get(Keys.DATA_URL) + "df_to_" + Config.get(Keys.PROJECT_TYPE) + "_" + eventId + "_" + standingFeed.getUrlSuffix();
        } else {
            url = Config.get(Keys.DATA_URL) + "to_" + tournamentId + "_" + tournamentStageId + "_" + standingFeed.getUrlSuffix();
        }
        Request.Builder builder = new Request.Builder(url);
        builder.setIdent(standingFeed.getIdent());
        return builder.build();
    }

    public static Request makeTopScorers(String tournamentId, String tournamentStageId, String eventId) {
        String url;
        if (eventId != null) {
            url = Config.get(Keys.DATA_URL) + "df_tt_" + Config.get(Keys.PROJECT_TYPE) + "_" + eventId;
        } else {
            url = Config.get(Keys.DATA_URL) + "tt_" + tournamentId + "_" + tournamentStageId;
        }
        Request.Builder builder = new Request.Builder(url);
        builder.setIdent(StandingFeeds.TOP_SCORERS.getIdent());
        return builder.build();
    }

    public static Request makeLiveTable(String tournamentId, String tournamentStageId, String eventId) {
        String url;
        if (eventId != null) {
            // The path is built without the data URL here and prefixed below, giving the same
            // shape as the other builders.
            url = "df_tl_" + Config.get(Keys.PROJECT_TYPE) + "_" + eventId;
        } else {
            url = "tl_" + tournamentId + "_" + tournamentStageId;
        }
        Request.Builder builder = new Request.Builder(
                Config.get(Keys.DATA_URL) + url
        );
        builder.setIdent(StandingFeeds.LIVE_TABLE.getIdent());
        return builder.build();
    }

}
