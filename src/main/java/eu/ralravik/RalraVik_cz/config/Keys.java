/*
 * Declares every config key as an enum constant, each owning a live resolver and a default
 * resolver that Config reads through. The constructors choose how a value is resolved: from a
 * resource id, through WebConfigValueResolver with a resource resolver, gated on a parent boolean
 * key, or from a resolver passed in directly. Constants are built in declaration order when the
 * enum is first used. Some resolvers read other keys during that build, so a key used by another
 * must be declared above it. The live resolver can be swapped at runtime, while the default stays
 * the one built here.
 */
package eu.ralravik.RalraVik_cz.config;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.firebase.RemoteConfigValueResolver;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.javalib.utils.debug.mode.DebugOverrideRunner;

/**
 * All config keys.
 * <br>
 * When adding url-like and domain-sensitive values to
 * config, use UrlValueResolver in their value resolvers.
 */
public enum Keys {
    /**
     * A resource id alone yields a resource-backed resolver that reads the resource's text on
     * every call; getBool on such a key is true only when that text is exactly "1".
     */
    APP_NAME(R.string.app_name),
    DEFAULT_APP_LOCALE(R.string.config_default_app_locale),
    LANGUAGE(R.string.config_language),
    LANGUAGE_ID(R.integer.config_languageId),
    APP_GIT_VERSION(R.string.config_appGitVersion),
    /**
     * Adding a web config type routes the value through WebConfigValueResolver, which is given the
     * constant's name, a resource resolver for this id and the type.
     */
    DATA_DOMAIN(R.string.data_domain, ConfigEntity.ConfigTypes.DATA_DOMAIN_OVERRIDE),
    DATA_DOMAIN_FALLBACK(R.string.data_domain_fallback),
    DATA_URL_TEMPLATE(R.string.data_url_template),
    /**
     * The template's string is passed through HttpsProcotolUrlConfigValueResolver, so
     * LINK_AFFILIATE below is built on the rewritten template rather than the raw resource.
     */
    AFFILIATE_URL_TEMPLATE(new HttpsProcotolUrlConfigValueResolver(new ResourceConfigValueResolver(R.string.affiliate_url_template))),
    /**
     * UrlValueResolver reads the template key once in its constructor, during enum initialisation.
     * DATA_URL_TEMPLATE must therefore be declared above, and App.getContext() must already be
     * available. The domain key is read on each getString.
     */
    DATA_URL(new UrlValueResolver(DATA_URL_TEMPLATE, DATA_DOMAIN)),
    DATA_URL_CONFIG_FEED(new UrlValueResolver(DATA_URL_TEMPLATE, DATA_DOMAIN)),
    /**
     * Same template as the feed URL above, but with the fallback domain key in place of
     * DATA_DOMAIN.
     */
    DATA_ALTER_URL_CONFIG_FEED(new UrlValueResolver(DATA_URL_TEMPLATE, DATA_DOMAIN_FALLBACK)),
    /**
     * The affiliate template is read once from AFFILIATE_URL_TEMPLATE while this constant is
     * built, so it carries that key's rewritten value.
     */
    LINK_AFFILIATE(new UrlValueResolver(AFFILIATE_URL_TEMPLATE, DATA_DOMAIN)),
    SHARE_DOMAIN(R.string.share_domain, ConfigEntity.ConfigTypes.DATA_SHARE_DOMAIN),
    CALENDAR_RANGE(R.string.config_calendarRange),
    PROJECT_TYPE(R.string.config_projectType),
    PROJECT_NAME(R.string.config_projectName),
    PROJECT_ID(R.string.config_projectId),
    PARENT_PROJECT_ID(R.string.config_parentProjectId),
    /**
     * Built from a resolver passed in directly with no resource id: WebConfigValueResolver is
     * given this name, an EmptyConfigValueResolver and the bookmaker web config type.
     */
    BOOKMAKER_ID(new WebConfigValueResolver("BOOKMAKER_ID", new EmptyConfigValueResolver(), ConfigEntity.ConfigTypes.ODDS_BOOKMAKER_ID)),
    LSID_PARENT_PROJECT_ID(R.string.config_lsidParentProjectId),
    BANNER_AD_UNIT_ID_MOPUB_LEAGUES(R.string.config_banner_ad_unit_mopub_main_id),
    BANNER_AD_UNIT_ID_MOPUB_MATCHES(R.string.config_banner_ad_unit_mopub_match_id),
    BANNER_AD_UNIT_ID_MOPUB_DETAIL(R.string.config_banner_ad_unit_mopub_detail_id),
    GA_CODE(R.string.config_ga_trackingId),
    FEED_SIGN(R.string.config_feedSign),
    ODDS_ENABLE(R.string.config_odds_enable, ConfigEntity.ConfigTypes.ODDS_ENABLE),
    ODDS_FORMAT(R.string.config_oddsFormat),
    ODDS_FORMATS(R.string.config_oddsFormats),
    UPDATE_INTERVAL(R.string.config_updaterInterval),
    STORAGE_DIRECTORY(R.string.config_storageDirectory),
    STORAGE_DIRECTORY_IMAGE(R.string.config_storageDirectoryImage),
    LINK_IMAGE(R.string.config_link_image),
    LINK_BOOKAMKER_IMAGE(R.string.config_link_bookmaker_image),
    EVENT_DETAIL_PARTICIPANT_IMAGE_SMALLER_SIZE(R.string.config_event_detail_participant_image_smaller_size),
    EVENT_DETAIL_PARTICIPANT_IMAGE_SMALLER_SIZE_PADDING(R.string.config_event_detail_participant_image_smaller_size_padding),
    EVENT_DETAIL_PARTICIPANT_IMAGE_DIVIDER(R.string.config_event_detail_participant_image_divider),
    MIDNIGHT_REFRESH_INTERVAL(R.string.config_midnight_refresh_interval),
    FOLLOW_US(R.string.config_followUs),
    COTACT_URL(R.string.config_contactUrl),
    SEARCH_SERVER_URL(R.string.config_search_server_url),
    LSNP_SERVER_DOMAIN(R.string.config_lsnp_server_domain),
    LSID_SERVER_DOMAIN(R.string.config_lsid_server_domain),
    MY_TEAMS_UPCOMING_DAYS_OFFSET(R.string.config_myTeamsUpcomingDaysOffset),
    MY_TEAMS_ENABLED(R.string.config_myTeamsEnabled),
    USE_SEPARATE_MYGAMES_MYTEAMS_MENU(R.string.config_use_separate_myteams_mygames_menu),
    EVENT_DETAIL_UPDATER_PRELOAD_FEEDS(R.string.config_event_detail_updater_preload_feeds),
    EVENT_DETAIL_UPDATER_PRELOAD_STANDINGS(R.string.config_event_detail_updater_preload_standings),
    TERMS_AND_CONDITIONS_URL(new HttpsProcotolUrlConfigValueResolver(new ResourceConfigValueResolver(R.string.config_termsAndConditionsUrl))),
    REQUEST_TIMEOUT_CONNECTION(R.integer.config_request_timeout_connection),
    REQUEST_TIMEOUT_SOCKET(R.integer.config_request_timeout_socket),
    /**
     * A parent key makes the value a DependOnParentConfigResolver, so this key counts only while
     * ODDS_ENABLE is also true. For example, ODDS_ENABLE false forces false whatever this key's
     * own value is. The parent must be declared above, since enum arguments cannot refer forward.
     */
    DETAIL_ODDS_COMPARISON_ENABLE(ODDS_ENABLE, R.string.config_detail_odds_comparison_enable, ConfigEntity.ConfigTypes.DETAIL_ODDS_COMPARISON_ENABLE),
    DETAIL_ODDS_AFFILIATE_ENABLE(ODDS_ENABLE, R.string.config_detail_odds_affiliate_enable, ConfigEntity.ConfigTypes.DETAIL_ODDS_AFFILIATE_ENABLE),
    DETAIL_ODDS_BETSLIP_ENABLE(ODDS_ENABLE, R.string.config_detail_odds_betslip_enable, ConfigEntity.ConfigTypes.DETAIL_ODDS_BETSLIP_ENABLE),
    DETAIL_ODDS_ENABLE(ODDS_ENABLE, R.string.config_detail_odds_enable, ConfigEntity.ConfigTypes.DETAIL_ODDS_ENABLE),
    DETAIL_ODDS_LIVE_ENABLE(ODDS_ENABLE, R.string.config_detail_odds_live_enable, ConfigEntity.ConfigTypes.DETAIL_ODDS_LIVE_ENABLE),
    DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE(ODDS_ENABLE, R.string.config_detail_odds_live_bet_button_enable, ConfigEntity.ConfigTypes.DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE),
    DETAIL_BROADCASTING_ENABLE(R.string.config_detail_broadcasting_enable, ConfigEntity.ConfigTypes.DETAIL_BROADCASTING_ENABLE),
    DETAIL_BROADCASTING_BOOKMAKERS_DISABLE(R.string.config_detail_broadcasting_bookmakers_disable, ConfigEntity.ConfigTypes.DETAIL_BROADCASTING_BOOKMAKERS_DISABLE),
    DETAIL_HIGHLIGHTS_ENABLE(R.string.config_detail_highlights_enable, ConfigEntity.ConfigTypes.DETAIL_HIGHLIGHTS_ENABLE),
    GOOGLE_ANALYTICS_STATE(R.string.config_google_analytics_state, ConfigEntity.ConfigTypes.GOOGLE_ANALYTICS_STATE),
    ANALYTICS_FIREBASE_STATE(R.string.config_analytics_firebase_state, ConfigEntity.ConfigTypes.ANALYTICS_FIREBASE_STATE),
    PUSH_NOTIFICATION_TYPES(R.string.config_push_notification_types),
    SEARCH_MIN_QUERY_LENGTH(R.integer.config_search_min_query_length),
    /**
     * Parent gating without web config: the resource value, true only when it reads "1", is
     * combined with ODDS_ENABLE.
     */
    ODDS_IN_EVENT_LIST_ENABLE(ODDS_ENABLE, R.string.config_odds_in_event_list_enable),
    TWITTER_KEY(R.string.config_social_twitter_key),
    TWITTER_SECRET_KEY(R.string.config_social_twitter_secret_key),
    FACEBOOK_APP_ID(R.string.config_social_facebook_app_id),
    GOOGLE_CLIENT_ID(R.string.config_social_google_client_id),
    LSID_NAMESPACE(R.string.config_lsid_namespace),
    PARTICIPANT_PAGE_ENABLED(R.string.config_participant_page_enabled),
    USE_LIST_VIEW_STICKY_HEADERS(R.string.config_use_listview_sticky_headers),
    USE_DEBUG_ELEMENTS(R.string.config_use_debug_elements),
    PARTICIPANT_LOGO_ENABLED(R.string.config_participant_logo_enabled, ConfigEntity.ConfigTypes.PARTICIPANT_LOGO_ENABLED),
    REGISTRATION_ENABLED(R.string.config_registration_enabled),
    SPORT_BETTING_TYPES(R.string.config_betting_types),
    /**
     * Takes the remote value for "GEO_IP" and, on the string path only, hands it to the debug
     * override runner before returning it; the other getters pass through the wrapper unchanged.
     */
    GEO_IP(new ConfigValueResolverWrapper(new RemoteConfigValueResolver("GEO_IP"), new ConfigValueResolverWrapper.ConfigValueResolverProxy() {
        // Created once with the proxy during enum initialisation and reused on every getString
        // call.
        private DebugOverrideRunner debugOverrideRunner = new DebugOverrideRunner(DebugModeHolder.getInstance());
        @Override
        public String getString(String strVal) {
            return debugOverrideRunner.overrideGeoIp(strVal);
        }
    })),
    GAMBLE_RESPOSIBLY(new WebConfigValueResolver("GAMBLE_RESPOSIBLY", new EmptyConfigValueResolver(), ConfigEntity.ConfigTypes.GAMBLE_RESPONSIBLY)),
    SERVER_SSL_CERTIFICATES(R.string.config_default_ssl_certificates, ConfigEntity.ConfigTypes.SERVER_SSL_CERTIFICATES),
    USE_HTTPS(R.string.config_use_https, ConfigEntity.ConfigTypes.USE_HTTPS),
    HTTPS_EXCLUSIONS(R.string.config_https_exclusions, ConfigEntity.ConfigTypes.HTTPS_EXCLUSIONS),
    ALWAYS_HTTPS_URLS(R.string.config_always_https_urls),
    DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED(R.string.config_gamble_responsibly_in_summary_enable, ConfigEntity.ConfigTypes.DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED),
    GCM_ENABLED(R.string.config_gcm_enabled, ConfigEntity.ConfigTypes.GCM_ENABLED),
    FCM_ENABLED(R.string.config_fcm_enabled, ConfigEntity.ConfigTypes.FCM_ENABLED),
    MESSAGING_TRACKING_ENABLED(R.string.config_messaging_tracking_enabled, ConfigEntity.ConfigTypes.MESSAGING_TRACKING_ENABLED),
    FORCE_LSNP_SUBSCRIBE_ON_START(R.string.config_force_lsnp_subscribe_on_start, ConfigEntity.ConfigTypes.FORCE_LSNP_SUBSCRIBE_ON_START);

    /**
     * Live resolver that Config reads, left mutable so Config.setInt can install a storage-backed
     * override and Config.setDefault can restore the original. Being held by an enum constant, it
     * is shared by every user of the key.
     */
    private ConfigValueResolver configValueResolver;
    /**
     * Every constructor sets this to the very same instance as the live resolver, so restoring it
     * brings back the resolver built at initialisation.
     */
    private final ConfigValueResolver defaultConfigValueResolver;

    Keys(int res) {
        this.configValueResolver = new ResourceConfigValueResolver(res);
        this.defaultConfigValueResolver = this.configValueResolver;
    }

    Keys(int res, ConfigEntity.ConfigTypes webConfigType) {
        this.configValueResolver = new WebConfigValueResolver(name(), new ResourceConfigValueResolver(res), webConfigType);
        this.defaultConfigValueResolver = this.configValueResolver;
    }

    /**
     * Wraps the given resolver in a ConfigValueResolverWrapper with the given proxy, for a key
     * that adjusts values of just some types.
     */
    Keys(ConfigValueResolver resolver, ConfigValueResolverWrapper.ConfigValueResolverProxy proxy) {
        this.configValueResolver = new ConfigValueResolverWrapper(resolver, proxy);
        this.defaultConfigValueResolver = this.configValueResolver;
    }

    /**
     * The child value comes from WebConfigValueResolver for this name and resource, and
     * DependOnParentConfigResolver gates it on the parent key's boolean.
     */
    Keys(Keys key, int res, ConfigEntity.ConfigTypes webConfigType) {
        configValueResolver = new DependOnParentConfigResolver(key, new WebConfigValueResolver(name(), new ResourceConfigValueResolver(res), webConfigType));
        this.defaultConfigValueResolver = this.configValueResolver;
    }

    /**
     * Uses the resolver exactly as given, with no wrapping; the URL, https and web config
     * resolvers built in the constant list come in through here.
     */
    Keys(ConfigValueResolver resolver) {
        this.configValueResolver = resolver;
        this.defaultConfigValueResolver = this.configValueResolver;
    }

    /**
     * A resource-only child value gated on the parent key, as for ODDS_IN_EVENT_LIST_ENABLE.
     */
    Keys(Keys key, int res) {
        configValueResolver = new DependOnParentConfigResolver(key, new ResourceConfigValueResolver(res));
        this.defaultConfigValueResolver = this.configValueResolver;
    }

    public ConfigValueResolver getConfigValueResolver() {
        return configValueResolver;
    }

    /**
     * Replaces only the live resolver, so Config.setDefault can undo it. Swapping here does not
     * notify change listeners; Config.setInt notifies after making its own swap.
     */
    public void setConfigValueResolver(ConfigValueResolver configValueResolver) {
        this.configValueResolver = configValueResolver;
    }

    public ConfigValueResolver getDefaultConfigValueResolver() {
        return defaultConfigValueResolver;
    }
}
