/*
 * Shows and edits the stored match sort order as a settings row. The init block reads the current
 * SortByTypes value, labels the row and shows the selected text, and a click opens a single-choice
 * list dialog of every SortByTypes constant. Picking an item updates the shown label and the
 * selectedValue field, writes the choice back through SortByTypes.setSelected and reports it to
 * analytics, so the field, the visible text and the stored setting change together.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.analytics.Analytics
import eu.ralravik.RalraVik_cz.ListViewDialogFragment
import eu.ralravik.RalraVik_cz.ListViewDialogFragmentFactoryImpl
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.Translate
import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager

class EventSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SpinnerView(context, attrs, defStyleAttr) {


    var selectedValue: SortByTypes

    init {
        this.selectedValue = SortByTypes.getSelected()

        val spinnerLabelTextView = findViewById<AppCompatTextView>(R.id.spinnerLabel)
        spinnerLabelTextView.text = resources.getString(R.string.PHP_TRANS_SETTINGS_LIVESCORE_ORDER_MATCHES_BY)

        setOnClickListener({
            // The pre-selected position is the enum ordinal, which matches the item's index
            // because values() lists the constants in declaration order; for example, the third
            // constant has ordinal 2 and sits at index 2.
            val listViewDialogFragment = ListViewDialogFragmentFactoryImpl().createForActivity(
                    selectedValue.ordinal,
                    0,
                    Translate.get("TRANS_SETTINGS_LIVESCORE_ORDER_MATCHES_BY"),
                    R.color.black,
                    SortByTypes.values() as Array<Any>,
                    true,
                    object : ListViewDialogFragment.ListViewDialogStateListener {
                        override fun onItemChosen(selectedItem: Any?) {

                        }
                        override fun onListViewDialogItemSelected(position: Int, selectedItem: Any?, id: Int) {
                            val selectedText = findViewById<AppCompatTextView>(R.id.spinnerSelected)
                            val sortByType = selectedItem as SortByTypes
                            selectedText.text = sortByType.label
                            // The field is updated along with the text so the next dialog opens
                            // with this item checked.
                            selectedValue = selectedItem
                            SortByTypes.setSelected(sortByType.sortBy)
                            Analytics.getInstance().setPropertySettingsOrderBy(selectedItem.getAnalyticsPropertySortBy())
                        }
                        override fun onCancelListViewDialog(position: Int) {

                        }
                    }
            )
            // The host context must be a AppCompatActivity to get its supportFragmentManager; any other context
            // fails the cast on click.
            dialogManager.showDialog((context as AppCompatActivity).supportFragmentManager, listViewDialogFragment, "list_view_dialog_tag")
        })
        setUpSelected()
    }

    private fun setUpSelected() {
        val spinnerSelected = findViewById<AppCompatTextView>(R.id.spinnerSelected)
        spinnerSelected.text = this.selectedValue.label
    }

    /**
     * Kotlin runs initializers in declaration order, so this is set only after the init block. It
     * is read only inside the click listener, which cannot fire during construction.
     */
    private val dialogManager = DialogManager()

}
