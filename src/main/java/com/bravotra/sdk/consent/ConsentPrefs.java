package com.bravotra.sdk.consent;

import android.content.Context;
import android.preference.PreferenceManager;

public class ConsentPrefs {

    public static String getSubjectToGdpr(Context context)
    {
        // Returns "Nil" when the GDPR preference has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_SubjectToGDPR", "Nil");
    }

    /**
     * Always returns false regardless of stored preferences.
     */
    public static boolean isConsentRequired(Context context)
    {
        return false;
    }


}
