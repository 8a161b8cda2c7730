/*
 * Static helpers that build the event list feeds from sports, days, ids and templates. Several
 * feeds nest others: a league events feed carries a full feed made from the same arguments, and a
 * my-game feed wraps whatever feed the sport's dependency resolver builds. The my-teams feed has
 * one shared instance, and a separate method makes fresh ones.
 */
package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeagueEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguesFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.RepairFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.StageEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.TournamentPageFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.UpdateFeed;

/**
 * Factory creating all feed types
 */
public class FeedFactory {

    /**
     * Returned by every getMyTeamsFeed call, so all callers share this one object.
     */
    private final static MyTeamsFeed MY_TEAMS_INSTANCE = new MyTeamsFeed("StaticInstance");

    /**
     * Make FullFeed
     */
    public static FullFeed makeFullFeed(int day, Sport sport, boolean yesterday) {
        // A sub-sport is swapped for its parent, and the parent flag is then read from the swapped
        // sport. If a sport has a parent P, the full feed gets P's id and P's isParentSport value.
        Sport parentSport = sport.getParentSport();
        if (parentSport != null) {
            sport = parentSport;
        }

        return new FullFeed(day, sport.getId(), sport.isParentSport(), yesterday);
    }

    /**
     * Make LeagueEventsFeed
     */
    public static LeagueEventsFeed makeLeagueEventsFeed(int day, Sport sport, boolean yesterday, String ident) {
        // The league feed keeps the original sport id, while its nested full feed may carry the
        // parent sport's id.
        return new LeagueEventsFeed(day, sport.getId(), yesterday, ident, makeFullFeed(day, sport, yesterday));
    }

    public static Feed makeStageEventsFeed(String stageId, Sport sport, boolean yesterday) {
        return new StageEventsFeed(stageId, sport.getId(), yesterday);
    }

    /**
     * Make MyGameFeed
     */
    public static MyGameFeed makeMyGameFeed(String teamId, Sport sport, int day, boolean pastSeeMore, String ident) {
        SportAndDayDependentFeed feedToBeWrapped;
        // The download feed comes from the resolver for this sport's config, which may be a
        // LeagueEventsMyGameFactory or any other implementation.
        DependencyResolver dependency = Dependency.getForConfig(DependencyConfig.forSport(sport));
        // pastSeeMore is passed into the factory's yesterday position.
        feedToBeWrapped = dependency.getFeedFactoryResolver().getMyGameDownloadFeedFactory().make(day, sport, pastSeeMore, ident);
        // Day and sport id are taken from the wrapped feed rather than the arguments, so the two
        // always match the feed that is downloaded.
        return new MyGameFeed(teamId, feedToBeWrapped.getDay(), feedToBeWrapped.getSportId(), feedToBeWrapped);
    }

    /**
     * Make RepairFeed
     */
    public static RepairFeed makeRepairFeed() {
        // Id 0 is what both the no-argument form and a null sport produce.
        return new RepairFeed(0);
    }


    /**
     * A null sport gives the same feed as makeRepairFeed(), with id 0, and any other sport gives
     * its own id.
     */
    public static RepairFeed makeRepairFeed(Sport sport) {
        int id;
        if (null == sport) {
            return makeRepairFeed();
        } else {
            id = sport.getId();
        }
        return new RepairFeed(id);
    }

    /**
     * Make TournamentPageFeed
     */
    public static TournamentPageFeed makeTournamentPageFeed(String parameter) {
        return new TournamentPageFeed(parameter);
    }

    /**
     * Make UpdateFeed
     */
    public static UpdateFeed makeUpdateFeed() {
        return new UpdateFeed(0);
    }

    /**
     * Same null rule as makeRepairFeed(Sport): a null sport gives id 0, and any other sport gives
     * its id.
     */
    public static UpdateFeed makeUpdateFeed(Sport sport) {
        int id;
        if (null == sport) {
            return makeUpdateFeed();
        } else {
            id = sport.getId();
        }
        return new UpdateFeed(id);
    }

    /**
     * Make LeaguesFeed
     */
    public static LeaguesFeed makeLeaguesFeed(int leagueId, int stageID) {
        return new LeaguesFeed(leagueId, stageID);
    }

    public static MyTeamsFeed getMyTeamsFeed() {
        return MY_TEAMS_INSTANCE;
    }

    /**
     * Gives a new instance on each call, unlike getMyTeamsFeed.
     */
    public static MyTeamsFeed makeMyTeamsFeed(String research) {
        return new MyTeamsFeed(research);
    }
}
