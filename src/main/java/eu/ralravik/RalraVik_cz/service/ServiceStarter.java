package eu.ralravik.RalraVik_cz.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import eu.ralravik.RalraVik_cz.App;

public class ServiceStarter {

	/**
	 * Starts service, as foreground service for Android O+ when the app is not in foreground
	 */
	public void startService(Context service, Intent intent) {
		// Background services can't be started while the app is not in foreground, so a foreground service is used
		if (Build.VERSION.SDK_INT >= 26 && !App.getInstance().isAppInForeground()) {
			// The extra flag lets the started service tell it must promote itself to foreground
			// soon after starting.
			intent.putExtra("start-foreground", true);
			service.startForegroundService(intent);
		} else {
			service.startService(intent);
		}
	}
}
