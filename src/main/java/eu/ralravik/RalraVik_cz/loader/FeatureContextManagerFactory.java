package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;

/**
 * Makes one context per entry point feature that a screen waits for.
 */
class FeatureContextManagerFactory implements ContextManagerFactory {

    @Override
    public ContextManager makeContextManager() {
        // No TTL is passed here, unlike the search and sport list factories; these contexts get
        // what the no-argument AbstractContextFactory gives.
        return new ContextManagerImpl<>(EntryPointFeatureContext.ContextHolder.class, new AbstractContextFactory<EntryPointFeatureContext.ContextHolder>() {
            @Override
            public Context<EntryPointFeatureContext.ContextHolder> makeNewContextImpl(EntryPointFeatureContext.ContextHolder holder, AppDataSetup lastDataSetup) {
                // Only the holder is used; lastDataSetup is ignored.
                return new EntryPointFeatureContext(holder);
            }
        });
    }
}
