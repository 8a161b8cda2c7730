/*
 * Builds the context manager for league page contexts. The constructor flag picks which of two
 * context factory bases is used, and both delegate to makeNewContext. makeNewContext derives a
 * section manager from the holder and wraps that manager's updater. It wraps a plain holder
 * collection in LeaguePageHolderCollection so that holder additions reach the section manager. All
 * of this is assembled with an UpdaterContextBuilder.
 */
package eu.ralravik.RalraVik_cz.loader.league.page;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.league.page.LeaguePageSectionManager;
import eu.ralravik.RalraVik_cz.net.updater.league.page.LeaguePageSectionManagerFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolder;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolderResolver;
import eu.ralravik.javalib.net.updater.UpdaterWrapper;

public class LeaguePageContextManagerFactory implements ContextManagerFactory {

    /**
     * Used only to select the factory base in makeContextManager; both branches build contexts the
     * same way.
     */
    private final boolean useSingleInstanceContextFactory;

    public LeaguePageContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        // The AppDataSetup argument is dropped in both branches; only the holder reaches
        // makeNewContext.
        ContextFactory<LeaguePageContextHolder<LeaguePageEntity>> contextFactory =
                useSingleInstanceContextFactory ?
                        new AbstractSingleInstanceContextImpFactory<LeaguePageContextHolder<LeaguePageEntity>>() {
                            @Override
                            public Context<LeaguePageContextHolder<LeaguePageEntity>>
                            makeNewContextImpl(LeaguePageContextHolder<LeaguePageEntity> holder, AppDataSetup appDataSetup) {
                                return LeaguePageContextManagerFactory.this.makeNewContext(holder);
                            }
                        } :
                        new AbstractContextFactory<LeaguePageContextHolder<LeaguePageEntity>>() {
                            @Override
                            public Context<LeaguePageContextHolder<LeaguePageEntity>>
                            makeNewContextImpl(LeaguePageContextHolder<LeaguePageEntity> holder, AppDataSetup appDataSetup) {
                                return LeaguePageContextManagerFactory.this.makeNewContext(holder);
                            }
                        };

        // The cast passes through Object because the class literal is raw; the cast is unchecked.
        return
                new ContextManagerImpl<LeaguePageContextHolder<LeaguePageEntity>>(
                        (Class<LeaguePageContextHolder<LeaguePageEntity>>) (Object) LeaguePageContextHolder.class,
                        contextFactory
                );
    }


    private Context<LeaguePageContextHolder<LeaguePageEntity>> makeNewContext(
            LeaguePageContextHolder<LeaguePageEntity> holder) {

        // The resolver is bound to the holder that triggered creation of this context.
        LeaguePageContextHolderResolver<LeaguePageContextHolder<LeaguePageEntity>> holderResolver = new LeaguePageContextHolderResolver<LeaguePageContextHolder<LeaguePageEntity>>(holder);
        UpdaterContextBuilder<LeaguePageContextHolder<LeaguePageEntity>, LeaguePageEntity> builder = new UpdaterContextBuilder<LeaguePageContextHolder<LeaguePageEntity>, LeaguePageEntity>();

        // A single section manager per context provides the updater and is also handed to the
        // holder collection, which ties section switching to that same updater.
        LeaguePageSectionManager lpsm = new LeaguePageSectionManagerFactory(holder).make();

        final UpdaterWrapper<LeaguePageEntity> updater = new UpdaterWrapper<LeaguePageEntity>(lpsm.getUpdater());
        // Adding a holder also switches the section manager to the holder's section and page
        final LeaguePageHolderCollection leaguePageHolderCollection =
                new LeaguePageHolderCollection(lpsm, new HolderCollectionImpl<LeaguePageContextHolder<LeaguePageEntity>>());

        builder.setHolderCollection(leaguePageHolderCollection);
        builder.setUpdater(updater);
        builder.setHolderResolver(holderResolver);
        // The callbacks get the wrapping collection rather than the inner HolderCollectionImpl, so
        // they see the same holders through its delegating methods. Unlike the league list
        // factory, no lifecycle listener is set.
        builder.setUpdaterCallbacks(new UpdaterCallbacksImpl<LeaguePageContextHolder<LeaguePageEntity>, LeaguePageEntity>(leaguePageHolderCollection));

        return builder.build();
    }

}
