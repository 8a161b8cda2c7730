/*
 * Static access point that builds an EventEntityFilter for a day offset. By default it creates an
 * EventEntityFilterImpl backed by the server time. setFactory replaces the factory for all later
 * make calls, so other code can supply its own filters.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.javalib.utils.time.ServerTime;

public class EventEntityFilterFactory {

    private static FilterFactory filterFactory;

    static {
        filterFactory = new FilterFactory() {
            @Override
            public EventEntityFilter make(int dayInWeek) {
                return new EventEntityFilterImpl(ServerTime.getInstance(), dayInWeek);
            }
        };
    }

    public static EventEntityFilter make(int dayOffset) {
        return filterFactory.make(dayOffset);
    }

    public static void setFactory(FilterFactory filterFactory) {
        EventEntityFilterFactory.filterFactory = filterFactory;
    }

    public interface FilterFactory {
        EventEntityFilter make(int dayInWeek);
    }

}
