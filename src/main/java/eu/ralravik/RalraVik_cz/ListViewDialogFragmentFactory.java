package eu.ralravik.RalraVik_cz;

import android.support.v4.app.Fragment;

/**
 * Creates list dialogs whose chosen value is sent back to an activity or fragment and identified
 * by requestCode.
 */
public interface ListViewDialogFragmentFactory {

    /**
     * selectedItem is the position drawn as selected; a negative value selects no item.
     */
    ListViewDialogFragment createForActivity(int requestCode, int labelResource, String title, int selectedItem, String[] values, boolean dismissAfterClick);

    /**
     * Create a new instance of ListViewDialogFragment
     * <p/>
     * a) We request user for select value of dialog
     * b) if it is correctly picked - in activity override of onDialogDismissedWithResult we call
     * returned DialogResult object getId to obtain requestCode param and then we call getCallerTag to obtain dialog tag
     * c) according to caller tag and requestCode we identify concrete which dialog etc..
     * d) we override onDialogDismissedWithCancel to handle "false" selection of value
     *
     * @param requestCode      user identification category and id for distinguish among requests
     * @param labelResource    res id of dialog label
     * @param selected         position of selected item - provide <0 when none should be selected initially
     * @param values           selectable items
     * @param dismissAfterClick if clicking on item of the dialog should close it
     */
    ListViewDialogFragment createForFragment(int requestCode, int labelResource, String title, int selected, String[] values, boolean dismissAfterClick, Fragment target);

    /**
     * Items are Object values, shown through toString() by the dialog adapter; stateListener
     * receives state changes of the dialog.
     */
    ListViewDialogFragment createForActivity(int requestCode, int labelResource, String title, int selectedItem, Object[] values, boolean dismissAfterClick, ListViewDialogFragment.ListViewDialogStateListener stateListener);

    ListViewDialogFragment createForActivity(int requestCode, int labelResource, String title, int selectedItem, String[] values, boolean dismissAfterClick, ListViewDialogFragment.ListViewDialogStateListener stateListener);

    /**
     * Create a new instance of ListViewDialogFragment
     *
     * a) We request user for select value of dialog
     * b) if it is correctly picked - in activity override of onDialogDismissedWithResult we call
     *   returned DialogResult object getId to obtain requestCode param and then we call getCallerTag to obtain dialog tag
     * c) according to caller tag and requestCode we identify concrete which dialog etc..
     * d) we override onDialogDismissedWithCancel to handle "false" selection of value
     * @param requestCode user identification category and id for distinguish among requests
     * @param labelResource res id of dialog label
     * @param selectedItem position of selected item - provide <0 when none should be selected initially
     * @param values selectable items
     * @param dismissAfterClick if clicking on item of the dialog should close it
     */
    ListViewDialogFragment createForActivity(int requestCode, int labelResource, String title, int selectedItem, String[] values, boolean dismissAfterClick, int widthLimit);

    /**
     * Fragment version of the width-limited variant; target is the fragment that receives the
     * result.
     */
    ListViewDialogFragment createForFragment(int requestCode, int labelResource, String title, int selected, String[] values, boolean dismissAfterClick, Fragment target, int widthLimit);
}
