/*
 * Wraps calls into other SDK classes that are looked up by name at run time, plus permission and
 * package-name checks. Each reflective call invokes a static method with one argument. Any failure
 * is logged and swallowed, so callers get no result or error back. A missing class or method shows
 * up only in the log.
 */
package com.bravotra.sdk.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.lang.reflect.Method;

public class AdTracker {

    /**
     * Looks up a public static method that takes a Context and invokes it with a null receiver; a
     * missing class or method, or an exception thrown by the target, ends in the catch block.
     */
    public static void startBravoTraService(Context context){
        try {
            Class<?>[] argTypes = new Class[] { Context.class };
            Object[] parameters = new Object[]{context};
            Class c = Class.forName("com.bravotra.sdk.utils" + "." + "DMPUtils");
            Method m = c.getMethod("startBravoTraServiceFromDMP", argTypes);
            m.invoke(null, parameters);
        } catch(Exception e){
            Log.e("BravoTraBanner", "Exception 1");
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Same reflective pattern as startBravoTraService, aimed at the DMP post method.
     */
    public static void postDmp(Context context){
        try {
            Class<?>[] argTypes = new Class[] { Context.class };
            Object[] parameters = new Object[]{context};
            Class c = Class.forName("com.bravotra.sdk.utils" + "." + "DMPUtils");
            Method m = c.getMethod("postDMPFromDMP", argTypes);
            m.invoke(null, parameters);
        } catch(Exception e){
            Log.e("BravoTraBanner", "Exception 1");
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * The context argument is not passed on; only the error text reaches the looked-up method,
     * which takes a single String.
     */
    public static void callInterstitialFailed(Context context, String err){
        try {
            Class<?>[] argTypes = new Class[] { String.class };
            Object[] parameters = new Object[]{err};
            Class c = Class.forName("com.bravotra.sdk" + "." + "interstitial" + "." + "InterstitialCommunication");
            Method m = c.getMethod("CallInterFailed", argTypes);
            m.invoke(null, parameters);
        } catch(Exception e){
            Log.e("BravoTraBanner", "Exception 3");
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * True only when both Wi-Fi state permissions are granted and at least one of the coarse or
     * fine location permissions is granted; an exception while checking counts as not granted.
     */
    public static boolean hasNetworkPermissions(Context context){
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||  ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                return true;
            }
        } catch(Exception e){
            Log.d("hasPermissions", "error checking for permissions");
        }

        return false;
    }

    /**
     * Returns an empty string if reading the package name throws.
     */
    public static String getAppPackageName(Context context){
        String bundle = "";
        try {
            bundle = context.getPackageName();
        } catch(Throwable t) {
            Log.d("BravoTraBanner", "bundle error");
        }
        return bundle;
    }
}
