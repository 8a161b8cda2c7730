/*
 * Packs the dialog's inputs into the argument Bundle of a fresh RecyclerViewDialogFragment, which
 * onCreate reads back by the same keys.
 */
package eu.ralravik.RalraVik_cz.dialog.sound

import android.os.Bundle

import java.io.Serializable

class RecyclerViewDialogFragmentFactoryImpl {

    fun createForActivity(
        selection : Int,
        selectionOffset: Int,
        headerTitle: String,
        headerColor: Int,
        mainData: Array<out Any?>,
        listener: RecyclerViewDialogFragment.RecyclerViewDialogStateListener? = null
    ): RecyclerViewDialogFragment {

        val fragment = RecyclerViewDialogFragment()

        val args = Bundle()

        args.putInt(RecyclerViewDialogFragment.SELECTION_KEY, selection)
        args.putInt(RecyclerViewDialogFragment.SELECTION_OFFSET_KEY, selectionOffset)
        args.putString(RecyclerViewDialogFragment.HEADER_TITLE, headerTitle)
        args.putInt(RecyclerViewDialogFragment.HEADER_COLOR, headerColor)
        // The array is stored as a Serializable and read back as Array<Any>. No request code or
        // close-after-choose flag is stored, so the fragment's defaults apply.
        args.putSerializable(RecyclerViewDialogFragment.MAIN_DATA_KEY, mainData as Serializable)


        fragment.arguments = args
        // The listener is set on the instance rather than in the arguments, so it is not kept if
        // the fragment is recreated, and onAttach then looks one up instead.
        listener?.let { fragment.stateListener = listener }
        return fragment
    }
}
