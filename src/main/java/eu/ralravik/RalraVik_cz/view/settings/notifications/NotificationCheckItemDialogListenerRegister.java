package eu.ralravik.RalraVik_cz.view.settings.notifications;

/**
 * Routes the result of the dialog opened with requestCode to the listener.
 */
public interface NotificationCheckItemDialogListenerRegister {
    void registerListener(NotificationCheckItemDialogListener listener, int requestCode);
}
