package eu.ralravik.javalib.data.context.updater;

/**
 * Told when the updater of a context starts, resumes, pauses or is cleared.
 */
public interface LifecycleListener {
    /**
     * A switch over the action has to list all four values, or the missing ones are ignored.
     */
    void notify(LifecycleAction action);
}
