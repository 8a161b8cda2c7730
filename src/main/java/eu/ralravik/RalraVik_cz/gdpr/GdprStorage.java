package eu.ralravik.RalraVik_cz.gdpr;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.smaato.soma.internal.gdpr.cmpconsenttooldata.SubjectToGdpr;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;

/**
 * Keeps the IAB consent values in the default shared preferences, under the keys that the ad
 * SDKs read.
 */
public class GdprStorage {

    /**
     * The ad SDKs read these exact key names, so renaming one hides the value from them.
     */
    static final String CMP_PRESENT = "IABConsent_CMPPresent";
    static final String SUBJECT_TO_GDPR = "IABConsent_SubjectToGDPR";
    static final String CONSENT_STRING = "IABConsent_ConsentString";
    static final String PURPOSES_STRING = "IABConsent_ParsedPurposeConsents";

    private final SharedPreferences preferences;

    public GdprStorage(@AppContext Context context) {
        // The default preferences file, where the SDKs look for these keys.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setCmpPresentValue(boolean cmpPresent) {
        // apply writes to disk later, but readers in this process see the new value at once.
        preferences.edit().putBoolean(CMP_PRESENT, cmpPresent).apply();
    }

    public void setSubjectToGdpr(SubjectToGdpr subjectToGdpr) {
        // Stored as the enum's getValue string, not its name.
        preferences.edit().putString(SUBJECT_TO_GDPR, subjectToGdpr.getValue()).apply();
    }

    public void setConsentString(String consentString) {
        preferences.edit().putString(CONSENT_STRING, consentString).apply();
    }

    public void setPurposesString(String purposesString) {
        preferences.edit().putString(PURPOSES_STRING, purposesString).apply();
    }
}
