/*
 * Creates the filler that lists sports on the notification settings screen, returning a new
 * SettingsSubListFillerImpl built from the sport list and the filter.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import eu.ralravik.RalraVik_cz.ListViewDialogFragmentFactory;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;

public class SettingsSubListFillerFactory {

    /**
     * Static entry point, so callers need no factory instance.
     */
    public static SettingsSubListFiller makeInstance(SportListEntity entity,
                                                     SettingsListviewItems.SportFilter sportFilter,
                                                     NotificationCheckItem.DataChangeListener dataChangeListener,
                                                     NotificationCheckItemDialogListenerRegister callbackRegister,
                                                     Sport sport,
                                                     SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManagerHandler,
                                                     ListViewDialogFragmentFactory listViewDialogFragmentFactory,
                                                     IconResourceResolver iconResourceResolver) {

        // Nothing is cached: every call yields a new filler that keeps the given entity and filter
        // by reference and reads them only when fill runs.
        return new SettingsSubListFillerImpl(entity, sportFilter);
    }
}
