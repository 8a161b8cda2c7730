/*
 * Queues the contact form for sending by starting DownloadService with a POST request to the
 * configured contact URL. Connection type and carrier details are read here from the caller's
 * context. They are stored in a ContactFormPostDataProvider, which travels in the intent as a
 * Parcelable. The device report, logs and other fields are only gathered when its getData is
 * called.
 */
package eu.ralravik.RalraVik_cz.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContactFormSender {

    public static void sendForm(Context context, String message, String email) {

        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("URL", Config.get(Keys.COTACT_URL));
        intent.putExtra("USE_POST", true);

        final String subjectPrefix = context.getString(R.string.contact_form_subject_platform);
        final String connectionInfo = getConnectionInfo(context);
        final Map<String, String> operatorInfo = getNetworkOperator(context);

        PostDataProvider postDataProvider = new ContactFormPostDataProvider(message, email, subjectPrefix, connectionInfo, operatorInfo);
        intent.putExtra("POST_DATA_PROVIDER", postDataProvider);

        // The service is started from the application context rather than the context passed in.
        App.getContext().startService(intent);
    }

    private static String getConnectionInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Returns null with no active network and "Wifi" for a Wi-Fi connection. Otherwise it
        // returns "Mobile", followed by the subtype name in brackets when that name is not empty,
        // for example "Mobile (LTE)".
        String info = null;

        if (activeNetwork == null) {
            info = null;
        }
        else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            info = "Wifi";
        }
        else {
            info = "Mobile";
            String subType = activeNetwork.getSubtypeName();
            if (subType.length() > 0) {
                info = "Mobile ("+subType+")";
            }
        }

        return info;
    }

    private static Map<String, String> getNetworkOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        String carrierCountry = manager.getNetworkCountryIso();
        Map<String, String> operatorInfo = new LinkedHashMap<>();
        // Empty or missing values are left out, so the map can be empty and then adds no lines to
        // the report.
        if (carrierName != null && carrierName.length() != 0) {
            operatorInfo.put("Carrier", carrierName);
        }
        if (carrierCountry != null && carrierCountry.length() != 0) {
            operatorInfo.put("Carrier Country", carrierCountry);
        }
        return operatorInfo;
    }

}
