/*
 * Keeps the personalized-ads choice in step across MoPub, the Google consent SDK, the IAB model,
 * PubNative Lite and the stored settings. The in-memory flag is read from settings once, at
 * construction. enablePersonalizedAds and disablePersonalizedAds each push the choice to every
 * network and then update both the stored value and the flag. setPersonalizedAdsEnabled calls one
 * of them only when the requested value differs from the flag, or when forced.
 */
package eu.ralravik.RalraVik_cz.gdpr

import android.content.Context

import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.mopub.common.MoPub

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext
import eu.ralravik.RalraVik_cz.utils.settings.Settings

import net.pubnative.lite.sdk.PNLite

class AdNetworksModel(private val settings: Settings, @AppContext private val context: Context, private val iabModel: IabModel) {

    /**
     * Cached copy of the stored setting, so reads need no settings lookup. Enable and disable
     * write it right after the stored value, keeping the two equal.
     */
    private var personalizedAdsEnabled: Boolean = settings.getBool(Settings.Keys.PERSONALIZED_ADS)

    fun enablePersonalizedAds() {
        // The safe call skips MoPub when it has no personal information manager yet, and the other
        // networks are still updated.
        MoPub.getPersonalInformationManager()?.grantConsent()

        val consentInformation: ConsentInformation = ConsentInformation.getInstance(context)
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED)

        iabModel.enableUserDataCollection()

        PNLite.getUserDataManager()?.grantConsent()

        settings.setBool(Settings.Keys.PERSONALIZED_ADS, true)
        personalizedAdsEnabled = true

    }

    fun disablePersonalizedAds() {
        MoPub.getPersonalInformationManager()?.revokeConsent()

        val consentInformation: ConsentInformation = ConsentInformation.getInstance(context)
        consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED)

        iabModel.disableUserDataCollection()

        PNLite.getUserDataManager()?.denyConsent()

        settings.setBool(Settings.Keys.PERSONALIZED_ADS, false)
        personalizedAdsEnabled = false
    }

    /**
     * @param force if given is true action is processed even if there was no state change
     */
    fun setPersonalizedAdsEnabled(personalisationEnabled: Boolean, force: Boolean = false) {
        // Example: with the flag true, a request for true without force makes no SDK calls at all.
        // The same request with force true re-applies consent to every network.
        if (personalisationEnabled != personalizedAdsEnabled || force) {
            if (personalisationEnabled) enablePersonalizedAds()
            else disablePersonalizedAds()
        }
    }

    fun isPersonalisationEnabled(): Boolean {
        return personalizedAdsEnabled
    }
}
