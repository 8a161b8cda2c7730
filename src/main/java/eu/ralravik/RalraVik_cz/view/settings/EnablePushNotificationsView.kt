/*
 * Settings row with a switch that turns push notifications on or off. Each change is reported to
 * analytics, saved in Settings and passed to the push factory, and a tap anywhere on the row flips
 * the switch.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.Translate
import eu.ralravik.RalraVik_cz.analytics.Analytics
import eu.ralravik.RalraVik_cz.push.PushFactory
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.javalib.push.OnJobFinishedCallback
import eu.ralravik.sharedlib.analytics.AnalyticsEvent

class EnablePushNotificationsView : SwitchView {

    /**
     * Injection has to run before the listener can fire, because the listener reads pushFactory.
     */
    init {
        (getContext().applicationContext as App).appComponent.inject(this)

        switchLabel.text = Translate.get("TRANS_PORTABLE_SETTINGS_ENABLE_PUSH")
        // Set before the listener is attached, so loading the stored state sends no analytics
        // event and no push change.
        switch.isChecked = Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED)
        switch.setOnCheckedChangeListener { _, isOn ->
            // Track notification state from Settings.
            Analytics.getInstance().setPropertySettingsNotificationAppEnabled(isOn)
            // Track click.
            Analytics.getInstance().trackClickSettings(AnalyticsEvent.Type.SETT_NOTIFICATION, isOn)

            Settings.INSTANCE.setBool(Settings.Keys.PUSH_ENABLED, isOn)
            pushFactory.enableChanged(OnJobFinishedCallback.Dummy)
        }
        this.setOnClickListener {
            switch.isChecked = !switch.isChecked
        }
    }
    lateinit var pushFactory: PushFactory

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
}
