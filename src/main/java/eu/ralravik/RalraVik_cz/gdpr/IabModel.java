/*
 * Writes the user's personalised-ads choice into GdprStorage, using strings made by ConsentHelper.
 * The constructor throws through Kotlin's parameter checks if either the storage or the helper is
 * null.
 */
package eu.ralravik.RalraVik_cz.gdpr;

import kotlin.jvm.internal.Intrinsics;

public final class IabModel {
    private final GdprStorage gdprStorage;
    private final ConsentHelper consentHelper;

    public IabModel(GdprStorage gdprStorage, ConsentHelper consentHelper) {
        Intrinsics.checkParameterIsNotNull(gdprStorage, "gdprStorage");
        Intrinsics.checkParameterIsNotNull(consentHelper, "consentHelper");
        this.gdprStorage = gdprStorage;
        this.consentHelper = consentHelper;
    }

    /**
     * Asks ConsentHelper.personalisedAdsConsent(true) for the string and stores it as the consent
     * string.
     */
    public final void enableUserDataCollection() {
        gdprStorage.setConsentString(consentHelper.personalisedAdsConsent(true));
    }

    public final void disableUserDataCollection() {
        gdprStorage.setPurposesString(consentHelper.personalisedAdsConsent(false));
    }
}
