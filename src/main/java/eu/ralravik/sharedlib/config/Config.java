/*
 * Read-only view of one built sport configuration: its id, plus names, menu and notification
 * settings.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.Menu;
import eu.ralravik.sharedlib.config.names.Names;
import eu.ralravik.sharedlib.config.notifications.Notifications;

public interface Config {
    int id();

    Names names();

    Menu menu();

    Notifications notifications();
}
