/*
 * Turns the settings type in an Intent's "ATTRIBUTE_SETTING_TYPE" extra into a
 * SportSettingsDataHolder carrying a title, an optional subtitle and the layout to inflate. The
 * per-sport notification case also reads "ATTRIBUTE_SPORT_ID" and uses that sport's menu name as
 * the title. create returns null when the intent has no extras or no type.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Intent;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.SportSettingsDataHolder;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

public class SportSettingsDataHolderFactory {

    public SportSettingsDataHolder create(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The extra is read as a plain Object and cast, so a value of any other type throws
            // ClassCastException.
            SettingsTypes settingType = (SportSettingsDataHolderFactory.SettingsTypes) extras.get("ATTRIBUTE_SETTING_TYPE");
            if (settingType != null) {
                switch (settingType) {
                    case NOTIFICATIONS:
                        return getSportNotifications();
                    case NOTIFICATIONS_BY_SPORT:
                        return getSportNotificationsBySport(intent);
                    case SORT:
                        return getSportSort();
                }
            }
        }
        // Reached when the extras or the type are missing, so callers must handle null.
        return null;
    }

    private SportSettingsDataHolder getSportSort() {
        String titleDefaultValue = Translate.get("TRANS_PORTABLE_SETTINGS_POPULAR_SPORTS_ORDER");

        return new SportSettingsDataHolder(titleDefaultValue, null, R.layout.settings_sport_list);
    }

    private SportSettingsDataHolder getSportNotifications() {
        String titleDefaultValue = Translate.get("TRANS_NOTIFICATION_SETTINGS_NOTIFICATION_SETTINGS");

        return new SportSettingsDataHolder(titleDefaultValue, null, R.layout.settings_sport_notifications);
    }

    private SportSettingsDataHolder getSportNotificationsBySport(Intent intent) {
        // Yields -1 when the extra is absent; that value is passed to Settings.getDefaultFor
        // unchanged.
        int eventFamilyId = intent.getIntExtra("ATTRIBUTE_SPORT_ID", -1);
        // The sport's menu name becomes the title, and the generic notification-settings label
        // moves down to the subtitle.
        String eventFamilyName = ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(eventFamilyId)).names().menuName();
        String subTitle = Translate.get("TRANS_NOTIFICATION_SETTINGS_NOTIFICATION_SETTINGS");
        return new SportSettingsDataHolder(eventFamilyName, subTitle, R.layout.settings_sport_notifications_by_sport);
    }

    public static enum SettingsTypes {
        SORT, NOTIFICATIONS, NOTIFICATIONS_BY_SPORT
    }

}
