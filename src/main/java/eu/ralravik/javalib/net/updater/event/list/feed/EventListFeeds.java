/*
 * Enumerates the kinds of event-list feed and carries settings for each kind. These are an ident
 * string, whether it creates new entries, a validity interval limit, whether it replaces localized
 * data, whether it contains odds, whether the parsed context may switch, and the cache data
 * manager used for my-games data. Lookup by ident goes through a static ParsedKeyByIdent built
 * from values().
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.data.mygames.cache.BasicCacheDataManager;
import eu.ralravik.javalib.data.mygames.cache.CacheDataManager;
import eu.ralravik.javalib.data.mygames.cache.DummyCacheDataManager;
import eu.ralravik.javalib.data.mygames.cache.OddsFeedCacheDataManager;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum EventListFeeds implements IdentAble<String> {
    /**
     * Constructor arguments in order are ident, creatingNewData, validIntervalLimit,
     * replaceLocalizedData, containsOdds, canSwitchParsedContext and the cache manager. REPAIR has
     * a limit of 240_000 and UPDATE has 24_000; every other constant uses 0. REPAIR, UPDATE and
     * ODDS are the ones that do not create new entries.
     */
    FULL("FEED_FULL", true, 0, false, false, true, new BasicCacheDataManager()),
    MY_TEAMS("FEED_MY_TEAMS", true, 0, true, true, true, new BasicCacheDataManager()),
    PARTICIPANT_PAGE("FEED_PARTICIPANT_PAGE", true, 0, true, false, true, new DummyCacheDataManager()),
    EVENT_DETAIL_PAGE("FEED_EVENT_DETAIL_PAGE", true, 0, true, false, false, new DummyCacheDataManager()),
    REPAIR("FEED_REPAIR", false, 240_000, false, false, false, new DummyCacheDataManager()),
    UPDATE("FEED_UPDATE", false, 24_000, false, false, false, new DummyCacheDataManager()),
    TOURNAMENT_PAGE("FEED_TOURNAMENT_PAGE", true, 0, false, true, false, new DummyCacheDataManager()),
    ODDS("FEED_ODDS", false, 0, false, true, false, new OddsFeedCacheDataManager()),
    LEAGUES("LEAGUES", true, 0, false, false, false, new DummyCacheDataManager()),
    LEAGUE_EVENTS("LEAGUE_EVENTS", true, 0, false, false, false, new BasicCacheDataManager()),
    STAGE_EVENTS("STAGE_EVENTS", true, 0, false, false, true, new BasicCacheDataManager()),
    LEAGUE_PAGE_EVENTS("LEAGUE_PAGE_EVENTS", true, 0, false, false, false, new DummyCacheDataManager());


    private final String ident;
    private final boolean creatingNewData;
    private final int validIntervalLimit;
    private final boolean replaceLocalizedData;
    private final boolean containsOdds;
    private final boolean canSwitchParsedContext;
    /**
     * Each constant holds its own manager instance, created when the enum is initialized, so every
     * user of a constant shares that one instance.
     */
    private CacheDataManager myGamesCacheDataManager;

    /**
     * Built once from values() after all constants exist. getByIdent delegates to it, so the
     * result for an unknown ident depends on ParsedKeyByIdent and the null given here.
     */
    private static ParsedKeyByIdent<String, EventListFeeds> keysByIdent = new ParsedKeyByIdent<>(values(), null);

    private EventListFeeds(String ident, boolean creatingNewData, int validIntervalLimit, boolean replaceLocalizedData, boolean containsOdds, boolean canSwitchParsedContext, CacheDataManager myGamesCacheDataManager) {
        this.ident = ident;
        this.creatingNewData = creatingNewData;
        this.validIntervalLimit = validIntervalLimit;
        this.replaceLocalizedData = replaceLocalizedData;
        this.containsOdds = containsOdds;
        this.canSwitchParsedContext = canSwitchParsedContext;
        this.myGamesCacheDataManager = myGamesCacheDataManager;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public static EventListFeeds getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }

    public boolean isCreatingNewEntries() {
        return this.creatingNewData;
    }

    public boolean isReplaceLocalizedData() {
        return this.replaceLocalizedData;
    }

    /**
     * Stored as an int and widened to long on return.
     */
    public long getValidIntervalLimit() {
        return validIntervalLimit;
    }

    public boolean containsOdds() {
        return containsOdds;
    }

    public boolean canSwitchParsedContext() {
        return canSwitchParsedContext;
    }

    public CacheDataManager getMyGamesCacheDataManager() {
        return myGamesCacheDataManager;
    }
}
