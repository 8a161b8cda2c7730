/*
 * Lazily created singleton that turns location updates into compact JSON records and appends them
 * to a shared static buffer. It also looks up the device's last known location. The
 * LocationManager is obtained only once fine or coarse location permission is granted, and until
 * then getLastLocation returns null. As a LocationListener, it receives updates through
 * onLocationChanged; the provider status callbacks are empty.
 */
package com.bravotra.sdk.k;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.bravotra.sdk.support.TimestampFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationProvider implements LocationListener {

    private static LocationProvider instance;
    private LocationManager locationManager;
    /**
     * Package-visible and shared. The private constructor replaces it, which getInstance does only
     * while no instance exists.
     */
    static LocationBuffer buffer;

    private LocationProvider() {
        buffer = new LocationBuffer();
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static LocationProvider getInstance() {
        if (instance == null) {
            instance = new LocationProvider();
        }
        return instance;
    }

    void initLocationManager(Context context) {
        try {
            // Once a manager is set, later calls skip the lookup. Without either permission the
            // field stays null, so getLastLocation yields no location.
            if (locationManager == null && (android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
        } catch (Exception e) {
            Log.e("UAM Loc Error", "Error on init location service: " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            if (location!=null) {
                JSONObject json = toJson(location);
                // Drops records that came out empty, for example when a JSONException on the first
                // put left the object with no keys.
                if (json != null && !json.toString().equals("{}")) {
                    buffer.put(json);
                }
            }
        } catch (Exception e) {
            Log.e("BravoTraLocationService", "onLocationChanged exception "+e.getLocalizedMessage());
        } catch (Throwable t) {
            Log.e("BravoTraLocationService", "onLocationChanged throwable "+t.getLocalizedMessage());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Fills the keys in order. A JSONException stops filling and returns whatever was added so
     * far. uTm is the time of conversion, while lTm is the fix's own time. Bearing is added only
     * when the fix reports one.
     */
    private JSONObject toJson(Location location) {
        JSONObject json = new JSONObject();
        try {
            json.put("lat", location.getLatitude());
            json.put("lon", location.getLongitude());
            json.put("hAcc", location.getAccuracy());
            json.put("alt", location.getAltitude());
            json.put("pro", location.getProvider());
            json.put("spd", location.getSpeed());
            json.put("uTm", TimestampFormat.now());
            json.put("lTm", (TimestampFormat.formatTime(location.getTime())));
            if (location.hasBearing()) {
                json.put("dirc", location.getBearing());
            }
        } catch (JSONException e) {
            Log.d("", "Error in location data: " + e.getLocalizedMessage());
        }

        return json;
    }

    /**
     * Prefers the GPS fix and asks the network provider only when GPS is disabled or has no cached
     * fix. Returns null without permission, with both providers disabled, or when no cached fix
     * exists.
     */
    public Location getLastLocation(Context context) {
        Location loc = null;
        try {
            // The application context is passed on, so the singleton's manager is not obtained
            // through a short-lived context.
            initLocationManager(context.getApplicationContext());
            if (locationManager != null) {
                boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (gps || network) {
                    if (gps && locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                    if (network && loc == null && locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }
            }

        } catch (Exception ex) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
        }
        return loc;
    }

}
