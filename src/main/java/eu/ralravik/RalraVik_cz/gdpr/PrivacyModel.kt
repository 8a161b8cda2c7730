/*
 * Records the user's GDPR agreement and applies their choices on ad personalization and analytics.
 * Ad consent is handed to AdNetworksModel, while analytics is switched in both the wrapper and
 * Firebase Analytics collection, and each choice is persisted. The agreed flag is loaded from
 * settings at construction. agree sets and stores it, then forces the ad consent to be reapplied
 * even if it is unchanged.
 */
package eu.ralravik.RalraVik_cz.gdpr

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper

class PrivacyModel(
    private val analytics: AnalyticsWrapper,
    private val settings: Settings,
    private val adNetworksModel: AdNetworksModel,
    @AppContext private val context: Context
) {

    private var agreed: Boolean = settings.getBool(Settings.Keys.GDPR_CONSENT_GIVEN)

    fun agree(personalisationEnabled: Boolean = true, analyticsEnabled: Boolean = true) {
        agreed = true

        settings.setBool(Settings.Keys.GDPR_CONSENT_GIVEN, true)

        // force=true makes every ad SDK receive the choice on agreement, even when the cached flag
        // already matches it.
        adNetworksModel.setPersonalizedAdsEnabled(personalisationEnabled, true)

        setAnalyticsEnabled(analyticsEnabled)
    }

    fun userAgreed(): Boolean {
        return agreed
    }

    fun setPersonalizedAdsEnabled(personalisationEnabled: Boolean) {
        adNetworksModel.setPersonalizedAdsEnabled(personalisationEnabled)
        settings.setBool(Settings.Keys.PERSONALIZED_ADS, personalisationEnabled)
    }

    fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        analytics.setTrackingEnabled(analyticsEnabled)
        settings.setBool(Settings.Keys.ANALYTICS_ENABLED, analyticsEnabled)
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(analyticsEnabled)
    }

    fun isPersonalizedAdsEnabled(): Boolean {
        return adNetworksModel.isPersonalisationEnabled()
    }

    fun isAnalyticsEnabled(): Boolean {
        // Reads the wrapper's state, not the stored setting or Firebase.
        return analytics.getTrackingEnabled()
    }


}
