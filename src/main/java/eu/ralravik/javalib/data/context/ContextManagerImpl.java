/*
 * Manages contexts for holders of one class. register finds or creates the holder's context
 * through the factory. unregister detaches the holder, and setup changes are passed to every
 * context the factory holds. The last setup is remembered so contexts created later start with it.
 */
package eu.ralravik.javalib.data.context;

import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of {@linkplain ContextManager}
 */
public final class ContextManagerImpl<T extends ContextHolder> implements ContextManager<T> {

    private final ContextFactory<T> contextFactory;
    private final Class<?> clazz;
    private AppDataSetup lastDataSetup;

    public ContextManagerImpl(Class<?> clazz, ContextFactory<T> contextFactory) {
        this.clazz = clazz;
        this.contextFactory = contextFactory;
    }

    @Override
    public boolean resolveHolder(ContextHolder holder) {
        // Accepts any instance of the class given at construction, subclasses included.
        return clazz.isInstance(holder);
    }

    @Override
    public void register(T holder) {
        Context<T> context = contextFactory.getContext(holder);
        if (context == null) {
            // A new context gets the latest setup, or null if notifyAppSetupChange has not run
            // yet. It is started only after its first holder is registered.
            context = contextFactory.makeContext(holder, lastDataSetup);
            context.register(holder);
            context.start();
        } else {
            context.register(holder);
        }
    }

    @Override
    public void unregister(T holder) {
        Context<T> context = contextFactory.getContext(holder);
        if (context != null) {
            context.unregister(holder);
        }
    }

    @Override
    public void clear() {
        contextFactory.clear();
    }

    @Override
    public void notifyAppSetupChange(AppDataSetup appDataSetup) {
        this.lastDataSetup = appDataSetup;
        // Collected into a set, so a context shared by several holders is notified once.
        Set<Context<T>> contexts = new HashSet<>();
        contextFactory.getContexts(contexts);
        for (Context<T> context : contexts) {
            context.notifyAppSetupChange(appDataSetup);
        }
    }
}
