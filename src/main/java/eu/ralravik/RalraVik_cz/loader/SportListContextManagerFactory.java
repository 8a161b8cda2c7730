package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;

/**
 * Makes the sport list context; it lives SportListContext.TTL after it is made.
 */
class SportListContextManagerFactory implements ContextManagerFactory {

    @Override
    public ContextManager makeContextManager() {
        // TTL limits how long the sport list context lives, counted from when it is made.
        return new ContextManagerImpl<>(SportListContext.ContextHolder.class, new AbstractContextFactory<SportListContext.ContextHolder>(SportListContext.TTL) {
            @Override
            public Context<SportListContext.ContextHolder> makeNewContextImpl(SportListContext.ContextHolder holder, AppDataSetup lastDataSetup) {
                // Only the holder is used; lastDataSetup is ignored.
                return new SportListContext(holder);
            }
        });
    }
}
