/*
 * Tracks one Feature's load state for the context framework. start, and a registration that took
 * effect, call feature.load with one shared listener. Its ready and fail callbacks set the flags
 * read by isUpToDate, isInNetworkError and wasNetworkErrorInForeground, then notify through
 * runOnLoadFinished or runOnNetworkError. stopImpl, and an unregistration that took effect, call
 * feature.onStop. The data is a new empty Object made on each ready, so only readiness carries
 * meaning.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.FeatureOnReadyRunnable;
import eu.ralravik.javalib.entryPoint.Listener;

public final class EntryPointFeatureContext extends AbstractContextImpl<Object, EntryPointFeatureContext.ContextHolder> {

    private final Feature feature;

    /**
     * Null until the first ready callback, then replaced by a new Object on each one.
     */
    private Object data;

    boolean isReady;

    boolean isNetworkError;

    /**
     * Set only on failure, so after a later ready it still holds the last failure's flag.
     */
    boolean wasNetworkErrorInForeground = false;

    EntryPointFeatureContext(ContextHolder holder) {
        feature = holder.feature;
    }

    /**
     * Passed to every feature.load call, so each load reports into this context's fields.
     */
    private Listener listener = new FeatureOnReadyRunnable() {
        @Override
        protected void readyImpl() {
            data = new Object();
            isReady = true;
            isNetworkError = false;
            // The flags are set before notifying, so a state query made during the notification
            // already sees the new state.
            runOnLoadFinished();
        }

        @Override
        protected void failImpl(boolean wasInForeground) {
            isReady = false;
            isNetworkError = true;
            wasNetworkErrorInForeground = wasInForeground;
            runOnNetworkError(wasInForeground);
        }
    };

    @Override
    public void start() {
        feature.load(listener);
    }

    @Override
    public void stopImpl() {
        feature.onStop();
    }

    @Override
    public boolean resolveHolder(ContextHolder contextHolder) {
        // Compares exact runtime classes, so any holder whose Feature has the same class resolves
        // here, whatever the instance, while a subclass does not.
        return contextHolder.feature.getClass() == feature.getClass();
    }

    @Override
    protected void registerImpl(ContextHolder contextHolder, boolean isRegistered) {
        // Reloads only when the flag says registration took effect.
        if(isRegistered)
            feature.load(listener);
    }

    @Override
    protected void unregisterImpl(ContextHolder contextHolder, boolean isUnregistered) {
        if(isUnregistered)
            feature.onStop();
    }

    @Override
    protected boolean isUpToDate() {
        return isReady;
    }

    @Override
    protected boolean isInNetworkError() {
        return isNetworkError;
    }

    @Override
    protected boolean wasNetworkErrorInForeground() {
        return wasNetworkErrorInForeground;
    }

    @Override
    protected Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EntryPointFeatureContext{" +
                "feature=" + feature +
                '}';
    }

    public static abstract class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<Object> {
        /**
         * Read directly by the enclosing context's constructor and resolveHolder.
         */
        private final Feature feature;

        protected ContextHolder(Feature feature) {
            this.feature = feature;
        }
    }
}
