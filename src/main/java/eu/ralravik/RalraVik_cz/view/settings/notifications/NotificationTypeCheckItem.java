/*
 * Check row for one global notification type whose state lives in the PushNotificationSettings
 * singleton: isChecked reads that state, and onCheckedChanged records the change in analytics and
 * then writes it.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class NotificationTypeCheckItem extends SettingsListviewItems.CheckItem {

    private final GlobalTypes type;

    @Override
    public long getItemId() {
        return type.getId();
    }

    @Override
    public int getNotificationIconRes() {
        // Returns 0 instead of a drawable resource id.
        return 0;
    }

    public NotificationTypeCheckItem(GlobalTypes type) {
        this.type = type;
    }

    @Override
    public String getName() {
        return type.getName();
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // MYGAMES is logged as my games; any other type is logged as my teams.
        if (type == GlobalTypes.MYGAMES) {
            Analytics.getInstance().setPropertySettingsNotificationMyGamesEnabled(isChecked);
            Analytics.getInstance().trackClickSettings(AnalyticsEvent.Type.SETT_NOTIFICATION_MY_GAMES, isChecked);
        } else {
            Analytics.getInstance().setPropertySettingsNotificationMyTeamsEnabled(isChecked);
            Analytics.getInstance().trackClickSettings(AnalyticsEvent.Type.SETT_NOTIFICATION_MY_TEAMS, isChecked);
        }
        // The setting is written after analytics, so isChecked reflects the new value only from
        // here on.
        PushNotificationSettings.getInstance().setGlobalEnabled(type, isChecked);
    }

    @Override
    public boolean isChecked() {
        return PushNotificationSettings.getInstance().isGlobalEnabled(type);
    }
}
