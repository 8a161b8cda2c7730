package eu.ralravik.javalib.net.updater.lifecycle;

/**
 * Actions a lifecycle passes on; listener filters choose among them.
 */
public enum LifecycleAction {
    ON_START, ON_PAUSE, ON_STOP, ON_NETWORK_ERROR
}
