/*
 * Settings row that shows the chosen default sport and lets the user change it from a list dialog.
 * On attach it subscribes to the shared sport list loader, and on detach it unsubscribes. Each
 * finished load runs setUp, which shows the stored sport's name and installs the click handler.
 * Picking an item stores the sport id in Settings, updates the shown name and reports the choice
 * to analytics.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import kotlin.Pair
import eu.ralravik.RalraVik_cz.ListViewDialogFragment
import eu.ralravik.RalraVik_cz.ListViewDialogFragmentFactoryImpl
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.Translate
import eu.ralravik.RalraVik_cz.analytics.Analytics
import eu.ralravik.RalraVik_cz.data.SportEntity
import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.RalraVik_cz.utils.settings.Settings

class DefaultSportView : SpinnerView {
    /**
     * Receives the service availability flag when the sport list load hits a network error; while
     * this is null, such errors are ignored.
     */
    var networkErrorCallback: ((serviceAvailable: Boolean) -> Unit)? = null
    internal val dialogManager = DialogManager()
    private val sportListEntityCallbacks = object : SportListEntity.SharedUpdaterCallbacks() {
        override fun onLoadFinished(data: SportListEntity) {
            setUp(data)
        }

        override fun onRestart() {}
        override fun onNetworkError(serviceAvailable: Boolean) {
            networkErrorCallback?.invoke(serviceAvailable)
        }

        override fun onRefresh() {

        }
    }

    init {
        val matchEventCellView = findViewById<AppCompatTextView>(R.id.spinnerLabel)
        matchEventCellView.text = Translate.get("TRANS_PORTABLE_SETTINGS_PRIMARY_SPORT")
    }

    private fun setUp(entity: SportListEntity) {

        val matchEventCellView = findViewById<AppCompatTextView>(R.id.spinnerSelected)
        // The stored default sport id picks which sport's name is shown before the user opens the
        // dialog.
        val selectedSport = entity.getSport(Settings.INSTANCE.getInt(Settings.Keys.DEFAULT_SPORT))
        matchEventCellView.text = selectedSport.menuName
        // Each finished load replaces the click listener, so the dialog works with the most recent
        // entity, and the menu is rebuilt on every click from the current Settings value.
        setOnClickListener {
            val menuItemsAndSelectedIndex = getMenuItemsAndSelectedIndex(entity)
            // show dialog
            val listViewDialogFragment = ListViewDialogFragmentFactoryImpl()
                    .createForActivity(menuItemsAndSelectedIndex.second, 0,
                            Translate.get("TRANS_PORTABLE_SETTINGS_SELECT_SPORT"),
                            R.color.black,
                            menuItemsAndSelectedIndex.first, true, object : ListViewDialogFragment.ListViewDialogStateListener {
                        override fun onListViewDialogItemSelected(itemPosition: Int, selectedItem: Any?, selectedIndex: Int) {
                            // itemPosition indexes the same sorted list that built the menu, so
                            // the position maps straight to a sport.
                            val sport = entity.getSortedSportsForSettingsMenu()[itemPosition]
                            val matchEventCellView = findViewById<AppCompatTextView>(R.id.spinnerSelected)
                            matchEventCellView.text = sport.menuName
                            Settings.INSTANCE.setInt(Settings.Keys.DEFAULT_SPORT, sport.id)
                            Analytics.getInstance().setPropertySettingsSportDefault(sport.id)

                        }

                        override fun onCancelListViewDialog(selectedIndex: Int) {

                        }

                        override fun onItemChosen(selectedItem: Any?) {

                        }
                    })

            // add dialog to manager
            dialogManager.showDialog((context as AppCompatActivity).getSupportFragmentManager(), listViewDialogFragment, "list_view_dialog_tag")
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Builds the menu names in sorted order and finds the stored sport's position, defaulting to 0
     * when no id matches; if several entries share the id, the last one wins. Example: sorted
     * sports with ids 1, 5 and 9 and stored id 5 give three names and index 1, while stored id 7
     * gives index 0.
     */
    internal fun getMenuItemsAndSelectedIndex(entity: SportListEntity): Pair<Array<String>, Int> {
        var selectedIndex = 0
        val currentSportId = Settings.INSTANCE.getInt(Settings.Keys.DEFAULT_SPORT)
        val sortedSportsForSettingsMenu = entity.getSortedSportsForSettingsMenu()
        val menuList = mutableListOf<String>()
        for ((index, item: SportEntity) in sortedSportsForSettingsMenu.withIndex()) {
            menuList.add(item.menuName)
            if (item.id == currentSportId) {
                selectedIndex = index
            }
        }
        return Pair(menuList.toTypedArray(), selectedIndex)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SportListEntity.updateSharedInstance(sportListEntityCallbacks)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the callbacks on detach keeps loads that finish later from touching this view.
        sportListEntityCallbacks.remove()
    }
}
