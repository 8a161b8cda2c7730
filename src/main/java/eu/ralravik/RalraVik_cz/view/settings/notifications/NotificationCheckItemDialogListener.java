package eu.ralravik.RalraVik_cz.view.settings.notifications;

/**
 * Hears the choice made in the dialog a notification row opened.
 */
public interface NotificationCheckItemDialogListener {
    void onItemSelected(int index);

    void onCancel();
}
