/*
 * Builds ListViewDialogFragment instances by packing the caller's values into an arguments Bundle
 * under the fragment's companion keys. The public overloads only fill in defaults and pass
 * everything to one private builder: DEFAULT_REQUEST_CODE when no code is given, and the state
 * listener when one is passed. Fragment-targeted dialogs go through the same path and then get a
 * target fragment, which onAttach uses to find the listener.
 */
package eu.ralravik.RalraVik_cz

import android.os.Bundle
import android.support.v4.app.Fragment
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.CLOSE_AFTER_CHOOSE_KEY
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.DEFAULT_REQUEST_CODE
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.HEADER_COLOR
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.HEADER_TITLE
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.LIST_VIEW_MAIN_DATA_KEY
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.REQUEST_CODE
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.SELECTION_KEY
import eu.ralravik.RalraVik_cz.ListViewDialogFragment.Companion.SELECTION_OFFSET_KEY
import java.io.Serializable

class ListViewDialogFragmentFactoryImpl : ListViewDialogFragmentFactory {
    /**
     * Uses the default request code, then goes through the overload that takes one.
     */
    override fun createForActivity(selection: Int, selectionOffset: Int, headerTitle: String, headerColor: Int, listViewMainData: Array<String>, closeAfterChoose: Boolean): ListViewDialogFragment {
        return createForActivity(selection, selectionOffset, headerTitle, headerColor, listViewMainData, closeAfterChoose, DEFAULT_REQUEST_CODE)
    }

    override fun createForActivity(selection: Int, selectionOffset: Int, headerTitle: String, headerColor: Int, listViewMainData: Array<String>, closeAfterChoose: Boolean, requestCode: Int): ListViewDialogFragment {
        // Here the Int request code comes before the Boolean, which resolves to the private
        // builder rather than to this overload again.
        return createForActivity(selection, selectionOffset, headerTitle, headerColor, listViewMainData, requestCode, closeAfterChoose)
    }

    override fun createForActivity(selection: Int, selectionOffset: Int, headerTitle: String, headerColor: Int, listViewMainData: Array<String>, closeAfterChoose: Boolean, stateListener: ListViewDialogFragment.ListViewDialogStateListener): ListViewDialogFragment {
        return createForActivity(selection, selectionOffset, headerTitle, headerColor, listViewMainData, DEFAULT_REQUEST_CODE, closeAfterChoose, stateListener)
    }

    /**
     * This overload matches the String overload above but accepts elements of any type. The
     * elements must be serializable for the Bundle to be saved.
     */
    override fun createForActivity(selection: Int, selectionOffset: Int, headerTitle: String, headerColor: Int, listViewMainData: Array<Any>, closeAfterChoose: Boolean, stateListener: ListViewDialogFragment.ListViewDialogStateListener): ListViewDialogFragment {
        return createForActivity(selection, selectionOffset, headerTitle, headerColor, listViewMainData, DEFAULT_REQUEST_CODE, closeAfterChoose, stateListener)
    }

    /**
     * The listener is set on the fragment rather than stored in the Bundle, so it does not survive
     * the fragment being recreated. After that, onAttach falls back to the target fragment or the
     * activity.
     */
    private fun createForActivity(selection: Int, selectionOffset: Int, headerTitle: String, headerColor: Int, listViewMainData: Array<out Any>, requestCode: Int, closeAfterChoose: Boolean = true, stateListener: ListViewDialogFragment.ListViewDialogStateListener? = null): ListViewDialogFragment {
        val dialogFragment = ListViewDialogFragment()
        val args = Bundle()
        args.putInt(SELECTION_KEY, selection)
        args.putInt(SELECTION_OFFSET_KEY, selectionOffset)
        args.putString(HEADER_TITLE, headerTitle)
        args.putInt(HEADER_COLOR, headerColor)
        // Java arrays are Serializable, so this cast holds for any array; the elements are written
        // only when the Bundle itself is serialized.
        args.putSerializable(LIST_VIEW_MAIN_DATA_KEY, listViewMainData as Serializable)
        args.putInt(REQUEST_CODE, requestCode)
        args.putBoolean(CLOSE_AFTER_CHOOSE_KEY, closeAfterChoose)
        dialogFragment.arguments = args
        stateListener?.let { dialogFragment.stateListener = stateListener }
        return dialogFragment
    }

    override fun createForFragment(selection: Int, selectionOffset: Int, headerTitle: String, headerColor: Int, listViewMainData: Array<String>, closeAfterChoose: Boolean, targetFragment: Fragment): ListViewDialogFragment {
        return createForFragment(selection, selectionOffset, headerTitle, headerColor, listViewMainData, closeAfterChoose, targetFragment, DEFAULT_REQUEST_CODE)
    }

    override fun createForFragment(selection: Int, selectionOffset: Int, headerTitle: String, headerColor: Int, listViewMainData: Array<String>, closeAfterChoose: Boolean, targetFragment: Fragment, requestCode: Int): ListViewDialogFragment {
        val dialogFragment = createForActivity(selection, selectionOffset, headerTitle, headerColor, listViewMainData, closeAfterChoose, requestCode)
        // The 0 passed here is not what the listener receives; the dialog reports the request code
        // stored in its arguments.
        dialogFragment.setTargetFragment(targetFragment, 0)
        return dialogFragment
    }
}
