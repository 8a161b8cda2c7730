package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.sort.EventSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.data.event.sort.GolfEventSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.data.event.sort.ReceEventSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.data.sort.SportIdFormatterImpl;
import eu.ralravik.javalib.data.event.sort.DefaultSortKeyBuilder;
import eu.ralravik.javalib.data.event.sort.DefaultSortKeyParams;
import eu.ralravik.javalib.data.event.sort.EventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.GolfEventSortKeyBuilder;
import eu.ralravik.javalib.data.event.sort.TimeBasedSortKeyBuilder;
import eu.ralravik.javalib.data.sort.SortKey;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.data.sort.SortKeyComparatorImpl;
import eu.ralravik.javalib.data.sort.SortKeyImpl;

/**
 * How a sport orders its events: within the league ordering of the default key, duel and race
 * events follow their event sort value, golf participants their rank. The My Teams list puts the
 * start time first.
 */
public enum SortKeyType implements SortKeyFactory {

    SORT_TYPE_EVENT {
        @Override
        public SortKey make(EventModel model, SortParams params) {
            return makeKey(new EventSortKeyParamsImpl(model, params, new SportIdFormatterImpl()), EVENT_SORT_KEY_BUILDER, params);
        }
    },
    SORT_TYPE_RACING_EVENT {
        @Override
        public SortKey make(EventModel model, SortParams params) {
            // Racing shares the event key builder with duel events. Only the params class differs.
            return makeKey(new ReceEventSortKeyParamsImpl(model, params, new SportIdFormatterImpl()), EVENT_SORT_KEY_BUILDER, params);
        }
    },
    SORT_TYPE_NODUEL_GOLF {
        @Override
        public SortKey make(EventModel model, SortParams params) {
            // Golf has its own builder over the default key and does not append the event sort.
            return makeKey(new GolfEventSortKeyParamsImpl(model, params), new GolfEventSortKeyBuilder(new DefaultSortKeyBuilder()), params);
        }
    };

    /**
     * This is set after the constants, but make reads it only at call time, when it is set.
     */
    private static final SortKeyBuilder<EventSortKeyParams> EVENT_SORT_KEY_BUILDER = new SortKeyBuilder<EventSortKeyParams>() {
        private final DefaultSortKeyBuilder defaultSortKeyBuilder = new DefaultSortKeyBuilder();

        @Override
        public String getSortKey(EventSortKeyParams params) {
            // The event sort is appended to the default key, so events with the same default key
            // are ordered by event sort. For example, default key "ab" and event sort "3" give
            // "ab3".
            return defaultSortKeyBuilder.getSortKey(params) + params.getEventSort();
        }
    };

    private static <T extends DefaultSortKeyParams> SortKey makeKey(T keyParams, SortKeyBuilder<T> builder, SortParams params) {
        // For My Teams the chosen builder is wrapped so that start time comes first. Other lists
        // use it unchanged.
        SortKeyBuilder<T> keyBuilder = params.isForMyTeams() ? new TimeBasedSortKeyBuilder<>(builder) : builder;
        // The key and its comparator are built from the same params object.
        return new SortKeyImpl<>(keyParams, keyBuilder, new SortKeyComparatorImpl<>(keyParams));
    }
}
