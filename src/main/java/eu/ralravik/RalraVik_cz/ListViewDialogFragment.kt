/*
 * Shows a full-screen, frameless dialog with a coloured header and a single-choice list built from
 * a serialized array, and reports the outcome to a ListViewDialogStateListener. The listener is
 * either set on the fragment before it is shown or looked up in onAttach from the target fragment
 * or the host activity. onCreate reads the arguments, onCreateView builds the views and click
 * handlers, and onStart sizes the window and scrolls to the selection. closeAfterChoose decides
 * whether a pick closes the dialog at once or only moves the highlight. resultDelivered lets
 * onPause report only when no click has reported already.
 */
package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.TypefaceProvider

class ListViewDialogFragment : android.support.v4.app.DialogFragment() {
    /**
     * Overwritten from the arguments in onCreate, so the initial 7 applies only before that.
     */
    private var selectionOffset = 7
    private var listView: ListView? = null
    private var headerTitle: String? = null
    private var headerColor: Int? = null
    private var listViewMainData: Array<Any>? = null
    /**
     * Index into listViewMainData of the highlighted row. In stay-open mode it follows each tap,
     * and it is what the container tap and onPause report.
     */
    internal var selection = 0
    private var typefaceProvider: TypefaceProvider? = null
    var stateListener: ListViewDialogStateListener? = null
    private var requestCode: Int? = null

    private var closeAfterChoose: Boolean = true
    /**
     * Set by every handler that has already told the listener the outcome, so that onPause does
     * not report a second one.
     */
    private var resultDelivered = false

    interface ListViewDialogStateListener {
        /**
         * Called when ListViewDialogFragment class is canceled without proper selection.
         */
        fun onCancelListViewDialog(requestCode: Int)

        /**
         * Called when ListViewDialogFragment class is canceled with item selected.
         */
        fun onListViewDialogItemSelected(selection: Int, item: Any?, requestCode: Int)

        /**
         * An interface method to be called when an item is selected by the user.
         */
        fun onItemChosen(item: Any?)
    }

    /**
     * A listener set directly on the fragment wins. Otherwise the target fragment is preferred
     * over the activity, and whichever is used must implement the interface or attaching fails
     * with a ClassCastException naming it. If neither applies, the listener stays null and
     * outcomes are dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        typefaceProvider = TypefaceProvider(context)
        if (stateListener == null) {
            if (targetFragment != null) {
                try {
                    stateListener = targetFragment as ListViewDialogStateListener
                } catch (e: ClassCastException) {
                    throw ClassCastException(targetFragment.toString() + " must implement ListViewDialogStateListener")
                }

            } else if (context is Activity) {
                try {
                    stateListener = context as ListViewDialogStateListener
                } catch (e: ClassCastException) {
                    throw ClassCastException(context.toString() + " must implement ListViewDialogStateListener")
                }

            }
        }
    }

    /**
     * A listener set directly is cleared too, so after reattaching only the target fragment or the
     * activity can receive outcomes.
     */
    override fun onDetach() {
        super.onDetach()
        stateListener = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be present, or the !! throws. A missing request code falls back to
        // DEFAULT_REQUEST_CODE, and a missing close flag falls back to true.
        selection = arguments!!.getInt(SELECTION_KEY)
        selectionOffset = arguments!!.getInt(SELECTION_OFFSET_KEY)
        headerTitle = arguments!!.getString(HEADER_TITLE)
        headerColor = arguments!!.getInt(HEADER_COLOR)
        // The serialized value must come back as an array; a null here fails the cast.
        listViewMainData = arguments!!.getSerializable(LIST_VIEW_MAIN_DATA_KEY) as Array<Any>
        this.requestCode = arguments!!.getInt(REQUEST_CODE, DEFAULT_REQUEST_CODE)
        closeAfterChoose = arguments!!.getBoolean(CLOSE_AFTER_CHOOSE_KEY, true)
        // style 2: no frame
        setStyle(2, android.R.style.Theme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.list_view_dialog_layout, container, false)
        listView = rootView?.findViewById(R.id.list_view_dialog_data) as ListView?
        listView?.selector = ContextCompat.getDrawable(context!!, R.drawable.listview_selector)
        val container = rootView?.findViewById<View>(R.id.listview_dialog_container)
        // A tap on the area around the list counts as leaving. In close-after-choose mode it is a
        // cancel; otherwise it confirms the current selection, so with selection 3 the listener
        // gets index 3 and item 3.
        container?.setOnClickListener {
            resultDelivered = true
            if (closeAfterChoose)
                stateListener?.onCancelListViewDialog(requestCode ?: DEFAULT_REQUEST_CODE)
            else
                stateListener?.onListViewDialogItemSelected(selection, listViewMainData!![selection], requestCode ?: DEFAULT_REQUEST_CODE)
            dismiss()
        }
        listView?.adapter = getListViewAdapter()
        listView?.choiceMode = ListView.CHOICE_MODE_SINGLE
        // A tap on a row other than the selected one either reports that row and closes, or calls
        // onItemChosen and moves the highlight. A tap on the row that is already selected is
        // reported as a cancel, even in stay-open mode.
        listView?.setOnItemClickListener { parent, view, position, _ ->

            if (view != null && position != selection) {
                if (closeAfterChoose) {
                    // resultDelivered is set before dismiss, so a later onPause does not report
                    // again.
                    resultDelivered = true
                    dismiss()
                    stateListener?.onListViewDialogItemSelected(position, listViewMainData!![position], requestCode ?: DEFAULT_REQUEST_CODE)
                } else {
                    stateListener?.onItemChosen(listViewMainData!![position])
                    // Both places must change: the field is what the container tap and onPause
                    // report, while the adapter draws the highlight.
                    selection = position
                    (parent?.adapter as ListViewDialogAdapter).let { adapter ->
                        adapter.setSelection(selection)
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                resultDelivered = true
                stateListener?.onCancelListViewDialog(requestCode ?: DEFAULT_REQUEST_CODE)
                dismiss()
            }
        }

        val headerContainer = rootView?.findViewById<View>(R.id.listview_dialog_header_container)
        headerContainer?.setBackgroundResource(R.drawable.transparent_background_with_top_radius)
        val backgroundDrawable = headerContainer?.background
        // The cast holds only while the top-radius background stays a GradientDrawable.
        // headerColor goes to ContextCompat.getColor, so it must be a colour resource id, not a
        // colour value.
        val shape = backgroundDrawable as GradientDrawable
        shape.setColor(ContextCompat.getColor(context!!, headerColor!!))
        val container2 = rootView?.findViewById<TextView>(R.id.listview_dialog_header_title)
        container2?.text = headerTitle
        // consumes clicks on the header so they do not reach the container
        headerContainer?.setOnClickListener {
        }
        val closeTrigger = rootView?.findViewById<View>(R.id.ic_close_listview_dialog)
        closeTrigger?.setOnClickListener {
            resultDelivered = true
            stateListener?.onCancelListViewDialog(requestCode ?: DEFAULT_REQUEST_CODE)
            dismiss()
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // There is no window to size when the fragment shows no dialog.
        val dialog = dialog ?: return
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog.window
        val windowParams = dialogWindow?.attributes
        // Match-parent size together with the transparent background lets the tappable container
        // cover the whole screen around the list.
        windowParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = windowParams
        dialog.window?.setWindowAnimations(R.style.dialog_only_enter_animation)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        val listView = this.listView
        // Posted so that the list has laid out and its visible positions are known. The selected
        // row is placed (visible rows - 1) / 2 row heights from the top, which centres it: with 7
        // visible rows and a 40 px row it sits 3 * 40 = 120 px down.
        listView?.post {
            val visibleChildCount = listView.lastVisiblePosition - listView.firstVisiblePosition + 1
            listView.setSelectionFromTop(this.selection, (visibleChildCount - 1) / 2 * activity!!.resources.getDimensionPixelSize(R.dimen.calendar_row_height))
        }
    }

    /**
     * Any pause, including rotation or leaving the app, reports the same outcome as a tap outside
     * the list, unless an outcome was already reported, and then closes the dialog, so it never
     * survives a pause.
     */
    override fun onPause() {
        super.onPause()
        if (closeAfterChoose && !resultDelivered)
            stateListener?.onCancelListViewDialog(requestCode
                    ?: DEFAULT_REQUEST_CODE)
        else if (!resultDelivered)
            stateListener?.onListViewDialogItemSelected(selection, listViewMainData!![selection], requestCode ?: DEFAULT_REQUEST_CODE)
        dismiss()
    }

    /**
     * The adapter gets the selection only at creation; later changes are pushed through
     * setSelection.
     */
    private fun getListViewAdapter(): ListViewDialogAdapter {
        return ListViewDialogAdapter(activity,
                LayoutInflater.from(activity),
                R.layout.listview_dialog_item_layout,
                listViewMainData,
                selection,
                typefaceProvider)
    }

    companion object {
        const val NOTHING_SELECTED = -1
        /**
         * This is the argument key under which the code is stored, not a code itself.
         */
        const val REQUEST_CODE = "request_code"
        const val CLOSE_AFTER_CHOOSE_KEY = "close_after_choose"
        /**
         * This value is reported to the listener when the caller gave no request code.
         */
        const val DEFAULT_REQUEST_CODE = -1

        /**
         * The factory writes each of these keys, and onCreate reads them back.
         */
        const val SELECTION_KEY = "selection"
        const val SELECTION_OFFSET_KEY = "selection_offset"
        const val LIST_VIEW_MAIN_DATA_KEY = "list_view_main_data"
        const val HEADER_TITLE = "header_title"
        const val HEADER_COLOR = "header_color"
    }
}
