/*
 * List row for one sport's notification setting, backed by a SettingsHolder that owns the enabled
 * state. Plain rows toggle the holder's first type directly. Grouped rows of the SELECT kind
 * instead open a single-choice dialog listing every type and register this item under the holder
 * id to receive the result. The result is written back through onItemSelected, or rolled back in
 * onCancel. After changes made from the dialog path the owner is told to refresh, so the list
 * redraws from the holder.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import android.view.View;

import eu.ralravik.RalraVik_cz.ListViewDialogFragment;
import eu.ralravik.RalraVik_cz.ListViewDialogFragmentFactory;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.SettingsHolder;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Type;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;

import java.util.ArrayList;

public class NotificationCheckItem extends SettingsListviewItems.CheckItem implements NotificationCheckItemDialogListener {

    public interface DataChangeListener {
        void notifyDataSetChanged();
    }

    private final SettingsHolder settingsHolder;
    private final DataChangeListener dataChangeListener;
    private final NotificationCheckItemDialogListenerRegister callbackRegister;
    private SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManagerHandler;
    private ListViewDialogFragmentFactory listViewDialogFragmentFactory;
    /**
     * Snapshot of the holder's types taken when the dialog opens; dialog indices refer to this
     * list, and it stays null until the first dialog is opened.
     */
    private ArrayList<Type> typeItems;
    private int incidentIcon;
    private final View.OnClickListener onItemSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only a checked holder reopens the chooser; taps on an unchecked row do nothing here.
            if (settingsHolder.isChecked()) {
                openSelectDialog(settingsHolder);
            }
        }
    };

    public NotificationCheckItem(SettingsHolder settingsHolder, DataChangeListener dataChangeListener, NotificationCheckItemDialogListenerRegister callbackRegister, SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManagerHandler, ListViewDialogFragmentFactory listViewDialogFragmentFactory, int incidentIcon) {
        this.settingsHolder = settingsHolder;
        this.dataChangeListener = dataChangeListener;
        this.callbackRegister = callbackRegister;
        this.dialogManagerHandler = dialogManagerHandler;
        this.listViewDialogFragmentFactory = listViewDialogFragmentFactory;
        this.incidentIcon = incidentIcon;
    }

    @Override
    public boolean isChecked() {
        return settingsHolder.isChecked();
    }

    @Override
    protected View.OnClickListener getOnItemClickListener() {
        // A row click listener is handed out only for checked SELECT groups, so they can change
        // their choice; all other rows get null.
        if (settingsHolder.isGrouped() && settingsHolder.isChecked() && settingsHolder.getItemGroup() == ItemGroup.SELECT) {
            return onItemSelectClickListener;
        }
        return null;
    }

    @Override
    public String getName() {
        return settingsHolder.getName();
    }

    @Override
    public long getItemId() {
        return settingsHolder.getId();
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        if (settingsHolder.isGrouped() && settingsHolder.getItemGroup() == ItemGroup.SELECT) {
            // Ticking a SELECT group enables nothing yet; the chosen type is applied only when the
            // dialog reports a selection.
            if (isChecked) {
                openSelectDialog(settingsHolder);
            } else {
                // Requires at least one item, since unticking disables the first type; the refresh
                // then lets the list reflect the holder's new state.
                settingsHolder.setEnabled(settingsHolder.getItems().get(0), false);
                dataChangeListener.notifyDataSetChanged();
            }
        } else {
            settingsHolder.setEnabled(settingsHolder.getItems().get(0), isChecked);
        }
    }

    @Override
    public int getNotificationIconRes() {
        return incidentIcon;
    }

    private void openSelectDialog(SettingsHolder settingsHolder) {
        typeItems = settingsHolder.getItems();
        Type selectedItem = settingsHolder.getEnabled();
        DialogItems items = getDialogItems(typeItems, selectedItem);

        // Registered before the dialog is shown, so the result, keyed by the holder id, reaches
        // this item.
        callbackRegister.registerListener(this, settingsHolder.getId());
        ListViewDialogFragment dialogFragment = listViewDialogFragmentFactory.createForActivity(
                items.selected,
                0,
                settingsHolder.getGroupName(),
                R.color.black,
                items.items,
                true,
                settingsHolder.getId());

        dialogManagerHandler.showDialog(dialogFragment);
    }

    /**
     * Builds the dialog labels in list order and finds the selected type by reference identity,
     * with -1 when none matches; for types [A, B, C] with B selected, selected is 1.
     */
    DialogItems getDialogItems(ArrayList<Type> typeItems, Type selectedItem) {
        DialogItems result = new DialogItems();
        result.items = new String[typeItems.size()];
        result.selected = -1;
        Sport sport;
        int i = 0;
        for (Type item : typeItems) {
            if (item == selectedItem) {
                result.selected = i;
            }
            sport = this.settingsHolder.getSport();
            result.items[i++] = item.getTypeName(sport);
        }
        return result;
    }

    @Override
    public void onItemSelected(int index) {
        // Guards against a result arriving before any dialog has been opened from this item.
        if (this.typeItems != null) {
            Type item = this.typeItems.get(index);
            settingsHolder.setEnabled(item, true);
            dataChangeListener.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        // When the dialog is dismissed while the holder is still unchecked, the first type is
        // explicitly disabled and the list refreshed, so the row shows as unticked again.
        if (this.typeItems != null && this.typeItems.size() != 0 && !settingsHolder.isChecked()) {
            settingsHolder.setEnabled(this.typeItems.get(0), false);
            dataChangeListener.notifyDataSetChanged();
        }
    }

    public class DialogItems {
        public int selected;
        public String[] items;
    }

    public enum ItemGroup {
        SELECT,
        GROUP
    }

}
