/*
 * Handles launcher shortcut intents that name a main tab. It tracks the tab and redirects to the
 * event list activity with ARG_CHANGE_TAB set. Unlike the push handlers, it replaces the settings
 * bundle with a fresh one that holds only a new notification id.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.utils.TabMenuTypes;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import java.util.Objects;

public final class ShortcutsMainTabOpenerAppFeature implements AppFeature {

    private final AnalyticsWrapper analyticsWrapper;

    public ShortcutsMainTabOpenerAppFeature(AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper;
    }

    @Override
    public boolean accept(final Intent intent) {
        // The shortcut id extra must be present, with any value, and the tab menu id must be a
        // non-null string.
        return intent != null
                && intent.hasExtra("ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID")
                && intent.getStringExtra("ACTIVITY_SETTINGS_EXTRAS_TAB_MENU_ID") != null;
    }

    @Override
    public Intent handle(final Activity activity, final Intent intent, final NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");

        final String menuId = intent != null ?
                intent.getStringExtra("ACTIVITY_SETTINGS_EXTRAS_TAB_MENU_ID") : null;
        // Only the MYGAMES menu id maps to MY_GAMES. Any other id, including null, is tracked as
        // MY_TEAMS.
        analyticsWrapper.trackMainTab(Objects.equals(menuId, TabMenuTypes.MYGAMES.getTabMenuId()) ?
                AnalyticsEvent.MainTabId.MY_GAMES : AnalyticsEvent.MainTabId.MY_TEAMS, AnalyticsEvent.ValueFrom.SHORTCUT);

        final Intent resultIntent = new Intent(intent);
        final Bundle bundleToOpen = new Bundle();
        // The new id is one past the last id the holder reports: a last id of 41 gives 42. The new
        // bundle overwrites any ACTIVITY_SETTINGS_BUNDLE the copied intent carried.
        bundleToOpen.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationIdHolder.getLastNotificationId() + 1L);
        resultIntent.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundleToOpen);

        resultIntent.setClass(activity, NavigatorImpl.Companion.getEVENT_LIST_ACTIVITY_CLASS());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The raw menu id string is forwarded unchanged, even when analytics mapped it to
        // MY_TEAMS.
        resultIntent.putExtra("ARG_CHANGE_TAB", menuId);

        return resultIntent;
    }
}
