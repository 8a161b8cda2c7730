/*
 * Provides static, lazily built singletons for the disabled-notifications feature. All three live
 * in the nested holder class, which the JVM initialises on the first call to any of the getters,
 * so all three are built together at that moment and App.getContext() must already return a
 * context. The icon-sync instance wraps the main NotificationsDisabledImpl. The main instance and
 * the pushed-list action keep their data in separate storages named "pushChannelsDisabled" and
 * "pushNotifNoGroup".
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.PHPTransImpl;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.push.notificationHandler.NotificationsDisabledAction;
import eu.ralravik.RalraVik_cz.utils.storage.DataStoragePlatformPreferences;
import eu.ralravik.RalraVik_cz.view.ToastImpl;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.push.NotificationsDisabledCallbacks;
import eu.ralravik.sharedlib.push.NotificationsDisabledIconSyncImpl;
import eu.ralravik.sharedlib.push.NotificationsDisabledImpl;
import eu.ralravik.sharedlib.push.NotificationsDisabledPushedListImpl;
import eu.ralravik.sharedlib.push.PushChangedChannelsCallbacks;
import eu.ralravik.sharedlib.utils.storage.DataStorageImpl;

import java.util.Set;

public class NotificationsDisabledWrapper {

    private static final String PREFS_STORAGE_NAME = "pushChannelsDisabled";

    public static NotificationsDisabledImpl getInstance() {
        return InstanceThreadSafeHolder.INSTANCE;
    }

    public static NotificationsDisabledIconSyncImpl getInstanceIconSync() {
        return InstanceThreadSafeHolder.INSTANCE_ICON_SYNC;
    }

    public static NotificationsDisabledAction getInstancePushAction() {
        return InstanceThreadSafeHolder.INSTANCE_PUSH_ACTION;
    }

    /**
     * Static fields here are initialised in textual order during class initialisation, so INSTANCE
     * exists before INSTANCE_ICON_SYNC reads it; moving INSTANCE below would hand null to the
     * icon-sync constructor.
     */
    private static class InstanceThreadSafeHolder {
        private static final NotificationsDisabledImpl INSTANCE = new NotificationsDisabledImpl(
                //Callbacks
                new NotificationsDisabledCallbacks() {
                    @Override
                    public boolean isValidDay(int rule_index, int rule_value) {
                        return MyGames.checkDay(rule_index, rule_value);
                    }

                    @Override
                    public boolean isInMyGames(String appMainId) {
                        return MyGames.check(appMainId);
                    }

                    @Override
                    public boolean isInMyTeams(String teamId) {
                        return MyTeams.getInstance().isMyTeam(teamId);
                    }

                    @Override
                    public String getChannelNameForEvent(String eventId) {
                        // The channel name joins the configured language and the event id with an
                        // underscore, so language "cs" and event "123" give "cs_123".
                        return Config.get(Keys.LANGUAGE) + "_" + eventId;
                    }
                },
                new PushChangedChannelsCallbacks() {
                    @Override
                    public void subscribeChannels(Set<String> subscribe, Set<String> unsubscribe) {
                        // Both the sets to subscribe and the sets to unsubscribe are passed
                        // unchanged to the shared PushFactory.
                        PushFactory.shared().subscribeDisabledChannels(subscribe, unsubscribe);
                    }
                },
                new DataStorageImpl(new DataStoragePlatformPreferences(App.getContext(), PREFS_STORAGE_NAME)),
                ConfigResolver.getInstance()
        );

        private static final NotificationsDisabledIconSyncImpl INSTANCE_ICON_SYNC = new NotificationsDisabledIconSyncImpl(InstanceThreadSafeHolder.INSTANCE, new ToastImpl(), PHPTransImpl.getInstance());

        private static final NotificationsDisabledAction INSTANCE_PUSH_ACTION = new NotificationsDisabledAction(new NotificationsDisabledPushedListImpl(
                new DataStorageImpl(new DataStoragePlatformPreferences(App.getContext(), PREFS_STORAGE_PUSHED_NOTIFICATION_NOGROUPING))
        ), new NotificationsDisabledAction.IntentFactoryImpl());

    }

    private static final String PREFS_STORAGE_PUSHED_NOTIFICATION_NOGROUPING = "pushNotifNoGroup";
}
