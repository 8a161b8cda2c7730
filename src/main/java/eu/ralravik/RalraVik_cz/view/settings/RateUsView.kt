/*
 * Settings row with a translated rate-the-app label that, when clicked, hands its context to
 * AppRater.rateApp.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.AppRater
import eu.ralravik.RalraVik_cz.Translate

class RateUsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SimpleRowView(context, attrs, defStyleAttr) {

    init {
        settingsLabel.text = Translate.get("TRANS_PORTABLE_SETTINGS_RATE_APP")
        setOnClickListener {
            // The cast fails on click unless the context is an Activity.
            AppRater.rateApp(context as Activity)
        }
    }
}
