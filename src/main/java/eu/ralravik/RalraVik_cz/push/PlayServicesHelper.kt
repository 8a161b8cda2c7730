/*
 * Checks whether Google Play services are usable on the device, caches the answer, and reports
 * problems through the push logger and crash logging. checkPlayServices decides between the cached
 * flag and a fresh check. The fresh check updates the flag, asks the user to resolve fixable
 * errors through a Play services error dialog, and fires the caller's listener when the flag turns
 * from false to true. The dialog is shown through the activity task queue and is put off while the
 * splash screen is in front.
 */
package eu.ralravik.RalraVik_cz.push

import android.content.Context
import android.os.Handler
import com.google.android.gms.common.GoogleApiAvailability
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext
import eu.ralravik.RalraVik_cz.logger.Kocka
import eu.ralravik.javalib.log.Level
import eu.ralravik.javalib.log.LogCallback
import eu.ralravik.javalib.log.LogManager
import eu.ralravik.javalib.push.logger.PushLogger

class PlayServicesHelper(
        @param:AppContext private val context: Context,
        private val pushLogger: PushLogger) {
    /**
     * Set once a fresh check has run through checkPlayServices; nothing here ever clears it.
     */
    private var checkMade: Boolean = false
    private var googlePlayServicesAvailable: Boolean = false

    internal val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * Check the device to make sure it has the Google Play Services APK.
     */
    @JvmOverloads
    fun checkPlayServices(
            showDialog: Boolean = true,
            onServiceBecomeAvailableListener: () -> Unit): Boolean {
        // The cached flag is returned only when a check has already run and showDialog is true;
        // otherwise a fresh check runs with dialogs enabled.
        return if (checkMade && showDialog) {
            googlePlayServicesAvailable
        } else { // dialog should be showed
            checkPlayServicesWithoutCache(true, onServiceBecomeAvailableListener)
            checkMade = true
            googlePlayServicesAvailable
        }
    }


    private fun checkPlayServicesWithoutCache(showDialog: Boolean,
                                              onServiceBecomeAvailableListener: () -> Unit): Boolean {
        val previousServiceState = googlePlayServicesAvailable
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // 0 means the services are available
        if (resultCode != 0) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                if (showDialog) {

                    showGPSUpdateDialog(resultCode)
                }
                pushLogger.logError("User recoverable error: '$resultCode'", null)
            } else {
                pushLogger.logError("Unsupported device", null)
                Kocka.logToCrashlytics(Level.WARNING, object : LogCallback {
                    override fun onEnabled(manager: LogManager) {
                        manager.log("Unsupported device!")
                    }
                })
            }
            googlePlayServicesAvailable = false
        } else {
            googlePlayServicesAvailable = true
        }
        // Fires only on a false-to-true change. The flag starts false, so the first successful
        // check fires the listener, and a later check that is still successful does not.
        if (!previousServiceState && googlePlayServicesAvailable) {
            onServiceBecomeAvailableListener.invoke()
        }
        return googlePlayServicesAvailable
    }

    internal fun showGPSUpdateDialog(resultCode: Int) {
        LsFragmentActivity.ActivityTaskQueue.addTask { activity ->
            if (activity is SplashScreenActivity) {
                // The retry queues a new task after 1000 ms, so the dialog waits until a task runs
                // with an activity other than the splash screen.
                Handler().postDelayed({ showGPSUpdateDialog(resultCode) }, 1000)
            } else {
                googleApiAvailability
                        .getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)!!.show()
            }
        }
    }

    companion object {

        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }
}
