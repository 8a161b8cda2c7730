/*
 * Shows the push notification settings for one sport as a list. onCreate reads the sport id from
 * the launching intent and resolves that sport's config. setupListView then builds an adapter over
 * getListItems, which yields an empty row, a titled header and one NotificationCheckItem per
 * setting allowed for the sport. Each check item gets this activity as its listener register and a
 * shared DialogManagerHandler for opening dialogs. Dialog results come back through
 * onListViewDialogItemSelected and onCancelListViewDialog, which find the listener registered
 * under the item's id and forward to it.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.SettingsHolder;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.list.CustomListView;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListener;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListenerRegister;
import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SettingsSportNotificationsBySportActivity extends SettingsSportAbstractActivity
        implements ListViewDialogFragment.ListViewDialogStateListener, NotificationCheckItemDialogListenerRegister {

    private Sport sport;
    private Config config;

    private CustomListView settingsListView;

    private CustomListView.Adapter<DataAdapter.AdapterItem> sportAdapter;

    /**
     * Dialog listeners keyed by check item id. A second registration under the same id replaces
     * the first, and the LinkedHashMap keeps first-insertion order.
     */
    private HashMap<Integer, NotificationCheckItemDialogListener> notificationCheckItemDialogListenerCallbacks =
            new LinkedHashMap<Integer, NotificationCheckItemDialogListener>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Requires intent extras: if the launching intent has none, getExtras returns null and
        // this line throws. A missing key makes getInt return sport id 0.
        sport = Sports.getById(getIntent().getExtras().getInt("ATTRIBUTE_SPORT_ID"));
        config = ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(sport.getId()));

        // sport and config are assigned before super.onCreate, so anything the superclass runs
        // during creation already sees them.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupListView() {
        settingsListView = (CustomListView) this.findViewById(R.id.push_notifications_listview);
        prepareListView(settingsListView);
        List<DataAdapter.AdapterItem> listItem = getListItems();

        sportAdapter = new CustomListView.Adapter<>(this, listItem, SettingsListviewItems.ViewTypes.getCount());

        settingsListView.setAdapter(sportAdapter);
    }

    public List<DataAdapter.AdapterItem> getListItems() {

        List<DataAdapter.AdapterItem> data = new ArrayList<>();

        PushNotificationSettings settings = PushNotificationSettings.getInstance();

        data.add(SettingsListviewItems.makeEmptyRow(this.getApplicationContext(), 5999L));

        data.add(SettingsListviewItems.makeHeader(5000L,
                config.names().menuName() + " - " + Translate.get("TRANS_NOTIFICATION_SETTINGS_NOTIFICATION_SETTINGS")));

        // Refreshes the whole list when an item's data changes. It reads sportAdapter when called,
        // not when created, so it works once setupListView has assigned the adapter after this
        // method returns.
        NotificationCheckItem.DataChangeListener dataChangeListener = new NotificationCheckItem.DataChangeListener() {

            public void notifyDataSetChanged() {
                sportAdapter.notifyDataSetChanged();
            }
        };

        // One handler, with a single fragment tag, is shared by every check item in the list.
        DialogManagerHandler dialogManagerHandler = new DialogManagerHandler(this, "list_view_dialog_tag");

        ListViewDialogFragmentFactoryImpl factory = new ListViewDialogFragmentFactoryImpl();

        IconResourceResolver iconResourceResolver = IconResourceResolverImpl.getInstance();
        for (SettingsHolder holder : settings.getAllowed(sport)) {
            // The icon id stays 0 when the resolved config is not valid.
            int iconId = 0;
            // Resolves the same per-sport config as onCreate on each pass, using a local that
            // hides the field.
            Config config = ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(sport.getId()));
            if (ConfigResolver.getInstance().isValid(config)) {
                iconId = iconResourceResolver.resolve(config.notifications().getNotificationIcon(holder.getIconType()));
            }
            data.add(new NotificationCheckItem(holder, dataChangeListener, this, dialogManagerHandler, factory, iconId));
        }

        return data;
    }

    public void onItemChosen(Object item) {
    }

    /**
     * Routes a dialog choice to the listener registered under the item id; ids with no listener
     * are ignored.
     */
    public void onListViewDialogItemSelected(int resultCode, Object passBack, int notificationCheckItemULinqueId) {
        NotificationCheckItemDialogListener listener = notificationCheckItemDialogListenerCallbacks.get(notificationCheckItemULinqueId);
        if (listener != null) {
            listener.onItemSelected(resultCode);
        }
    }

    /**
     * Same lookup as above, for a cancelled dialog.
     */
    public void onCancelListViewDialog(int notificationCheckItemULinqueId) {
        NotificationCheckItemDialogListener listener = notificationCheckItemDialogListenerCallbacks.get(notificationCheckItemULinqueId);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Called by check items so their dialog results can be routed back by id; a later call with
     * the same id overwrites.
     */
    public void registerListener(NotificationCheckItemDialogListener listener, int notificationCheckItemULinqueId) {
        notificationCheckItemDialogListenerCallbacks.put(notificationCheckItemULinqueId, listener);
    }

    /**
     * Binds a DialogManager to one activity and fragment tag so list items can show dialogs
     * without holding the fragment manager. The manager is fetched from the activity on each
     * showDialog call.
     */
    static public class DialogManagerHandler {
        private DialogManager dialogManager = new DialogManager();
        private AppCompatActivity activity;
        private String fragmentTag;

        public DialogManagerHandler(AppCompatActivity activity, String fragmentTag) {
            this.activity = activity;
            this.fragmentTag = fragmentTag;
        }

        public void showDialog(DialogFragment dialog) {
            dialogManager.showDialog(activity.getSupportFragmentManager(), dialog, fragmentTag);
        }
    }

}
