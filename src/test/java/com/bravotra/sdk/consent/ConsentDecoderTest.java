package com.bravotra.sdk.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.iab.gdpr.consent.VendorConsentEncoder;
import com.iab.gdpr.consent.implementation.v1.VendorConsentBuilder;
import com.iab.gdpr.consent.range.RangeEntry;
import com.iab.gdpr.consent.range.SingleRangeEntry;
import com.iab.gdpr.consent.range.StartEndRangeEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentDecoderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ConsentDecoder decoderFor(String consentString) {
        // The decoder reads the consent string from default shared preferences; commit writes it
        // before the decoder is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABConsent_ConsentString", consentString).commit();
        return new ConsentDecoder(context);
    }

    /**
     * A consent record with fixed metadata; only the vendor fields vary per test.
     */
    private static VendorConsentBuilder builder(int maxVendorId) {
        return new VendorConsentBuilder()
                .withConsentRecordCreatedOn(Instant.now())
                .withConsentRecordLastUpdatedOn(Instant.now())
                .withConsentLanguage("EN")
                .withVendorListVersion(133)
                .withAllowedPurposeIds(new HashSet<>(Arrays.asList(1, 2)))
                .withMaxVendorId(maxVendorId);
    }

    @Test
    public void oneCharacterValuesAreFlags() {
        // No stored string means no consent.
        assertFalse(new ConsentDecoder(context).hasConsent(311));
        // A single 0 or 1 is read as a flag, not as an encoded consent string.
        assertFalse(decoderFor("0").hasConsent(311));
        assertTrue(decoderFor("1").hasConsent(311));
        // toString gives the stored value back.
        assertEquals("1", decoderFor("1").toString());
    }

    @Test
    public void bitFieldGivesConsentToTheListedVendorsUpToTheMaximum() {
        // Encoding type 0 is a bit field: one bit per vendor up to the maximum id.
        String consent = VendorConsentEncoder.toBase64String(builder(311).withVendorEncodingType(0)
                .withBitField(new HashSet<>(Arrays.asList(1, 311))).build());
        ConsentDecoder decoder = decoderFor(consent);

        assertTrue(decoder.hasConsent(1));
        assertTrue(decoder.hasConsent(311));
        assertFalse(decoder.hasConsent(82));
        // 312 is past maxVendorId 311, so it is refused.
        assertFalse(decoder.hasConsent(312));
    }

    @Test
    public void rangeEntriesGiveTheListedVendorsTheOppositeOfTheDefault() {
        // Range 300 to 320 covers vendor 311.
        List<RangeEntry> entries = Arrays.asList(new StartEndRangeEntry(300, 320), new SingleRangeEntry(82));
        ConsentDecoder listedConsent = decoderFor(VendorConsentEncoder.toBase64String(builder(400).withVendorEncodingType(1)
                .withDefaultConsent(false).withRangeEntries(entries).build()));
        // With default false, vendors listed in the ranges consent.
        assertTrue(listedConsent.hasConsent(311));
        assertTrue(listedConsent.hasConsent(82));
        assertFalse(listedConsent.hasConsent(83));

        // With default true it inverts: listed vendor 82 refuses, the others consent.
        ConsentDecoder listedRefused = decoderFor(VendorConsentEncoder.toBase64String(builder(400).withVendorEncodingType(1)
                .withDefaultConsent(true).withRangeEntries(Collections.<RangeEntry>singletonList(new SingleRangeEntry(82))).build()));
        assertFalse(listedRefused.hasConsent(82));
        assertTrue(listedRefused.hasConsent(311));
    }
}
