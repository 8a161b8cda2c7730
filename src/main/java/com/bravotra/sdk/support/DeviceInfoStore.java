/*
 * Keeps the device's advertising ID, the app's package name and a local IP address in static
 * fields, and keeps reporting settings in the default shared preferences. A single instance is
 * built on the first getInstance call. Its constructor records the package name, restores the
 * stored ID, starts a background refresh when the stored ID was not saved today, and reads the IP
 * address. The background task reads the ID through Play services by reflection, hands it to any
 * listener, and then saves it with a timestamp that drives the next day's refresh.
 */
package com.bravotra.sdk.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class DeviceInfoStore {

    private static String deviceIdKey = "AndroidDeviceId";
    private static String lastUpdatedKey = "LastUpdated";
    private static String reportEventGroupsKey = "prefReportEventGroups1";
    private static String reportCrashEventsKey = "prefReportCrashEvents";
    private static String reportDmpEventsKey = "prefReportDMPEvents1";

    private static DeviceInfoStore instance;

    /**
     * Shared through static fields; an empty string means the value is not known yet.
     */
    private static String deviceId = "";
    private static String packageName = "";
    private static String ipAddress = "";

    public static DeviceInfoStore getInstance(Context context){
        if(instance == null){
            instance = new DeviceInfoStore(context);
        }
        return instance;
    }

    private DeviceInfoStore(Context context){
        packageName = context.getPackageName();
        loadDeviceId(context);
        updateIpAddress(true);
    }

    private void loadDeviceId(Context context){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String loaded = sharedPref.getString(deviceIdKey, "");
        if(!loaded.isEmpty()) {
            deviceId = loaded;
        }
        long lastupdated = sharedPref.getLong(lastUpdatedKey, 0);
        // Zero means the ID was never saved; a save from an earlier calendar day also triggers a
        // refresh. The refresh runs without a listener, and the old ID stays in memory until it
        // finishes.
        if(lastupdated == 0 || !DateUtils.isToday(lastupdated)){
            new AdvertisingIdTask(context, null).execute();
        }
    }

    /**
     * Delivers the ID from memory first, then from preferences, in both cases synchronously on the
     * calling thread. Only when both are empty does it start the background task. The listener is
     * then called later from onPostExecute, with an empty string if the lookup failed.
     */
    public void fetchDeviceId(Context context, DeviceIdListener listener){
        if(deviceId == null || deviceId.isEmpty()) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            String loaded = sharedPref.getString(deviceIdKey, "");
            if (!loaded.isEmpty()) {
                deviceId = loaded;
                if(listener != null){
                    listener.onDeviceIdReceived(deviceId);
                }
            } else {
                new AdvertisingIdTask(context, listener).execute();
            }
        } else {
            if(listener != null){
                listener.onDeviceIdReceived(deviceId);
            }
        }
    }

    /**
     * Ignores null or empty IDs, so a failed lookup leaves both the stored ID and its date
     * unchanged, and the next load tries again.
     */
    void storeDeviceId(Context context, String adId){
        if(adId != null && !adId.isEmpty()) {
            deviceId = adId;
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(deviceIdKey, adId);
            editor.putLong(lastUpdatedKey, System.currentTimeMillis());
            editor.apply();
        }
    }

    /**
     * Scans every non-loopback address of every interface and keeps the last match, so the result
     * depends on interface order. With wifi true, only IPv4 addresses (no colon) count. Otherwise
     * IPv6 ones count, uppercased and stripped of any zone suffix: fe80::1%wlan0 becomes FE80::1.
     * On any failure the earlier value stays.
     */
    public static void updateIpAddress(boolean wifi){
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':')<0;
                        if (wifi) {
                            if (isIPv4) {
                                ipAddress = sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                String ip6_addr = delim<0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                                ipAddress = ip6_addr;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        } catch (Throwable th) {
        }
    }

    /**
     * An inner class, so it can call storeDeviceId on the enclosing instance; doInBackground runs
     * off the main thread and onPostExecute runs on it.
     */
    class AdvertisingIdTask extends AsyncTask<Void, Void, String>{

        Context context;
        DeviceIdListener listener;

        AdvertisingIdTask(Context context, DeviceIdListener listener){
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void... v) {
            String googleAdId = "";
            try {
                Class<?> AdvertisingIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                Method methodAddress = AdvertisingIdClientClass.getDeclaredMethod("getAdvertisingIdInfo", Context.class);
                Object address = methodAddress.invoke(null, context);
                String advertisingIdInfo = address.toString();

                // Keeps the text after the first opening brace up to the next closing brace in the
                // info object's string form. Without a closing brace, substring throws and the
                // empty default is returned.
                advertisingIdInfo = advertisingIdInfo.substring(advertisingIdInfo.indexOf("{") + 1);
                advertisingIdInfo = advertisingIdInfo.substring(0, advertisingIdInfo.indexOf("}"));
                return advertisingIdInfo;

            } catch (Exception e) {
                Log.d("BravoTraBanner", "google play error");
            } catch (Throwable throwable) {
                if(throwable.getMessage() != null) {
                    Log.d("BravoTraBanner", "google play throwable " + throwable.getMessage());
                } else {
                    Log.d("BravoTraBanner", "google play throwable");
                }
            }
            return googleAdId;
        }

        @Override
        protected void onPostExecute(String adId){
            onIdLoaded(adId);
        }

        /**
         * The listener hears the result before it is stored, and hears it even when it is empty.
         */
        protected void onIdLoaded(String adId){
            if(listener != null){
                listener.onDeviceIdReceived(adId);
            }
            storeDeviceId(context, adId);
        }
    }

    public interface DeviceIdListener{
        void onDeviceIdReceived(String adId);
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getPackageName(){
        return packageName;
    }

    /**
     * Parses the stored JSON array of group names, defaulting to an empty array. Duplicates
     * collapse in the set, and a malformed string gives an empty set.
     */
    public Set<String> getReportEventGroups(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> eventGroups = new HashSet<>();

        String str = sharedPref.getString(reportEventGroupsKey, "[]");
        try{
            JSONArray jsonArray = new JSONArray(str);
            if(jsonArray != null){
                int len = jsonArray.length();
                for(int i = 0; i < len; i++){
                    eventGroups.add(jsonArray.getString(i));
                }
            }
        } catch(JSONException e){

        }
        return eventGroups;
    }

    /**
     * Stores the set as a JSON array string, the format getReportEventGroups reads back.
     */
    public void setReportEventGroups(Context context, Set<String> eventGroups){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        JSONArray jsonArray = new JSONArray(eventGroups);
        editor.putString(reportEventGroupsKey, jsonArray.toString());
        editor.apply();
    }

    public void setReportCrashEvents(Context context, boolean flag){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(reportCrashEventsKey, flag);
        editor.apply();
    }

    /**
     * Defaults to false when the flag was never set.
     */
    public boolean isReportCrashEvents(Context context){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(reportCrashEventsKey, false);
    }

    public void setReportDmpEvents(Context context, boolean flag){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Stored as an int, 2 for on and 1 for off, rather than as a boolean.
        editor.putInt(reportDmpEventsKey, flag ? 2 : 1);
        editor.apply();
    }
}
