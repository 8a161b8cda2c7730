/*
 * Builds a base64 IAB GDPR v1 consent string that allows a fixed set of purposes for two vendors.
 * The personalization purpose is added only when requested. The record's creation and update times
 * are both set to the current time, and the consent language comes from a string resource.
 */
package eu.ralravik.RalraVik_cz.gdpr

import android.content.Context

import com.iab.gdpr.consent.implementation.v1.VendorConsentBuilder
import com.iab.gdpr.consent.VendorConsentEncoder
import com.iab.gdpr.consent.range.SingleRangeEntry

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext

import java.util.Date

class ConsentHelper(@AppContext private val context: Context) {

    companion object {
        private const val STORAGE_AND_ACCESS = 1
        private const val PERSONALIZATION = 2
        private const val AD_SELECTION = 3
        private const val CONTENT_DELIVERY = 4
        private const val MEASUREMENT = 5

        private const val VENDOR_ID_SMAATO = 82
        private const val VENDOR_ID_BRAVOTRA = 311

        private const val VENDOR_LIST_VERSION = 133
    }

    fun personalisedAdsConsent(personalisationEnabled: Boolean): String {
        // Purposes 1, 3, 4 and 5 are always allowed. Enabling personalization adds purpose 2,
        // giving {1, 2, 3, 4, 5}.
        val purposeIds: MutableSet<Int> = mutableSetOf(STORAGE_AND_ACCESS, AD_SELECTION, CONTENT_DELIVERY, MEASUREMENT)
        if (personalisationEnabled) purposeIds.add(PERSONALIZATION)
        val time = Date(System.currentTimeMillis())
        val builder = VendorConsentBuilder()
            .withConsentRecordCreatedOn(time.toInstant())
            .withConsentRecordLastUpdatedOn(time.toInstant())
            .withAllowedPurposeIds(purposeIds)

        return VendorConsentEncoder.toBase64String(builder
            .withConsentLanguage(context.getString(R.string.config_language).toUpperCase().substring(IntRange(0, 1)))
            .withMaxVendorId(VENDOR_ID_BRAVOTRA)
            .withVendorListVersion(VENDOR_LIST_VERSION)
            .withRangeEntries(listOf(SingleRangeEntry(VENDOR_ID_SMAATO), SingleRangeEntry(VENDOR_ID_BRAVOTRA)))
            .withVendorEncodingType(1)
            .build()
        )
    }
}
