/*
 * Presents the item list from its arguments as a full-screen, frameless dialog with a coloured
 * title bar and close button, and reports the outcome to a RecyclerViewDialogStateListener.
 * Arguments are read in onCreate, and the list and header are built in onCreateView. onStart then
 * sizes the window and scrolls to the initial selection. The listener comes from the factory or is
 * looked up in onAttach, and is cleared in onDetach. Row taps are forwarded as selections, while a
 * confirm, close or pause ends the dialog. The resultDelivered flag keeps a pause after an
 * explicit pick or close from sending a second result.
 */
package eu.ralravik.RalraVik_cz.dialog.sound

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.DividerItemDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import eu.ralravik.RalraVik_cz.Common
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.TypefaceProvider

class RecyclerViewDialogFragment : DialogFragment() {

    companion object {
        const val SELECTION_KEY = "selection"
        const val SELECTION_OFFSET_KEY = "selection_offset"
        const val REQUEST_CODE = "request_code"
        const val HEADER_TITLE =  "header_title"
        const val HEADER_COLOR =  "header_color"
        const val MAIN_DATA_KEY = "main_data"
        const val CLOSE_AFTER_CHOOSE_KEY = "close_after_choose"

        const val DEFAULT_REQUEST_CODE = -1
    }

    /**
     * Set directly by the factory before showing. If it is still null at attach, onAttach fills it
     * from the target fragment or the hosting activity.
     */
    var stateListener: RecyclerViewDialogStateListener? = null

    private var recyclerView: RecyclerView? = null
    private var selection: Int = 0
    private var selectionOffset: Int = 7
    private var headerTitle: String? = null
    private var headerColor: Int? = null
    private var listViewMainData: Array<Any>? = null
    private var typefaceProvider: TypefaceProvider? = null
    private var requestCode: Int? = null
    private var closeAfterChoose = true
    /**
     * Set before dismiss() on pick or close, because dismissing pauses the fragment and onPause
     * would otherwise report a cancel or a pick a second time.
     */
    private var resultDelivered = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        typefaceProvider = TypefaceProvider(context)
        // A listener supplied by the factory wins. Otherwise the target fragment is tried before
        // the activity. If there is no target and the context is not an Activity, the listener
        // stays null and every callback is skipped through the safe calls.
        if (stateListener == null) {
            when {
                targetFragment != null -> {
                    try {
                        stateListener = targetFragment as RecyclerViewDialogStateListener
                    } catch (e: ClassCastException) {
                        throw ClassCastException(targetFragment.toString() + " must implement ListViewDialogStateListener")
                    }
                }

                context is Activity -> {
                    try {
                        stateListener = context as RecyclerViewDialogStateListener
                    } catch (ex: ClassCastException) {
                        throw ClassCastException(context.toString() + " must implement ListViewDialogStateListener")
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This also drops a factory-supplied listener, so after re-attachment only the target
        // fragment or activity lookup can provide one.
        stateListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selection = arguments!!.getInt(SELECTION_KEY)
        selectionOffset = arguments!!.getInt(SELECTION_OFFSET_KEY)
        headerTitle = arguments!!.getString(HEADER_TITLE)
        headerColor = arguments!!.getInt(HEADER_COLOR)
        @Suppress("UNCHECKED_CAST")
        listViewMainData = arguments!!.getSerializable(MAIN_DATA_KEY) as Array<Any>
        // Missing values fall back to -1 for the request code and to true for closing after a
        // choice.
        requestCode = arguments!!.getInt(REQUEST_CODE, DEFAULT_REQUEST_CODE)
        closeAfterChoose = arguments!!.getBoolean(CLOSE_AFTER_CHOOSE_KEY, true)
        // 2 = no frame
        setStyle(2, android.R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.recycler_view_dialog_layout, container, false)

        recyclerView = view.findViewById(R.id.recyclerView)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = getAdapter()
        recyclerView?.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))


        val title = view.findViewById<TextView>(R.id.tvTitle)
        val close = view.findViewById<View>(R.id.btnClose)

        title.text = headerTitle

        title.setBackgroundResource(R.drawable.transparent_background_with_top_radius_left)
        close.setBackgroundResource(R.drawable.transparent_background_with_top_radius_right)

        // headerColor holds a color resource id, resolved in setTitleBarColor. The backgrounds
        // must be set first, just above, because that method casts each view's background to
        // GradientDrawable and tints it.
        setTitleBarColor(this.headerColor!!, title)
        setTitleBarColor(this.headerColor!!, close)



        close.setOnClickListener {
            resultDelivered = true
            stateListener?.onCancel()
            dismiss()
        }

        return view
    }

    private fun setTitleBarColor(color: Int, view: View) {
        (view.background as GradientDrawable).setColor(ContextCompat.getColor(context!!, color))
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val window = window
            val params = window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = params
            window?.setWindowAnimations(R.style.dialog_only_enter_animation)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The scroll runs here, after onCreateView has attached the layout manager. It places
            // the selected row Common.dimensionToPx(170) pixels below the top of the list.
            val linearLayoutManager = recyclerView?.layoutManager
            (linearLayoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(selection, Common.dimensionToPx(170))
        }

    }

    /**
     * Any pause dismisses the dialog; unless a result was already reported, with closeAfterChoose
     * true it counts as cancel, otherwise the current selection is reported as picked.
     */
    override fun onPause() {
        super.onPause()
        if (closeAfterChoose && !resultDelivered) {
            stateListener?.onCancel()
        } else if (!resultDelivered) {
            stateListener?.onItemPicked(selection, listViewMainData!![selection])
        }
        dismiss()
    }

    private fun getAdapter(): RecyclerViewAdapter {
        return RecyclerViewAdapter(
            listViewMainData!!,
            object : RecyclerViewDialogStateListener {
                // Picks from the adapter's confirm button are marked delivered, forwarded with
                // their position, and close the dialog.
                override fun onItemPicked(position: Int, selectedItem: Any) {
                    resultDelivered = true
                    stateListener?.onItemPicked(position, selectedItem)
                    dismiss()
                }

                // Selections are forwarded unchanged and leave the dialog open.
                override fun onItemSelected(selectedItem: Any) {
                    stateListener?.onItemSelected(selectedItem)
                }

                override fun onCancel() {
                    dismiss()
                }
            },
            selection,
            typefaceProvider!!
        )
    }

    interface RecyclerViewDialogStateListener {
        fun onItemSelected(selectedItem: Any)
        fun onItemPicked(position: Int, selectedItem: Any)
        fun onCancel()
    }
}
