/*
 * Builds the app-refresh checker collection, which holds one checker that reacts to changes of the
 * configured bookmaker id, and passes config changes on to that checker. init registers one
 * listener on Keys.BOOKMAKER_ID, and make creates a new MainBookmakerChanged while keeping only a
 * weak reference to it. A change that arrives while a checker is reachable is delivered at once.
 * Otherwise the static flag records it, and the next make call replays it onto the new checker.
 * Changes made before init is first called are not observed.
 */
package eu.ralravik.RalraVik_cz.app.refresh;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.ConfigChangeListener;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.time.ServerTimeProvider;
import eu.ralravik.javalib.app.refresh.AppRefreshChecker;
import eu.ralravik.javalib.app.refresh.AppRefreshCheckerCollection;
import eu.ralravik.javalib.app.refresh.config.MainBookmakerChanged;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.dependency.StateFactory;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.utils.time.TimeProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppRefreshCheckerFactory {
    /**
     * Refresh interval handed to every MainBookmakerChanged created here.
     */
    private static final long MAIN_BOOKMAKER_REFRESH_INTERVAL = 3600000;

    private static TimeProvider timeProvider = new ServerTimeProvider();
    /**
     * Weak, so this static field does not keep a discarded checker alive; the listener treats a
     * cleared reference as having no checker.
     */
    private static WeakReference<MainBookmakerChanged> bookmakerChecker;

    private static ConfigChangeListener bookmakerConfigChangeListener;
    /**
     * Records at most one pending change, however many arrive, and is cleared as soon as a checker
     * receives it.
     */
    private static boolean hasMainBookmakerChanged;

    public static AppRefreshChecker make() {
        Map<String, AppRefreshChecker> checkers = new HashMap<>();
        // Only one key is registered, so the collection wraps a single checker.
        checkers.put("main_bookmaker_change", setupMainBookmakerChangeChecker());

        return new AppRefreshCheckerCollection(checkers, new StateFactory() {
            @Override
            public State make() {
                // Every state the collection asks for starts from an empty Bundle.
                return new AdvancedSaveState(new Bundle());
            }
        });
    }

    private static AppRefreshChecker setupMainBookmakerChangeChecker() {
        DataStorage storage = new DataStorage("main_bookmaker_change_checker", App.getContext());
        MainBookmakerChanged checker = new MainBookmakerChanged(storage, timeProvider, MAIN_BOOKMAKER_REFRESH_INTERVAL);
        bookmakerChecker = new WeakReference<>(checker);
        // Replays a change that the listener recorded while no checker was reachable; clearing the
        // flag first stops a later make call from replaying it again.
        if (hasMainBookmakerChanged) {
            hasMainBookmakerChanged = false;
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager l) {
                    l.log("BOOKMAKER_CHANGED_CREATE");
                }
            });
            checker.onBookmakerChanged();
        }

        return checker;
    }

    public static void init() {
        // The null check makes repeated init calls register only one listener.
        if (bookmakerConfigChangeListener == null) {
            bookmakerConfigChangeListener = new ConfigChangeListener() {
                @Override
                public void onChange(Object newValue) {
                    // The flag is set first and cleared only when a live instance is found, so a
                    // change seen before make, or after the old checker was collected, waits for
                    // the next make.
                    hasMainBookmakerChanged = true;
                    if (bookmakerChecker != null) {
                        MainBookmakerChanged instance = bookmakerChecker.get();
                        if (instance != null) {
                            hasMainBookmakerChanged = false;
                            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                                @Override
                                public void onEnabled(LogManager l) {
                                    l.log("BOOKMAKER_CHANGED_CONFIG");
                                }
                            });
                            instance.onBookmakerChanged();
                        }
                    }
                }
            };
            Config.addChangeListener(Keys.BOOKMAKER_ID, bookmakerConfigChangeListener);
        }
    }
}
