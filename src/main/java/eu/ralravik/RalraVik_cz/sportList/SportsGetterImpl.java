/*
 * Lazily creates one instance that holds the sports enabled by BuildConfig.SPORTS_FILTER and picks
 * the first of them as the default. An empty filter allows every SportType. Otherwise only the
 * types whose id appears in the filter are kept, in SportType declaration order rather than filter
 * order.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.BuildConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

class SportsGetterImpl implements Sports.SportGetter {

    private final SportType defaultSport;
    private final Set<SportType> allowedSports;

    public static SportsGetterImpl getInstance() {
        return SportsGetterImpl.InstanceHolder.INSTANCE;
    }

    private SportsGetterImpl() {
        final Set<SportType> as = prepareAllowedSports();
        // The first element in that order becomes the default. A filter that matches no sport
        // leaves the set empty, and next() then throws NoSuchElementException.
        defaultSport = as.iterator().next();
        this.allowedSports = Collections.unmodifiableSet(as);
    }

    @Override
    public Set<SportType> getSports() {
        return allowedSports;
    }

    @Override
    public SportType getDefaultSport() {
        return defaultSport;
    }

    private Set<SportType> prepareAllowedSports() {
        Set<SportType> sports = new LinkedHashSet<>();
        if(BuildConfig.SPORTS_FILTER.length == 0) {
            sports = new LinkedHashSet<>(Arrays.asList(SportType.values()));
        } else {
            Set<Integer> allowedIds = getAllowedSportIds();
            for (SportType st : SportType.values()) {
                if (allowedIds.contains(st.getId())) {
                    sports.add(st);
                }
            }
        }
        return sports;
    }

    private Set<Integer> getAllowedSportIds() {
        Set<Integer> s = new LinkedHashSet<>();
        for(int sportId : BuildConfig.SPORTS_FILTER) {
            s.add(sportId);
        }
        return s;
    }

    /**
     * The JVM initializes this holder class on first access from getInstance, so the instance is
     * created once, on demand, even under concurrent calls.
     */
    private static class InstanceHolder {
        private static final SportsGetterImpl INSTANCE = new SportsGetterImpl();
    }


}
