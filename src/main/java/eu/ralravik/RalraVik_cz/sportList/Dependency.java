/*
 * Builds and caches one DependencyResolver per DependencyConfig. getForConfig creates a resolver
 * through make on first request and returns the cached one after that; make maps the config's
 * sport to a SportType, picks duel or non-duel params from the duel flag, and wires those params
 * into resource, sport, event-list and betting-type resolvers. Resolvers already cached keep the
 * betting type they were built with.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.SportDependencyResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListItemModelResolver;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Dependency factory, which provides access to DependencyResolver
 */
public class Dependency {
    /** Map to cache resolver objects*/
    private final static Map<DependencyConfig, DependencyResolver> resolverCache = new HashMap<>();

    /**
     * Replaced through setDependencyBettingTypeResolver; only resolvers built afterwards use the
     * new one.
     */
    private static DependencyBettingTypeResolver dependencyBettingTypeResolver = new DependencyBettingTypeResolverImpl();

    public static DependencyResolver getForConfig(DependencyConfig c) {
        // The lookup relies on DependencyConfig equals and hashCode, which compare the sport and
        // the duel flag.
        if (!resolverCache.containsKey(c)) {
            resolverCache.put(c, make(c));
        }
        return resolverCache.get(c);
    }

    private static DependencyResolver make(DependencyConfig c) {
        SportType sportType = SportType.getById(c.getSport().getId());
        boolean leagueIsDuel = c.isLeagueIsDuel();
        SportTypeParams sportTypeParams = leagueIsDuel ? sportType.getParams() : sportType.getNoDuelParams();

        // The sport resolver receives the negated duel flag, so a non-duel league passes true. The
        // sport id becomes a string key for the betting-type lookup.
        return new DependencyResolverImpl(
                sportTypeParams // sport params
                , new ResourceResolverImpl(sportType, leagueIsDuel) // resource resolver
                , new SportDependencyResolverImpl( // dependency resolver
                        sportTypeParams.getEventDetailSummaryType(),
                        sportTypeParams.getBookmakerParserType(),
                        new ResourceResolverImpl(sportType, leagueIsDuel),
                        !leagueIsDuel
                )
                , new EventListItemModelResolver( // event list item model resolver
                        TimeZoneProviderImpl.getInstance(),
                        sportTypeParams.getRaceStageType()
                )
                , dependencyBettingTypeResolver.getBettingType(sportTypeParams, "" + c.getSport().getId(), leagueIsDuel)
                , c.getSport()
        );
    }

    public static void setDependencyBettingTypeResolver(DependencyBettingTypeResolver dependencyBettingTypeResolver) {
        Dependency.dependencyBettingTypeResolver = dependencyBettingTypeResolver;
    }
}
