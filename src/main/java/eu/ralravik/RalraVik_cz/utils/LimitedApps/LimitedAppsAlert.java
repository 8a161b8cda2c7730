package eu.ralravik.RalraVik_cz.utils.LimitedApps;

import android.content.Context;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.SimpleDialogFactory;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.DeviceHelper;

/**
 * Warns once, on devices whose vendor stops background apps, that notifications need the app to
 * be allowed to run in the background.
 */
public class LimitedAppsAlert {

    private static final String[] LIMITING_VENDORS = {"huawei", "xiaomi", "oppo", "vivo", "letv", "asus"};
    private static final String ALERT_SHOWN = "LIMITED_APPS_ALERT_SHOWN";

    private static LimitedAppsAlert instance;

    private final DeviceHelper deviceHelper = new DeviceHelper();

    public static synchronized LimitedAppsAlert getInstance() {
        if (instance == null) {
            instance = new LimitedAppsAlert();
        }
        return instance;
    }

    boolean isLimitingVendor() {
        for (String vendor : LIMITING_VENDORS) {
            if (deviceHelper.isVendor(vendor)) {
                return true;
            }
        }
        return false;
    }

    public void showAlertTypes(Context context) {
        DataStorage storage = new DataStorage("limited_apps_alert", App.getContext());
        if (!isLimitingVendor() || storage.getBoolean(ALERT_SHOWN)) {
            return;
        }
        storage.putBoolean(ALERT_SHOWN, true);
        new SimpleDialogFactory(context, null, Translate.get("TRANS_PORTABLE_LIMITED_APPS_ALERT"),
                Translate.get("TRANS_OK"), null, null, (dialog, which) -> dialog.dismiss(), null).show();
    }
}
