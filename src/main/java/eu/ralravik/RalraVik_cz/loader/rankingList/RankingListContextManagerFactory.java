/*
 * Builds a ContextManager for ranking-list holders. The constructor flag picks either a
 * single-instance context factory or a regular one. Both variants hand the holder to
 * makeNewContext. makeNewContext builds an updater from the holder's ranking id and a resolver
 * wrapping the holder, then joins the two through UpdaterContextBuilder. The AppDataSetup argument
 * of the factory callback is not passed on.
 */
package eu.ralravik.RalraVik_cz.loader.rankingList;

import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolder;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolderResolver;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.net.updater.Updater;

public class RankingListContextManagerFactory implements ContextManagerFactory {

    private final boolean useSingleInstanceContextFactory;

    public RankingListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory factory;
        // The two branches differ only in their base class, so the context that gets built is the
        // same either way. Only the instance handling of the chosen base factory differs.
        if (useSingleInstanceContextFactory) {
            factory = new AbstractSingleInstanceContextImpFactory<RankingListContextHolder<RankingList>>() {
                @Override
                public Context<RankingListContextHolder<RankingList>> makeNewContextImpl(RankingListContextHolder holder, AppDataSetup stm) {
                    return makeNewContext(holder);
                }
            };
        } else {
            factory = new AbstractContextFactory<RankingListContextHolder<RankingList>>() {
                @Override
                public Context<RankingListContextHolder<RankingList>> makeNewContextImpl(RankingListContextHolder holder, AppDataSetup stm) {
                    return makeNewContext(holder);
                }
            };
        }
        // The manager is registered for the RankingListContextHolder class, and every holder of
        // that type is routed to the factory chosen above.
        return new ContextManagerImpl<RankingListContextHolder<RankingList>>(RankingListContextHolder.class, factory);
    }

    private Context<RankingListContextHolder<RankingList>> makeNewContext(final RankingListContextHolder holder) {
        // Each new context gets its own updater, created from the holder that requested it.
        final Updater<RankingList> updater = makeUpdater(holder);
        final RankingListContextHolderResolver holderResolver = new RankingListContextHolderResolver<RankingList>(holder);

        final UpdaterContextBuilder<RankingListContextHolder<RankingList>, RankingList> builder =
                new UpdaterContextBuilder<RankingListContextHolder<RankingList>, RankingList>();
        builder.setUpdater(updater);
        builder.setHolderResolver(holderResolver);
        // The built context pairs the updater that fetches RankingList data with the resolver
        // bound to this holder.
        return builder.build();
    }

    private Updater<RankingList> makeUpdater(RankingListContextHolder holder) {
        // Only the ranking id of the holder decides which updater is created.
        return UpdaterFactory.makeRankingListUpdater(holder.getRankingId());
    }

}
