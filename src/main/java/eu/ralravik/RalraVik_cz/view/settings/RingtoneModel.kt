/*
 * Lets the user choose a notification sound. selectSound loads the device ringtones asynchronously
 * through a loader, works out which one is current and opens a recycler dialog listing them.
 * Tapping an item previews it, while picking it stops the preview, passes the name to
 * selectedCallback and stores both name and URI in Settings. The load callbacks and the dialog
 * listener share the loader, the ringtone list and the selection, and recycleLoader releases the
 * loader.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.support.v7.app.AppCompatActivity
import eu.ralravik.RalraVik_cz.Translate
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.dialog.sound.RecyclerViewDialogFragment
import eu.ralravik.RalraVik_cz.dialog.sound.RecyclerViewDialogFragmentFactoryImpl
import eu.ralravik.RalraVik_cz.utils.RingtoneLoaderFactory
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.RalraVik_cz.utils.settings.Settings

class RingtoneModel(private val context: Context) {

    private var allRingtones: List<RingtoneLoaderFactory.Ringtone>? = null
    private var selectedRingtone: RingtoneLoaderFactory.Ringtone? = null
    private val dialogManager = DialogManager()
    private var ringtoneLoader: RingtoneLoaderFactory.RingtoneLoader? = null
    var selectedCallback: ((String) -> Unit)? = null

    /**
     * loadFinishedCallback runs on success and on error alike, so a caller can end a loading state
     * either way; only a successful load opens the dialog.
     */
    fun selectSound(selectedCallback: (String) -> Unit, loadFinishedCallback: () -> Unit) {
        this.selectedCallback = selectedCallback
        ringtoneLoader = RingtoneLoaderFactory.getInstance(context)
        ringtoneLoader?.load(object : RingtoneLoaderFactory.RingtoneLoaderListener {
            override fun onFinished(ringtones: List<RingtoneLoaderFactory.Ringtone>) {
                allRingtones = ringtones
                selectedRingtone = getSelectedRingtone(ringtones)
                loadFinishedCallback()
                showDialog(context)
            }

            override fun onError() {
                loadFinishedCallback()
            }
        })
    }

    /**
     * A stored name takes precedence and is matched exactly, with no fallback to the default, so a
     * stored name missing from the list gives null. Only when no name is stored is the first
     * ringtone flagged as default used.
     */
    fun getSelectedRingtone(ringtones: List<RingtoneLoaderFactory.Ringtone>?): RingtoneLoaderFactory.Ringtone? {
        val selectedRingtoneName = getSelectedRingtoneName()
        return when {
            selectedRingtoneName != null -> ringtones?.find { it.name == selectedRingtoneName }
            // firstOrNull yields null when no ringtone is marked default.
            ringtones != null -> ringtones.firstOrNull { it.isDefault }
            else -> null
        }
    }

    private fun showDialog(context: Context) {
        var selectedIndex = 0
        // Nothing is shown if no list was loaded. The index is found by URI, so with a null
        // selection it points at a ringtone whose uri is null, or is -1 when none has one.
        allRingtones?.let { allRingtones ->
            selectedIndex = allRingtones.indexOfFirst { it.uri == selectedRingtone?.uri }

            val oddsFormatDialogFragment = RecyclerViewDialogFragmentFactoryImpl().createForActivity(
                    selectedIndex,
                    0,
                    Translate.get("TRANS_SETTINGS_NOTIFICATION_SOUND"),
                    R.color.black,
                    allRingtones.toTypedArray(),
                    object : RecyclerViewDialogFragment.RecyclerViewDialogStateListener {
                        // Selecting only previews the sound; nothing is saved until onItemPicked.
                        override fun onItemSelected(selectedItem: Any) {
                            selectedRingtone = selectedItem as RingtoneLoaderFactory.Ringtone
                            selectedRingtone?.play()
                        }

                        override fun onItemPicked(position: Int, selectedItem: Any) {
                            selectedRingtone = selectedItem as RingtoneLoaderFactory.Ringtone
                            selectedRingtone?.stop()
                            selectedCallback?.let {
                                val name = selectedRingtone?.name
                                // A null name reaches the callback as an empty string, while
                                // Settings receives the null unchanged.
                                it(name ?: "")
                            }
                            Settings.INSTANCE.setString(Settings.Keys.PUSH_NOTIFICATION_SOUND_NAME, selectedRingtone?.name)
                            val stringUri = selectedRingtone?.uri?.toString()
                            Settings.INSTANCE.setString(Settings.Keys.PUSH_NOTIFICATION_SOUND_URI, stringUri)
                        }

                        override fun onCancel() {}
                    }
            )
            dialogManager.showDialog((context as AppCompatActivity).supportFragmentManager, oddsFormatDialogFragment, "recycler_view_dialog_tag")
        }
    }

    fun getSelectedRingtoneName(): String? = Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_NAME)

    /**
     * Does nothing before selectSound has created a loader.
     */
    fun recycleLoader() {
        ringtoneLoader?.recycle()
    }

}
