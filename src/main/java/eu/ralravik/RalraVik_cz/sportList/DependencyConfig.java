/*
 * Value object pairing a sport with a duel flag, used as the key for resolver caching. Static
 * factories return one shared instance per sport id and duel flag, kept in a string-keyed cache,
 * so sport-based and league-based lookups with the same pair return the same object. Lookups by
 * sport alone default to duel.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DependencyConfig {

    /**
     * Shared by forSportAndDuel and forLeague; keys such as "sport-5_duel-true" are built from the
     * sport id and the flag only.
     */
    private final static Map<String, DependencyConfig> configCache = new HashMap<>();

    private static final boolean IS_SPORT_WITHOUT_LEAGUE_DEFAULT_DUEL = true;

    private final Sport sport;

    private final boolean leagueIsDuel;

    /**
     * Lazily computed hash; 0 means not yet computed, so a real hash of 0 is recomputed on each
     * call.
     */
    private int hashCode;

    private DependencyConfig(Sport sport, boolean leagueIsDuel) {
        this.sport = sport;
        this.leagueIsDuel = leagueIsDuel;
    }

    private DependencyConfig(LeagueEntity leagueEntity) {
        this.sport = leagueEntity.getSport();
        this.leagueIsDuel = leagueEntity.isDuel();
    }

    public Sport getSport() {
        return sport;
    }

    public boolean isLeagueIsDuel() {
        return leagueIsDuel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DependencyConfig that = (DependencyConfig) o;

        if (leagueIsDuel != that.leagueIsDuel) return false;
        // Sport equality decides the rest, so two configs holding different but equal Sport
        // instances still match.
        return sport.equals(that.sport);

    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = HashCodeBuilder.getBuilder().addValue(sport).addValue(leagueIsDuel).toHashCode();
        }
        return hashCode;
    }

    public static DependencyConfig forSportId(int sportId) {
        // Resolves the id through Sports and uses the default duel flag, which is true.
        return forSport(Sports.getById(sportId));
    }

    public static DependencyConfig forSport(Sport sport) {
        return forSportAndDuel(sport, IS_SPORT_WITHOUT_LEAGUE_DEFAULT_DUEL);
    }

    public static DependencyConfig forSportNoDuel(Sport sport) {
        return forSportAndDuel(sport, !IS_SPORT_WITHOUT_LEAGUE_DEFAULT_DUEL);
    }

    private static DependencyConfig forSportAndDuel(Sport sport, boolean isDuel) {
        String key = buildCacheKey(sport, isDuel);
        DependencyConfig configCached = configCache.get(key);
        if (configCached == null) {
            configCached = new DependencyConfig(sport, isDuel);
            configCache.put(key, configCached);
        }
        return configCached;
    }

    public static DependencyConfig forLeague(LeagueEntity leagueEntity) {
        String key = buildCacheKey(leagueEntity);
        DependencyConfig configCached = configCache.get(key);
        if (configCached == null) {
            configCached = new DependencyConfig(leagueEntity);
            configCache.put(key, configCached);
        }
        return configCached;
    }

    private static String buildCacheKey(Sport sport, boolean isDuel) {
        // Locale.US keeps the formatted key independent of the device locale.
        return String.format(Locale.US, "sport-%s_duel-%s", sport.getId(), isDuel);
    }

    private static String buildCacheKey(LeagueEntity le) {
        return String.format(Locale.US, "sport-%s_duel-%s", le.getSport().getId(), le.isDuel());
    }
}
