package eu.ralravik.javalib.data.context;

import java.util.Set;

/**
 * Makes contexts and finds the live one that a holder belongs to.
 */
public interface ContextFactory<T> {
    /**
     * The new context starts from lastDataSetup; later changes come through notifyAppSetupChange.
     */
    Context<T> makeContext(T contextHolder, AppDataSetup lastDataSetup);

    /**
     * @return the context that resolves the holder, or null when there is none
     */
    Context<T> getContext(T contextHolder);

    void clear();

    /**
     * Adds every live context to the output set.
     */
    void getContexts(Set<Context<T>> output);
}
