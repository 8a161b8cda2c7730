package eu.ralravik.RalraVik_cz.utils.debug.mode;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.utils.debug.mode.ConcurrentDebugModeWrapper;
import eu.ralravik.javalib.utils.debug.mode.DebugMode;
import eu.ralravik.javalib.utils.debug.mode.DebugModeImpl;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactoryImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's one debug mode, kept in its own storage and safe to use from any thread.
 */
public final class DebugModeHolder {

    private static DebugMode debugMode;
    private static UrlOverrideFactoryImpl urlOverrideFactory;

    private DebugModeHolder() {
    }

    /**
     * Created once, on first use; App.getContext() must already be available by then.
     */
    public static synchronized DebugMode getInstance() {
        if (debugMode == null) {
            DataStorage storage = new DataStorage("debug_mode", App.getContext());
            // The factory shares the debug mode's storage, so the developer host is kept together
            // with the other settings.
            urlOverrideFactory = new UrlOverrideFactoryImpl(storage);
            debugMode = new ConcurrentDebugModeWrapper(new ReentrantLock(), new DebugModeImpl(storage, urlOverrideFactory));
        }
        return debugMode;
    }

    /**
     * Holds the developer host that the developer-host URL override appends.
     */
    public static synchronized UrlOverrideFactoryImpl getUrlOverrideFactory() {
        // Ensures the lazy setup has run, since urlOverrideFactory is only created together with
        // debugMode.
        getInstance();
        return urlOverrideFactory;
    }
}
