/*
 * Holds the two loader factories used to load league lists and league stages. Instances come only
 * from the nested Builder. The Builder starts each slot with a with-events factory and lets
 * callers swap either one before build. The built resolver just hands back the two factories it
 * was given.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.loader;

import eu.ralravik.RalraVik_cz.loader.league.LeagueListLoaderFactory;
import eu.ralravik.RalraVik_cz.loader.league.LeagueWithEventsLoaderFactory;
import eu.ralravik.RalraVik_cz.loader.league.stage.LeagueStageLoaderFactory;
import eu.ralravik.RalraVik_cz.loader.league.stage.LeagueStagesWithEventsLoaderFactory;

public class LoaderFactoryResolverImpl implements LoaderFactoryResolver {

    private final LeagueListLoaderFactory leagueListLoaderFactory;
    private final LeagueStageLoaderFactory leagueStageLoaderFactory;

    /**
     * Private, so the Builder is the only way to create one; the fields are final, so a built
     * resolver never changes.
     */
    private LoaderFactoryResolverImpl(LeagueListLoaderFactory leagueListLoaderFactory, LeagueStageLoaderFactory leagueStageLoaderFactory) {
        this.leagueListLoaderFactory = leagueListLoaderFactory;
        this.leagueStageLoaderFactory = leagueStageLoaderFactory;
    }

    @Override
    public LeagueListLoaderFactory getLeagueListLoaderFactory() {
        return leagueListLoaderFactory;
    }

    @Override
    public LeagueStageLoaderFactory getLeagueStageLoaderFactory() {
        return leagueStageLoaderFactory;
    }

    public static class Builder {

        /**
         * These defaults apply when a setter isn't called. A setter given null stores null, and
         * build passes it on with no check.
         */
        private LeagueListLoaderFactory leagueListLoaderFactory = new LeagueWithEventsLoaderFactory();
        private LeagueStageLoaderFactory leagueStageLoaderFactory = new LeagueStagesWithEventsLoaderFactory();

        public Builder setLeagueListLoaderFactory(LeagueListLoaderFactory leagueListLoaderFactory) {
            this.leagueListLoaderFactory = leagueListLoaderFactory;
            return this;
        }

        public Builder setLeagueStageLoaderFactory(LeagueStageLoaderFactory leagueStageLoaderFactory) {
            this.leagueStageLoaderFactory = leagueStageLoaderFactory;
            return this;
        }

        /**
         * Each call makes a new resolver from the builder's current values, so setter calls made
         * later don't affect resolvers already built.
         */
        public LoaderFactoryResolver build() {
            return new LoaderFactoryResolverImpl(leagueListLoaderFactory, leagueStageLoaderFactory);
        }
    }
}
