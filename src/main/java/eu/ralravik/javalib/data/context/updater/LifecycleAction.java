package eu.ralravik.javalib.data.context.updater;

/**
 * What happened to the updater of a context.
 */
public enum LifecycleAction {
    UPDATER_STARTED,
    UPDATER_RESUMED,
    /**
     * UpdaterLifeCycleListener treats PAUSED like CLEAR and detaches on both.
     */
    UPDATER_PAUSED,
    UPDATER_CLEAR
}
