package eu.ralravik.RalraVik_cz.net;

import eu.ralravik.javalib.net.ConcurrentUrlOverride;
import eu.ralravik.javalib.net.UrlOverride;
import eu.ralravik.javalib.net.UrlOverrideImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's one set of URL prefix overrides that requests go through; safe to use from several
 * download threads.
 */
final class UrlOverrideFactory {

    /**
     * A single wrapped instance behind one ReentrantLock is shared by every caller of
     * getInstance().
     */
    private static final UrlOverride INSTANCE = new ConcurrentUrlOverride(new UrlOverrideImpl(), new ReentrantLock());

    private UrlOverrideFactory() {
    }

    static UrlOverride getInstance() {
        return INSTANCE;
    }
}
