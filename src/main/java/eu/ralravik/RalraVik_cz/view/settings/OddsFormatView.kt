/*
 * Presents the odds format setting as a settings row that opens a list dialog of the available
 * formats. Property initializers read the sorted format list and the current format, looked up
 * from the stored ident, before the init block calls setupDialog. With no formats the row is
 * hidden and gets no click handler. Otherwise its label and selected text are filled in and a
 * click shows the dialog. A pick updates selectedFormat and the visible title, stores the new
 * ident in Settings and then calls App.loadOddsFormat.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.ListViewDialogFragment
import eu.ralravik.RalraVik_cz.ListViewDialogFragmentFactoryImpl
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.Translate
import eu.ralravik.RalraVik_cz.utils.OddsFormater
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.RalraVik_cz.utils.settings.Settings

class OddsFormatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SpinnerView(context, attrs, defStyleAttr) {

    val sortedOddsFormats = OddsFormater.Format.getSortedFormats()
    var selectedFormat = OddsFormater.Format.getByIdent(Settings.INSTANCE.getString(Settings.Keys.ODDS_FORMAT))

    init {
        setupDialog()
    }

    private fun setupDialog() {
        // An empty list leaves nothing to choose, so the row is removed from the layout instead of
        // offering a dialog with no items.
        if (sortedOddsFormats.isEmpty()) {
            visibility = View.GONE
        } else {
            val label = findViewById<AppCompatTextView>(R.id.spinnerLabel)
            label.text = Translate.get("TRANS_PORTABLE_SETTINGS_ODDS_FORMAT")

            val selected = findViewById<AppCompatTextView>(R.id.spinnerSelected)
            selected.text = selectedFormat.title

            setOnClickListener {
                // The initial position comes from indexOf, which gives -1 when the stored format
                // is not among the sorted formats.
                val oddsFormatDialogFragment = ListViewDialogFragmentFactoryImpl().createForActivity(
                        sortedOddsFormats.indexOf(selectedFormat),
                        0,
                        Translate.get("TRANS_PORTABLE_SETTINGS_SELECT_ODDS_FORMAT"),
                        R.color.black,
                        sortedOddsFormats.toTypedArray<Any>(),
                        true,
                        object : ListViewDialogFragment.ListViewDialogStateListener {
                            override fun onItemChosen(selectedItem: Any?) {

                            }

                            override fun onListViewDialogItemSelected(position: Int, selectedItem: Any?, id: Int) {
                                selectedFormat = selectedItem as OddsFormater.Format
                                val selectedTextView = findViewById<AppCompatTextView>(R.id.spinnerSelected)
                                selectedTextView.text = selectedFormat.title
                                // The ident, not the title, is persisted, because getByIdent maps
                                // it back to a format the next time this view is constructed.
                                Settings.INSTANCE.setString(Settings.Keys.ODDS_FORMAT, selectedFormat.ident)
                                App.loadOddsFormat()
                            }

                            override fun onCancelListViewDialog(position: Int) {

                            }

                        }
                )
                // Requires the context to be a AppCompatActivity; any other context fails the cast when the row
                // is clicked.
                dialogManager.showDialog((context as AppCompatActivity).supportFragmentManager, oddsFormatDialogFragment, "list_view_dialog_tag")
            }

        }
    }

    private val dialogManager = DialogManager()

}
