/*
 * Shows a consent screen that the user can leave only by agreeing or through the privacy settings.
 * Agreeing records consent through privacyModel and closes the screen. The other button opens
 * PrivacySettingsActivity with an extra that asks it to show an agree option, and this screen
 * closes only when that activity returns RESULT_OK.
 */
package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import eu.ralravik.RalraVik_cz.app.RecentAppsFillerResolver
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel

class GdprConsentActivity : dagger.android.support.DaggerAppCompatActivity(){


    /**
     * This property must be assigned before the agree button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privacyModel : PrivacyModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr_consent)

        findViewById<Button>(R.id.btnPrivacySettings).setOnClickListener {
            startActivityForResult(
                    Intent(this@GdprConsentActivity, PrivacySettingsActivity::class.java)
                        .also { intent -> intent.putExtra("eu.ralravik.privacy.show_agree", true) },
                    REQUEST_CODE_SET_PRIVACY
            )
        }
        findViewById<Button>(R.id.btnAgree).setOnClickListener {
            privacyModel.agree()
            finish()
        }
        RecentAppsFillerResolver.recentAppsInfoFiller.setStatusBarRecentColour(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            when(requestCode) {
                REQUEST_CODE_SET_PRIVACY -> {
                    // Only an OK result closes this screen; a cancel from the settings leaves the
                    // consent screen on top.
                    if (resultCode == Activity.RESULT_OK) {
                        finish()
                    }
                }
            }
    }


    // Back is ignored: the user has to agree or go through the privacy settings
    override fun onBackPressed() {
    }

    companion object {
        const val REQUEST_CODE_SET_PRIVACY = 56531
    }
}
