package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Switches debug mode from outside, e.g.
 * {@code adb shell am broadcast -a eu.ralravik.RalraVik_cz.DEBUG_MODE --ez enabled true}. Only a
 * sender holding DUMP, as the adb shell does, reaches it; other apps can't.
 */
public class DebugModeBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION = "eu.ralravik.RalraVik_cz.DEBUG_MODE";
    public static final String EXTRA_ENABLED = "enabled";

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new DebugModeBroadcastReceiver(), filter, Manifest.permission.DUMP, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new DebugModeBroadcastReceiver(), filter, Manifest.permission.DUMP, null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugModeHolder.getInstance().setEnabled(intent.getBooleanExtra(EXTRA_ENABLED, true));
    }
}
