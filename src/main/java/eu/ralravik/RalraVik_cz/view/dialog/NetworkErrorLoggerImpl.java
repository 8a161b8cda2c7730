/*
 * Reports a shown network-error dialog to analytics together with connection and carrier details,
 * at most once per hour per instance.
 */
package eu.ralravik.RalraVik_cz.view.dialog;

import android.content.Context;
import android.telephony.TelephonyManager;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.utils.ConnectionInfo;

public final class NetworkErrorLoggerImpl implements NetworkErrorLogger {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long ttl = 60 * 60 * 1000L;
    private long lastLog = 0;

    @Override
    public void onShow() {
        long currentTimeMillis = System.currentTimeMillis();
        // lastLog starts at 0, so the first call reports; after a report at time T, calls before T
        // + 3,600,000 are ignored.
        if (currentTimeMillis >= lastLog + ttl) {
            lastLog = currentTimeMillis;
            // Without a TelephonyManager, the six carrier and SIM fields are sent as empty
            // strings.
            TelephonyManager tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                Analytics.getInstance().trackShowNetworkError(
                        ConnectionInfo.getConnectionType(),
                        tm.getNetworkOperator(),
                        tm.getNetworkOperatorName(),
                        tm.getNetworkCountryIso(),
                        tm.getSimOperator(),
                        tm.getSimOperatorName(),
                        tm.getSimCountryIso());
            } else {
                Analytics.getInstance().trackShowNetworkError(
                        ConnectionInfo.getConnectionType(),
                        "", "", "", "", "", "");
            }
        }
    }
}
