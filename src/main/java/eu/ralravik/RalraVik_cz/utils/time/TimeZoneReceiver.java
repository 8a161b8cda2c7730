/*
 * On every broadcast it receives, reloads the device time zone and passes its offset to the shared
 * library.
 */
package eu.ralravik.RalraVik_cz.utils.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;
import eu.ralravik.javalib.utils.time.TimeZoneResolver;
import eu.ralravik.sharedlib.SharedlibInit;

public class TimeZoneReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The reload has to come first so that the offset below is computed for the new zone,
        // evaluated at the current device time.
        TimeZoneProviderImpl.getInstance().loadCurrentTimezone();
        long timezoneOffset = TimeZoneResolver.getTimeZoneOffsetMillis(TimeZoneProviderImpl.getInstance(), System.currentTimeMillis());
        SharedlibInit.getInstance().changeDeviceTimeZoneOffset(timezoneOffset);
    }
}
