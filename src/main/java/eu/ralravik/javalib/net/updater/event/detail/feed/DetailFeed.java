/*
 * Enumerates the detail-page feeds. Each constant pairs an identifier, a sign key used to match
 * signs-feed entries, and two URL prefixes: one for duel events and one for the rest. getByIdent
 * looks a feed up by identifier and getBySignKey by sign key. getUrl hands the feed to a
 * FeedUrlResolverDetail, which picks the prefix.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;

/**
 * All available feed types on Detail page
 */
public enum DetailFeed implements FeedType, IdentAble<String> {
    /**
     * Arguments are, in order: identifier, sign key, duel URL prefix and no-duel URL prefix.
     * COMMON, UPDATE and SUMMARY are the only entries whose two prefixes differ.
     */
    COMMON("FEED_DETAIL_COMMON", "CA", "dc_", "dcp_"),
    /**
     * Update of event.
     */
    UPDATE("FEED_DETAIL_UPDATE", "", "g_", "gp_"),
    /**
     * What to display in summary (goals etc.)
     */
    SUMMARY("FEED_DETAIL_SUMMARY", "CD", "df_su_", "df_sup_"),
    /**
     * Several entries share a sign key, such as STATISTICS and STATISTICS_NEW on "CE", so one sign
     * key can lead to more than one feed.
     */
    STATISTICS("FEED_DETAIL_STATISTICS", "CE", "df_st_", "df_st_"),
    STATISTICS_NEW("FEED_DETAIL_STATISTICS_NEW", "CE", "df_stn_", "df_stn_"),
    LINEUPS("FEED_DETAIL_LINEUPS", "CG", "df_li_", "df_li_"),
    PREMATCH_ODDS("FEED_PREMATCH_ODDS", "", "df_eod_", "df_eod_"),
    BROADCASTING("FEED_BROADCASTING", "", "df_tv_", "df_tv_"),
    ODDS_COMPARISON("FEED_DETAIL_ODDS", "OD", "df_od_", "df_od_"),
    PLAYER_STATISTICS("PLAYER_STATISTICS", "CZ", "df_ps_", "df_ps_"),
    PLAYER_STATISTICS_NEW("PLAYER_STATISTICS_NEW", "CZ", "df_psn_", "df_psn_"),
    LIVE_COMMENTS("FEED_DETAIL_LIVE_COMMENTS", "CF", "df_lc_", "df_lc_"),
    LIVE_COMMENTS_NEW("FEED_DETAIL_LIVE_COMMENTS_NEW", "CF", "df_lcn_", "df_lcn_"),
    MATCH_HISTORY("FEED_DETAIL_MATCH_HISTORY", "CJ", "df_mh_", "df_mh_"),
    MATCH_HISTORY_NEW("FEED_DETAIL_MATCH_HISTORY_NEW", "CJS", "df_mhn_", "df_mhn_"),
    HEAD2HEAD("FEED_DETAIL_HEAD2HEAD", "", "df_hh_", "df_hh_"),
    LIVE_ODDS("FEED_DETAIL_LIVE_ODDS", "CN", "df_lod_", "df_lod_"),
    /**
     * STANDINGS has null prefixes, so the duel and no-duel default resolvers return null for it.
     */
    STANDINGS("STANDINGS", "", null, null),
    DETAIL("FEED_DETAIL", "", "dsm_", "dsm_"),
    PITCHERS("FEED_DETAIL_PITCHERS", "PI", "df_pi_", "df_pi_"),
    SCRATCH("FEED_DETAIL_SCRATCH", "MP", "df_scr_", "df_scr_"),
    CURRENT_GAME("FEED_DETAIL_CURRENT_GAME", "CJ", "df_mhs_", "df_mhs_"),
    CURRENT_GAME_NEW("FEED_DETAIL_CURRENT_GAME_NEW", "CJS", "df_mhsn_", "df_mhsn_"),
    HIGHLIGHTS("FEED_DETAIL_HIGHLIGHTS", "CL", "df_hi_", "df_hi_"),
    FOW("FEED_DETAIL_FALL_OF_WICKETS", "FOW", "df_fow_", "df_fow_"),
    BALL_BY_BALL("FEED_DETAIL_BALL_BY_BALL", "OV", "df_bbb_", "df_bbb_"),
    STAGE_INFO("FEED_EVENT_STAGE_INFO", "TA", "esi_", "esi_"), NEWS("FEED_DETAIL_NEWS", "NF", "df_nf_", "df_nf_"), MATCH_COMMENTS("FEED_DETAIL_MATCH_COMMENTS", "CV", "df_mc_", "df_mc_");

    /**
     * Cached once because values() returns a new array on every call, and getBySignKey scans this
     * array on each lookup.
     */
    private static final DetailFeed[] values = values();
    /**
     * Backs getByIdent and is built from every constant, with null passed as the second argument.
     */
    private static ParsedKeyByIdent<String, DetailFeed> keysByIdent = new ParsedKeyByIdent<>(values, null);
    public static final String URL_SUMMARY_INCIDENTS = "df_sui_";
    public static final String URL_SUMMARY_RESULTS = "df_sur_";
    private final String ident;
    private final String signFeedKey;
    private final String duelUrl;
    private final String noDuelUrl;

    DetailFeed(String ident, String signFeedKey, String duelUrl, String noDuelUrl) {
        this.ident = ident;
        this.signFeedKey = signFeedKey;
        this.duelUrl = duelUrl;
        this.noDuelUrl = noDuelUrl;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public String getDuelUrl() {
        return duelUrl;
    }

    /**
     * Lets the caller's resolver choose the prefix, so a custom map can override getDuelUrl or
     * getNoDuelUrl for this feed.
     */
    public String getUrl(FeedUrlResolverDetail feedUrlResolverDetail) {
        return feedUrlResolverDetail.getFeedUrl(this);
    }

    public String getNoDuelUrl() {
        return noDuelUrl;
    }

    public static DetailFeed getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }

    /**
     * Scans in declaration order and returns a new list on each call. For example, "CE" gives
     * STATISTICS and STATISTICS_NEW, and "" gives six entries from UPDATE to DETAIL. An unknown or
     * null key gives an empty list, since no constant's sign key is null.
     */
    public static ArrayList<DetailFeed> getBySignKey(String signKey) {
        ArrayList<DetailFeed> res = new ArrayList<>();
        for (DetailFeed val : values) {
            if (val.signFeedKey.equals(signKey)) {
                res.add(val);
            }
        }
        return res;
    }

}
