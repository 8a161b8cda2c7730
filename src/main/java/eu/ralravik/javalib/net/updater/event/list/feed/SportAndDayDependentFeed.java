package eu.ralravik.javalib.net.updater.event.list.feed;

/**
 * Feed of one sport and one day.
 */
public interface SportAndDayDependentFeed extends Feed {

    /**
     * Id of the sport whose events the feed brings.
     */
    int getSportId();

    /**
     * @return day offset from today
     */
    int getDay();
}
