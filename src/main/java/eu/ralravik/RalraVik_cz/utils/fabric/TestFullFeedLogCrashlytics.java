/*
 * Sends a diagnostic snapshot to the Crashlytics log at INFO level through Kocka. All of the work
 * runs inside the callback's onEnabled. The callback first joins the entries of the three
 * TestFullFeedLog queues (parsed feeds, feed rows and event infos) into one log line per queue. It
 * then logs maximum heap, odds settings, locale, time zone, connection type and telephony details.
 * Finally it sleeps for ten seconds on whatever thread runs the callback.
 */
package eu.ralravik.RalraVik_cz.utils.fabric;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.ConnectionInfo;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.log.TestFullFeedLog;

import java.util.Locale;
import java.util.TimeZone;

public class TestFullFeedLogCrashlytics {

	public static void logToCrashlytics() {
		Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
			@Override
			public void onEnabled(LogManager manager) {
				StringBuilder builderFeed = new StringBuilder();
				builderFeed.append("TEST: last parsed Feeds:");
				// Each queue entry gets its own prefix. An empty queue still logs its header line
				// with no entries.
				for (String feed : TestFullFeedLog.getParsedFeedsLogQueue().getQueue()){
					builderFeed.append(" TEST: feed: ").append(feed);
				}
				manager.log(builderFeed.toString());

				StringBuilder builderFeedRow = new StringBuilder();
				builderFeedRow.append("TEST: last parsed Feed rows:");
				for (String feedRow : TestFullFeedLog.getParsedFeedRowsLogQueue().getQueue()){
					builderFeedRow.append(" TEST: feedRow: ").append(feedRow);
				}
				manager.log(builderFeedRow.toString());

				StringBuilder builderEventInfo = new StringBuilder();
				builderEventInfo.append(" TEST: last event infos:");
				for (String eventInfo : TestFullFeedLog.getEventInfoLogQueue().getQueue()){
					builderEventInfo.append(" TEST: eventInfo: ").append(eventInfo);
				}
				manager.log(builderEventInfo.toString());

				// The result reads "on (" or "off (", then the stored ODDS_FORMAT string, then
				// ")".
				String oddsFlag = ((Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST))? "on":"off") + " ("+Settings.INSTANCE.getString(Settings.Keys.ODDS_FORMAT)+")";

				// maxMemory is in bytes, and integer division truncates it to whole megabytes;
				// 268435456 bytes gives 256.
				long mb = Runtime.getRuntime().maxMemory() / 1024 / 1024;

				// The UIThread value is the hash code of the main looper's Thread object, not a
				// thread id.
				manager.log("MemMax:"+mb+"MB" + ", Settings-Odds:"+oddsFlag+ " UIThread:"+Looper.getMainLooper().getThread().hashCode());

				manager.log("LangDevice:"+ App.defaultLocale.toString()+" LangDeviceName:"+App.defaultLocale.getDisplayName() +" LangDefault:"+Locale.getDefault().toString() + " LangDeviceName:"+App.defaultLocale.getDisplayName() );

				manager.log("TimezoneId:"+ TimeZone.getDefault().getID() + " TimezoneName:"+ TimeZone.getDefault().getDisplayName());

				manager.log("Connection: "+ ConnectionInfo.getConnectionType());

				TelephonyManager telephonyManager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
				// getSystemService can return null when the telephony service is unavailable; in
				// that case all operator and phone lines are skipped.
				if (telephonyManager != null) {
					manager.log("OperatorNet:" + telephonyManager.getNetworkOperator() + " name:" + telephonyManager.getNetworkOperatorName() + " countryIso:" + telephonyManager.getNetworkCountryIso() + " type:" + telephonyManager.getNetworkType());
					manager.log("OperatorSim:" + telephonyManager.getSimOperator() + " name:" + telephonyManager.getSimOperatorName() + " countryIso:" + telephonyManager.getSimCountryIso());
					String t = "Phone type:" + telephonyManager.getPhoneType();
					// getPhoneCount exists only from API 23 (M), so the count is appended only on
					// those versions.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						t += " count:" + telephonyManager.getPhoneCount();

					}
					manager.log(t);
				}


				// Blocks the calling thread for 10 seconds. An interrupt is swallowed, which ends
				// the sleep early.
				try {
					Thread.sleep(10000);
				}
				catch (Exception e){

				}
			}
		});
	}
}
