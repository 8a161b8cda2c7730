package eu.ralravik.RalraVik_cz.view.settings.notifications;

import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import java.util.List;

/**
 * Appends the notification settings rows of the sports to the list.
 */
public interface SettingsSubListFiller {
    /**
     * The caller owns the list; rows already in it stay, and new ones go after them.
     */
    void fill(List<DataAdapter.AdapterItem> items);
}
