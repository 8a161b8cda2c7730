package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.Set;

/**
 * holds only one instance of context impl<br />
 * use only if there can not be more instances of context impl from different context holders in the same time!
 * @param <T> context holder type
 */
public abstract class AbstractSingleInstanceContextImpFactory<T extends ContextHolder> implements ContextFactory<T> {

    private Context<T> lastContext;

    @Override
    public final Context<T> makeContext(T contextHolder, AppDataSetup lastDataSetup) {
        // Only one context is kept, so the previous one is cleared, unregistering its holders, and
        // stopped before the next is made.
        if(lastContext != null) {
            lastContext.clear();
            lastContext.stop();
            // Asks the VM to collect the old context's memory before a new one is built; this is
            // only a hint.
            System.gc();
        }
        lastContext = makeNewContextImpl(contextHolder, lastDataSetup);
        return lastContext;
    }

    public abstract Context<T> makeNewContextImpl(T contextHolder, AppDataSetup lastDataSetup);

    @Override
    public final Context<T> getContext(T contextHolder) {
        // Returns null when there is no context or the holder does not belong to the current one.
        return (lastContext != null && lastContext.resolveHolder(contextHolder)) ?
                lastContext : null;
    }

    @Override
    public final void clear() {
        if(lastContext != null) {
            // Unlike makeContext, this stops the context without clearing it first, so its holders
            // are not told it was destroyed.
            lastContext.stop();
            lastContext = null;
        }
    }

    @Override
    public final void getContexts(Set<Context<T>> output) {
        if(lastContext != null) {
            output.add(lastContext);
        }
    }
}
