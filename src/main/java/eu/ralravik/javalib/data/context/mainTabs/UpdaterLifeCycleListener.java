package eu.ralravik.javalib.data.context.mainTabs;

import eu.ralravik.javalib.data.context.updater.LifecycleAction;
import eu.ralravik.javalib.data.context.updater.LifecycleListener;

/**
 * Keeps the my games and my teams callbacks attached only while the main tabs updater runs.
 */
public class UpdaterLifeCycleListener implements LifecycleListener {

    private final CallbacksManager callbacksManager;

    public UpdaterLifeCycleListener(CallbacksManager callbacksManager) {
        this.callbacksManager = callbacksManager;
    }

    @Override
    public void notify(LifecycleAction action) {
        // A pause leaves the callbacks detached until the next resume. A null action throws
        // NullPointerException at the switch.
        switch (action) {
            case UPDATER_STARTED:
            case UPDATER_RESUMED:
                callbacksManager.attach();
                break;
            case UPDATER_PAUSED:
            case UPDATER_CLEAR:
                callbacksManager.detach();
                break;
        }
    }
}
