/*
 * Describes one notification type: its ids, the group and item style that place it in a settings
 * row, and its names per sport.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.sharedlib.config.notifications.NotificationType;
import eu.ralravik.sharedlib.parser.IdentAble;

public interface Type extends IdentAble<Integer> {

    boolean hasIngroupType();

    boolean isAllowed();

    /**
     * If this differs from getId, the type is collected as in-group and shares allowance with
     * types that have the same settings id.
     */
    int getIdSettings();

    PushNotificationSettings.TypesGroup getGroup();

    NotificationCheckItem.ItemGroup getItemGroup();

    String getName(Sport sport);

    String getTypeName(Sport sport);

    int getId();

    NotificationType getIconType();
}
