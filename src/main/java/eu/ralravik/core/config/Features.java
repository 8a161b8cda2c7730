/*
 * Declares the feature switches and settings a caller can query. Some come as plain values, while
 * others are wrapped in ValueProvider.
 */
package eu.ralravik.core.config;

import java.util.List;

public interface Features {
    boolean getParticiapantPageEnabled();

    boolean getDebugElementsEnabled();

    boolean getAudioCommentsLoginRequired();

    boolean getTtsEnabled();

    boolean getSurvicateEnabled();

    boolean getParticipantLogoEnabled();

    boolean getRegistrationEnabled();

    boolean getMyTeamsEnabled();

    boolean getSeparateMyGamesMyTeamsMenuEnabled();

    /**
     * Returned as a list of Integer sport IDs rather than a single switch, so callers check
     * membership for a given sport.
     */
    List<Integer> getDisabledSportIdsNewDetail();

    ValueProvider<String> getFirebaseAnalyticsState();

    float getSplitScreenInchesMin();

    ValueProvider<Boolean> getUnofficialHighlightsEnabled();

    ValueProvider<Boolean> getAgeVerificationEnabled();

    ValueProvider<String> getSurvicateWorkspaceId();

    ValueProvider<String> getAdsNotice();

    ValueProvider<Boolean> isAdsEnabled();

    ValueProvider<String> getAdsProvider();

    ValueProvider<Boolean> getNewsEnabled();

    ValueProvider<Boolean> getLstvEnabled();

    ValueProvider<Boolean> getLstvPayGatewayEnabled();

    ValueProvider<Boolean> isAppIconKilled();

    ValueProvider<Boolean> getPushNotificationNewsEnabled();

    ValueProvider<Boolean> getMatchReportsEnabled();

    /**
     * The only member typed as MutableValueProvider, so age-verified status is the one setting
     * callers can change through this interface.
     */
    MutableValueProvider<Boolean> getAgeVerified();

    ValueProvider<Boolean> isUnderageProvider();

}
