/*
 * Hands each notification to at most one handler. The handlers are checked in the order given at
 * construction, the first one whose accept returns true runs the notification, and the handlers
 * after it are skipped.
 */
package eu.ralravik.javalib.push.notificationHandler;

import java.util.ArrayList;
import java.util.List;

class ManagerImpl implements Manager {

    private final List<NotificationHandler> handlers;

    ManagerImpl(List<NotificationHandler> initialHandlers) {
        // Copies the list, so later changes to the caller's list don't alter the handlers or their
        // order.
        handlers = new ArrayList<>(initialHandlers);
    }

    @Override
    public void processNotification(NotificationConfig config) {
        runFirstAcceptingExecutor(config);
    }

    private void runFirstAcceptingExecutor(NotificationConfig config) {
        for (NotificationHandler handler : handlers) {
            if (handler.accept(config)) {
                handler.run(config);
                break;
            }
        }
    }
}
