/*
 * Keeps one sync data handler alive while the user is logged in, bound to the "lsSettingsMobile"
 * storage key and to the selected event sort. The static init registers login and logout callbacks
 * that create or destroy the handler, and builds it at once if a user is already logged in. While
 * the handler exists, each EVENTS_SORT change makes it save.
 */
package eu.ralravik.RalraVik_cz.utils.settings;

import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes;
import eu.ralravik.RalraVik_cz.lsid.SyncDataHandler;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.javalib.data.event.sort.SortBy;
import eu.ralravik.javalib.utils.settings.SyncEntryLoadListener;
import eu.ralravik.javalib.utils.settings.SyncEntryLoaderImpl;

public class SyncDataHandlerFactory {

    private final String LSID_STORAGE_KEY = "lsSettingsMobile";
    private SyncDataHandler syncDataHandler;
    private Settings.Keys.OnChangeListener eventsSortListener;

    /**
     * Lets the entry loader read and apply the selected sort through SortByTypes.
     */
    final SyncEntryLoadListener syncEntryLoadListener = new SyncEntryLoadListener() {
        @Override
        public SortBy getSelectedSort() {
            return SortByTypes.getSelected().getSortBy();
        }

        @Override
        public void setSelectedSort(SortBy sortBy) {
            SortByTypes.setSelected(sortBy);
        }
    };


    /**
     * Destroys any previous handler first, so repeated logins leave one handler and one
     * EVENTS_SORT listener.
     */
    private void initHandler() {
        destroyHandler();
        syncDataHandler = new SyncDataHandler(LSID_STORAGE_KEY, new SyncEntryLoaderImpl(syncEntryLoadListener));
        syncDataHandler.init();

        eventsSortListener = new Settings.Keys.OnChangeListener() {
            @Override
            public void onChange() {
                // Reads the syncDataHandler field when the change fires, not when the listener was
                // made.
                syncDataHandler.save();
            }
        };
        Settings.Keys.EVENTS_SORT.addOnChangeListener(eventsSortListener);
    }

    /**
     * Does nothing when no handler exists; otherwise also detaches the sort listener.
     */
    private void destroyHandler() {
        if (syncDataHandler != null) {
            syncDataHandler.destroy();
            Settings.Keys.EVENTS_SORT.removeOnChangeListener(eventsSortListener);
            syncDataHandler = null;
        }
    }

    public static void init() {
        final SyncDataHandlerFactory factory = new SyncDataHandlerFactory();

        User user = User.getInstance();
        user.addUserCallback(new User.UserCallback() {
            @Override
            public void onLogin() {
                super.onLogin();
                factory.initHandler();
            }

            @Override
            public void onLogout() {
                super.onLogout();
                factory.destroyHandler();
            }
        });

        if (user.loggedIn()) {
            factory.initHandler();
        }
    }


}
