/*
 * Sentinel Config that ConfigResolver hands out for unregistered holders, so reading any part of a
 * missing config fails loudly at first use.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.Menu;
import eu.ralravik.sharedlib.config.names.Names;
import eu.ralravik.sharedlib.config.notifications.Notifications;

/**
 * Placeholder returned when no config is registered; every accessor throws.
 */
final class InvalidConfig implements Config {

    @Override
    public int id() {
        throw getRuntimeException();
    }

    @Override
    public Names names() {
        throw getRuntimeException();
    }

    @Override
    public Menu menu() {
        throw getRuntimeException();
    }

    @Override
    public Notifications notifications() {
        throw getRuntimeException();
    }

    /**
     * Builds a fresh exception on each call, so its stack trace shows which accessor and caller
     * hit the missing config.
     */
    private RuntimeException getRuntimeException() {
        return new RuntimeException("Missing sport config!!!");
    }
}
