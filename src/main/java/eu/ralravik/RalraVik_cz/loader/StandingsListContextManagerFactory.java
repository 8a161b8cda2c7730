package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;

/**
 * Makes one standings list context per sport.
 */
class StandingsListContextManagerFactory implements ContextManagerFactory {

    /**
     * Set once in the constructor, so every manager this factory makes uses the same kind of
     * context factory.
     */
    private final boolean useSingleInstanceContextFactory;

    StandingsListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        // Both branches build the same StandingsListContext from the holder. The flag changes only
        // which base factory class manages the contexts, not what a context holds.
        ContextFactory<StandingsListContext.ContextHolder> contextFactory = useSingleInstanceContextFactory
                ? new AbstractSingleInstanceContextImpFactory<StandingsListContext.ContextHolder>() {
                    @Override
                    public Context<StandingsListContext.ContextHolder> makeNewContextImpl(StandingsListContext.ContextHolder holder, AppDataSetup lastDataSetup) {
                        return new StandingsListContext(holder);
                    }
                }
                : new AbstractContextFactory<StandingsListContext.ContextHolder>() {
                    @Override
                    public Context<StandingsListContext.ContextHolder> makeNewContextImpl(StandingsListContext.ContextHolder holder, AppDataSetup lastDataSetup) {
                        return new StandingsListContext(holder);
                    }
                };
        // lastDataSetup is ignored in both branches.
        return new ContextManagerImpl<>(StandingsListContext.ContextHolder.class, contextFactory);
    }
}
