/*
 * Supplies the three feed factories: my-game download, league list and event list.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.net;

public interface FeedFactoryResolver {

    MyGameDownloadFeedFactory getMyGameDownloadFeedFactory();

    LeagueListFeedFactory getLeagueListFeedFactory();

    EventListFeedFactory getEventListFeedFactory();

}
