/*
 * Holds the four parts of a built config in final fields and returns them unchanged from the
 * Config accessors.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.Menu;
import eu.ralravik.sharedlib.config.names.Names;
import eu.ralravik.sharedlib.config.notifications.Notifications;

public final class ConfigImpl implements Config {

    private final int id;
    private final Names names;
    private final Menu menu;
    private final Notifications notifications;

    /**
     * Package-private, so code outside this package can only get a ConfigImpl through
     * ConfigBuilder.build.
     */
    ConfigImpl(int id, Names names, Menu menu, Notifications notifications) {
        this.id = id;
        this.names = names;
        this.menu = menu;
        this.notifications = notifications;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public Names names() {
        return names;
    }

    @Override
    public Menu menu() {
        return menu;
    }

    @Override
    public Notifications notifications() {
        return notifications;
    }

}
