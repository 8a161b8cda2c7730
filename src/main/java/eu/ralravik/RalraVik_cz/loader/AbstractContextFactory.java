/*
 * Creates contexts through the subclass hook, keeps them in a live set for lookup, and retires
 * each one on a Handler once contextTTL milliseconds have passed since it was made. Retirement
 * takes two handler turns. The first turn moves the context from the live set to a trash set and
 * clears it. The second turn stops it if it is still in the trash. clear() cancels pending
 * retirements, then clears and stops every live and trashed context at once.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Handler;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractContextFactory<T extends ContextHolder> implements ContextFactory<T> {

    /**
     * Ten minutes in milliseconds, the unit postDelayed expects: 1000 × 60 × 10 = 600000.
     */
    private static final long DEFAULT_CONTEXT_TTL = 1000 * 60 * 10;
    private final long contextTTL;

    private final Set<Context<T>> contexts;
    /**
     * new Handler() binds to the looper of the thread running the constructor, so the factory must
     * be built on a looper thread or the constructor throws.
     */
    private final Handler contextKiller;
    private final Set<Context<T>> contextImplsTrash;

    protected AbstractContextFactory(){
        this(DEFAULT_CONTEXT_TTL);
    }

    protected AbstractContextFactory(long contextTTL){
        this.contextTTL = contextTTL;
        contexts = new HashSet<Context<T>>();
        contextKiller = new Handler();
        contextImplsTrash = new HashSet<Context<T>>();
    }

    @Override
    public final Context<T> makeContext(T contextHolder, AppDataSetup lastDataSetup) {
        final Context<T> contextImpl = makeNewContextImpl(contextHolder, lastDataSetup);
        contexts.add(contextImpl);
        // The timer starts at creation, so a context is retired contextTTL after makeContext
        // however many holders are still registered.
        contextKiller.postDelayed(new Runnable() {
            @Override
            public void run() {
                // prevent multiple call of delayed kills
                if(!contexts.contains(contextImpl)){
                    return;
                }

                // The context goes into the trash before clear(), so a factory clear() arriving
                // before the stop runnable still stops it.
                contextImplsTrash.add(contextImpl);
                contexts.remove(contextImpl);
                contextImpl.clear();
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.log("Context stopped and kill scheduled: "+contextImpl);
                    }
                });
                // Stopping is deferred to a later handler turn, and the trash check makes it a
                // no-op once the context has left the trash.
                contextKiller.post(new Runnable() {
                    @Override
                    public void run() {
                        if(contextImplsTrash.contains(contextImpl)) {
                            contextImplsTrash.remove(contextImpl);
                            Kocka.log(Level.DEBUG, new LogCallback() {
                                @Override
                                public void onEnabled(LogManager logManager) {
                                    logManager.log("Context killed: " + contextImpl);
                                }
                            });
                            contextImpl.stop();
                        }
                    }
                });
            }
        }, contextTTL);
        return contextImpl;
    }

    public abstract Context<T> makeNewContextImpl(T contextHolder, AppDataSetup lastDataSetup);

    @Override
    public final Context<T> getContext(T contextHolder) {
        // Only live contexts are scanned. HashSet order is unspecified, so if several resolve the
        // holder, which one returns is not fixed; null when none match.
        for (Context<T> context : contexts) {
            if(context.resolveHolder(contextHolder)){
                return context;
            }
        }

        return null;
    }

    @Override
    public final void clear() {
        // A null token removes every pending runnable, so no retirement fires after this call.
        contextKiller.removeCallbacksAndMessages(null);
        contextImplsTrash.addAll(contexts);
        contexts.clear();
        // Every context is cleared in this pass before any is stopped in the next.
        for (Context<T> contextImpl : contextImplsTrash) {
            contextImpl.clear();
        }
        for (Context<T> contextImpl : contextImplsTrash) {
            contextImpl.stop();
        }
        contextImplsTrash.clear();
    }

    @Override
    public void getContexts(Set<Context<T>> output) {
        output.addAll(contexts);
    }
}
