/*
 * Base for a context that tracks its registered holders and fans callbacks out to them. Holders
 * are weak keys in a WeakHashMap, so the map never keeps a holder alive. Subclasses get
 * registerImpl and unregisterImpl with an emptiness flag, and push results through the runOn
 * methods. A newly registered holder is served the current state at once. CustomKeys logs a status
 * when the holder set fills from empty, becomes empty, or the context stops.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class AbstractContextImpl<T, E extends ContextHolder<T>> implements Context<E> {

    /**
     * Set on the first fill and never reset, so later fills from empty log RESUME, not CREATE,
     * even after stop().
     */
    private boolean startCalled;
    private final Map<E, Void> contextHolders = new WeakHashMap<E, Void>();
    @Override
    public final void register(E contextHolder) {

        // Read before the put so the subclass and the log learn whether this holder is the first.
        // Registering the same holder again repeats registerImpl and the immediate callbacks.
        boolean wasEmpty = contextHolders.isEmpty();
        contextHolders.put(contextHolder, null);
        registerImpl(contextHolder, wasEmpty);

        // context has data or is in error - it will be better to run callback now
        if(isInNetworkError()){
            contextHolder.onNetworkError(wasNetworkErrorInForeground());
        } else if(isUpToDate(contextHolder)){
            contextHolder.onLoadFinished(getData(contextHolder));
        }

        if(wasEmpty){
            CustomKeys.logContext(toString(), startCalled?CustomKeys.Status.RESUME:CustomKeys.Status.CREATE);
            startCalled = true;
        }
    }

    protected abstract void registerImpl(E contextHolder, boolean wasEmpty);
    protected abstract boolean isInNetworkError();
    protected abstract boolean wasNetworkErrorInForeground();
    protected boolean isUpToDate(E contextHolder) {
        return isUpToDate();
    }
    protected abstract boolean isUpToDate();
    protected T getData(E contextHolder) {
        return getData();
    }
    protected abstract T getData();

    @Override
    public final void stop() {
        CustomKeys.logContext(toString(), CustomKeys.Status.STOP);
        stopImpl();
    }

    protected abstract void stopImpl();

    @Override
    public final void unregister(E contextHolder) {
        contextHolders.remove(contextHolder);
        // Removing an absent holder changes nothing, but if the map is empty PAUSE is still logged
        // again.
        boolean isEmpty = contextHolders.isEmpty();
        unregisterImpl(contextHolder, isEmpty);

        if (isEmpty){
            CustomKeys.logContext(toString(), CustomKeys.Status.PAUSE);
        }
    }

    protected abstract void unregisterImpl(E contextHolder, boolean isLast);

    @Override
    public void notifyAppSetupChange(AppDataSetup lastDataSetup) { }


    protected final void runOnRestart(){
        // Each runOn loop iterates a copy of the keys, so a callback that registers or unregisters
        // a holder does not change the map mid-iteration.
        for (ContextHolder<T> contextHolder : new HashSet<ContextHolder<T>>(contextHolders.keySet())) {
            contextHolder.onRestart();
        }
    }

    protected final void runOnNetworkError(boolean inForeground){
        for (ContextHolder<T> contextHolder : new HashSet<ContextHolder<T>>(contextHolders.keySet())) {
            contextHolder.onNetworkError(inForeground);
        }
    }

    protected final void runOnRefresh(){
        for (ContextHolder<T> contextHolder : new HashSet<ContextHolder<T>>(contextHolders.keySet())) {
            contextHolder.onRefresh();
        }
    }

    protected final void runOnLoadFinished(){
        // Uses the holder-independent getData(), not the per-holder getData(E).
        runOnLoadFinished(getData());
    }

    protected final void runOnLoadFinished(T data){
        runOnLoadFinished(data, null);
    }

    protected final void runOnLoadFinished(T data, Filter<E> filter){
        for (final E holder : new HashSet<E>(contextHolders.keySet())){
            // A null filter delivers to every holder.
            if(filter == null || filter.filter(holder)){
                holder.onLoadFinished(data);
            }
        }
    }

    protected interface Filter<E> {
        boolean filter(E contextHolder);
    }


    @Override
    public final void clear() {
        // Each holder is unregistered first, which runs unregisterImpl and, for the last one, the
        // PAUSE log, before it hears onContextDestroyed.
        for (E contextHolder : new HashSet<E>(contextHolders.keySet())) {
            unregister(contextHolder);
            contextHolder.onContextDestroyed();
        }
    }

    @Override
    public String toString() {
        // This string is the name passed to CustomKeys.logContext, so unless a subclass overrides
        // it, it changes with the registered holders.
        return "AbstractContextImpl{" +
                "contextHolders=" + contextHolders +
                '}';
    }
}
