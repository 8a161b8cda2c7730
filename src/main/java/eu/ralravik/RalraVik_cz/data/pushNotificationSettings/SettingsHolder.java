/*
 * Represents one row of the notification settings screen: a sport plus a run of neighbouring
 * allowed types that share a group, built by PushNotificationSettings.getAllowed. It reads state
 * from the shared singleton and writes changes back to it, applying group rules before setting the
 * chosen type and saving afterwards.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

import java.util.ArrayList;

public class SettingsHolder{

    private final ArrayList<Type> items = new ArrayList<Type>();

    private final Sport sport;
    private final PushNotificationSettings.TypesGroup group;
    private final NotificationCheckItem.ItemGroup itemGroup;
    private final NotificationType iconType;

    public SettingsHolder(Sport sport, PushNotificationSettings.TypesGroup group,
        NotificationCheckItem.ItemGroup itemGroup, NotificationType iconType) {
        this.sport = sport;
        this.group = group;
        this.itemGroup = itemGroup;
        this.iconType = iconType;
    }

    public void addItem(Type t) {
        items.add(t);
    }

    public ArrayList<Type> getItems() {
        // Returns a copy, so callers cannot change the row's items.
        return new ArrayList<Type>(items);
    }

    public Type getEnabled() {
        Type selected = null;
        PushNotificationSettings piggy = PushNotificationSettings.getInstance();

        // The first enabled type in insertion order wins; the result is null when none is enabled.
        for (Type type : items) {
            if (piggy.isEnabled(this.sport, type)) {
                selected = type;
                break;
            }
        }

        return selected;
    }

    public void setEnabled(Type type, boolean value){
        PushNotificationSettings piggy = PushNotificationSettings.getInstance();

        // update the other types of the same group first
        if (type.getGroup() != PushNotificationSettings.TypesGroup.NO_GROUP) {
            // SELECT groups act as a single choice: every type of the group is switched off for
            // this sport before the chosen one is set, while other groups switch all their types
            // together. The loop covers all Types values, not only this row's items, and
            // setEnabled ignores types not allowed for the sport.
            if (type.getItemGroup() == NotificationCheckItem.ItemGroup.SELECT) {
                for (Types t : Types.getValues()) {
                    if (t.getGroup() == type.getGroup()) {
                        piggy.setEnabled(this.sport, t, false);
                    }
                }
            } else {
                for (Types t : Types.getValues()) {
                    if ((t.getGroup() == type.getGroup()) && (t != type)) {
                        piggy.setEnabled(this.sport, t, value);
                    }
                }
            }
        }

        piggy.setEnabled(this.sport, type, value);
        // Saves and pushes once, after all the changes.
        piggy.notifyOnSettingsChanged();
    }

    public boolean isGrouped() {
        // A single type that belongs to a group is still shown as a plain item.
        return this.group != PushNotificationSettings.TypesGroup.NO_GROUP && items.size() >= 2;
    }

    public boolean isChecked() {
        return getEnabled() != null;
    }

    public String getName() {
        Type type = getEnabled();

        // The name falls back from the enabled type, to the group name for a grouped row, to the
        // first item's type name, and then to an empty string.
        return type != null
                ? type.getName(sport) : isGrouped()
                ? group.getName(sport) : items.size() > 0
                ? items.get(0).getTypeName(sport) : "";
    }

    public int getId() {
        return items != null ? items.get(0).getId() : 0;
    }

    public String getGroupName() {
        return group.getName(sport);
    }

    public Sport getSport() {
        return sport;
    }

    public NotificationCheckItem.ItemGroup getItemGroup() {
        return itemGroup;
    }

    public NotificationType getIconType() {
        return iconType;
    }
}
