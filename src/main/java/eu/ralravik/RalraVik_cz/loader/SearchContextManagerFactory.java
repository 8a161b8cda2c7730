package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;

/**
 * Makes one context per search; each lives SearchContext.CONTEXT_TTL after it is made.
 */
class SearchContextManagerFactory implements ContextManagerFactory {

    @Override
    public ContextManager makeContextManager() {
        // CONTEXT_TTL limits how long a search context lives, counted from when it is made.
        return new ContextManagerImpl<>(SearchContext.ContextHolder.class, new AbstractContextFactory<SearchContext.ContextHolder>(SearchContext.CONTEXT_TTL) {
            @Override
            public Context<SearchContext.ContextHolder> makeNewContextImpl(SearchContext.ContextHolder holder, AppDataSetup lastDataSetup) {
                // Only the holder is used; lastDataSetup is ignored.
                return new SearchContext(holder);
            }
        });
    }
}
