/*
 * Holds one entry of the web config feed as raw strings: the package it targets, its type
 * identifier, its data payload, and optional app-version and SDK bounds. WebConfigModel reads the
 * bounds and package to decide whether the entry applies to the running app. The nested enum maps
 * each known type identifier to a constant, and getType resolves the stored string through that
 * mapping on every call.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public class ConfigEntity {

    /**
     * When set, WebConfigModel only accepts the entry if this equals the running app's package
     * name.
     */
    private String packageName;

    /**
     * Kept as the raw feed string. It is resolved to an enum constant only when getType is called.
     */
    private String type;

    /**
     * Payload passed unchanged to ChangeListener.onChange. Its meaning depends on the type, for
     * example a URL for WWW_MODAL.
     */
    private String data;

    /**
     * App version bounds, compared with the running app version through Common.compareVersions. A
     * null bound puts no limit on that side.
     */
    private String versionMax;
    private String versionMin;
    /**
     * SDK bounds as strings. WebConfigModel parses them and uses the extreme int values as
     * defaults.
     */
    private String sdkMax;
    private String sdkMin;

    // setters

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setData(String dataString){
        data = dataString;
    }

    public void setVersionMax(String versionMax) {
        this.versionMax = versionMax;
    }

    public void setVersionMin(String versionMin) {
        this.versionMin = versionMin;
    }

    public void setSdkMax(String sdkMax) {
        this.sdkMax = sdkMax;
    }

    public void setSdkMin(String sdkMin) {
        this.sdkMin = sdkMin;
    }

    // getters

    public String getData() { return data; }

    /**
     * Resolves the raw type through ConfigTypes.getByType. Entries whose type resolves to null are
     * skipped by WebConfigModel.runCallbacks.
     */
    public ConfigEntity.ConfigTypes getType() { return ConfigEntity.ConfigTypes.getByType(type);}

    public String getVersionMax() {
        return versionMax;
    }

    public String getVersionMin() {
        return versionMin;
    }

    public String getPackage() {
        return packageName;
    }

    public String getSdkMax() {
        return sdkMax;
    }

    public String getSdkMin() {
        return sdkMin;
    }

    /**
     * Each constant carries the identifier used for it in the feed. WebConfigModel builds one
     * cache callback and one notify callback for every constant returned by getValues.
     */
    public enum ConfigTypes implements IdentAble<String> {
        // add webConfig type here and set its type.
         // Used for html activity config file

        WWW_MODAL("www-modal"),
                // should be api live odds tabs visible
        ODDS_ENABLE("global-odds-enabled"),
        // should be comparison odds pages / tabs visible
                DETAIL_ODDS_COMPARISON_ENABLE("detail-odds-comparison-enabled"),
        // show or hide bookmaker link
                DETAIL_ODDS_AFFILIATE_ENABLE("detail-odds-affiliate-enabled"),
        // should be betslip used
                DETAIL_ODDS_BETSLIP_ENABLE("detail-odds-betslip-enabled"),
                DETAIL_ODDS_ENABLE("detail-odds-enabled"),
                DETAIL_ODDS_LIVE_ENABLE("detail-odds-live-enabled"),
                DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE("detail-odds-live-bet-button-enabled"),

                DETAIL_BROADCASTING_ENABLE("detail-broadcasting-enabled"),
        // types which are disabled for broadcasting list
                DETAIL_BROADCASTING_BOOKMAKERS_DISABLE("detail-broadcasting-bookmakers-disabled"),


                DETAIL_HIGHLIGHTS_ENABLE("detail-highlights-enabled"),


                GOOGLE_ANALYTICS_STATE("ga-state"),
                ANALYTICS_FIREBASE_STATE("fa-state"),

        // show unsupported version in web view
                VERSION_CHECK_SOFT("version-check-soft"),
        // force user to update
                VERSION_CHECK_HARD("version-check-hard"),
                SELF_UPDATE_APP("apk-self-update"),
                CONFIG_LOAD_FINISHED("config-load-finished"),
                DATA_DOMAIN_OVERRIDE("data-domain-override"),
                DATA_SHARE_DOMAIN("share-domain"),
        //show logo in participant views
                PARTICIPANT_LOGO_ENABLED("participant-logo-enabled"),

                // FEEDS OVERRIDE
        // override url for detail / odds / comparison
                FEED_OVERRIDE_DETAIL_ODDS_COMPARISON("feed-url-override_df_od"),
        // override url for detail / live odds
                FEED_OVERRIDE_DETAIL_LIVE_ODDS("feed-url-override_df_lod"),

                ODDS_BOOKMAKER_ID("odds-bookmaker-id"),
        // override url for detail / summary
                FEED_OVERRIDE_DETAIL_SUMMARY("feed-url-override_df_su"),
        // override url for detail / commons
                FEED_OVERRIDE_DETAIL_COMMON("feed-url-override_dc"),
        // override url for detail / prematch odds
                FEED_OVERRIDE_DETAIL_PREMATCH_ODDS("feed-url-override_df_eod"),
        // override url for detail / broadcasting
                FEED_OVERRIDE_DETAIL_BROADCASTING("feed-url-override_df_tv"),

                DISABLE_FIREBASE_CONFIG_FETCH ("disable-firebase-config-fetch"),

                GAMBLE_RESPONSIBLY("gamble-responsibly"),

                SERVER_SSL_CERTIFICATES("server-ssl-certificates"),
                USE_HTTPS("use-https"),
                HTTPS_EXCLUSIONS("https-exclusions"),

                DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED("gamble-responsibly-in-summary-enabled"),

                FCM_ENABLED("fcm-enabled"),
                GCM_ENABLED("gcm-enabled"),
                MESSAGING_TRACKING_ENABLED("messaging-tracking-enabled"),

                FORCE_LSNP_SUBSCRIBE_ON_START("force-lsnp-subscribe-on-start")


        ;

        /**
         * Filled once, because values() returns a new array on each call. getValues hands out this
         * same array, so callers must not change it. This field must stay declared above
         * keysByIdent: static fields are initialised in order, and keysByIdent reads it.
         */
        private static final ConfigTypes[] values = values();

        private String type;

        @Override
        public String getIdent() {
            return type;
        }

        /**
         * Lookup from feed identifier to constant, built from getIdent of every constant. The
         * second constructor argument is null.
         */
        private static ParsedKeyByIdent<String, ConfigTypes> keysByIdent = new ParsedKeyByIdent<>(values, null);

        ConfigTypes(String type) {
            this.type = type;
        }

        /**
         * Looks up the constant whose identifier equals the given feed string.
         */
        public static ConfigTypes getByType(String type) {
            return keysByIdent.getKey(type);
        }

        public static ConfigTypes[] getValues() {
            return values;
        }

        public String getType(){
            return type;
        }
    }

}
