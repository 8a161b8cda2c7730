/*
 * Maps the numeric entity type ids used by app links to enum constants.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum AppLinksEntityType {
    PLAYER(4),
    PARTICIPANT(3),

    LEAGUE_PAGE(99),

    EVENT_DETAIL(1),
    EVENT_NODUEL_DETAIL(10),

    /**
     * Id -1; the preload feature skips loading for this constant and the handler has no case for
     * it.
     */
    UNKNOWN(-1);

    private final int id;

    AppLinksEntityType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null, not UNKNOWN, for an id with no constant, e.g. getById(2); getById(-1) gives
     * UNKNOWN.
     */
    public static AppLinksEntityType getById(int id) {
        return AppLinksEntityType.Companion.getById(id);
    }

    /**
     * Built once during class initialization, after all constants exist, so values() is complete
     * here.
     */
    private static final Map<Integer, AppLinksEntityType> map = entityTypeIdMap();

    private static Map<Integer, AppLinksEntityType> entityTypeIdMap() {
        AppLinksEntityType[] types = values();
        // The capacity is at least 16, more than the six entries need.
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16));
        for (AppLinksEntityType el : types) {
            linkedHashMap.put(el.getId(), el);
        }
        return linkedHashMap;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object g) {
            this();
        }

        public final AppLinksEntityType getById(int id) {
            return map.get(id);
        }
    }
}
