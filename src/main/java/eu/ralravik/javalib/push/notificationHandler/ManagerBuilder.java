package eu.ralravik.javalib.push.notificationHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects handlers in the order they are asked to accept a notification.
 */
public class ManagerBuilder {

    /**
     * List order is the order in which handlers are asked; duplicates are kept.
     */
    private final List<NotificationHandler> handlers = new ArrayList<>();

    public ManagerBuilder addHandler(NotificationHandler handler) {
        handlers.add(handler);
        return this;
    }

    public Manager build() {
        return new ManagerImpl(handlers);
    }
}
