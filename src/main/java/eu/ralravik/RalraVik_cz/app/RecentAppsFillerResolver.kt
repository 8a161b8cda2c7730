package eu.ralravik.RalraVik_cz.app

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import android.support.v4.content.ContextCompat
import eu.ralravik.RalraVik_cz.R

/**
 * Colours the status bar and the app's card in the recent-apps screen.
 */
interface RecentAppsInfoFiller {
    fun setStatusBarRecentColour(activity: Activity)
}

object RecentAppsFillerResolver {

    /**
     * Chosen once, when the object loads. Status-bar colour and a coloured task description need
     * Lollipop (API 21), so older devices get a filler that does nothing.
     */
    val recentAppsInfoFiller: RecentAppsInfoFiller =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ColouredRecentAppsInfoFiller() else NoRecentAppsInfoFiller()

    private class ColouredRecentAppsInfoFiller : RecentAppsInfoFiller {
        override fun setStatusBarRecentColour(activity: Activity) {
            val colour = ContextCompat.getColor(activity, R.color.status_bar)
            // The same colour also goes on the recent-apps card below.
            activity.window.statusBarColor = colour
            @Suppress("DEPRECATION")
            activity.setTaskDescription(ActivityManager.TaskDescription(activity.getString(R.string.app_name), null, colour))
        }
    }

    private class NoRecentAppsInfoFiller : RecentAppsInfoFiller {
        override fun setStatusBarRecentColour(activity: Activity) {
        }
    }
}
