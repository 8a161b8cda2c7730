package eu.ralravik.RalraVik_cz;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list dialog reports one outcome: the dialog closing after a pick reports no cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class ListViewDialogFragmentRulesTest {

    @Test
    public void pickIsTheOnlyOutcome() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<String> heard = new ArrayList<>();
        ListViewDialogFragment dialog = new ListViewDialogFragmentFactoryImpl().createForActivity(0, 0, "Day", R.color.black,
                new String[]{"Today", "Tomorrow"}, true, new ListViewDialogFragment.ListViewDialogStateListener() {
                    @Override
                    public void onCancelListViewDialog(int requestCode) {
                        heard.add("cancel");
                    }

                    @Override
                    public void onListViewDialogItemSelected(int selection, Object item, int requestCode) {
                        heard.add("picked " + item);
                    }

                    @Override
                    public void onItemChosen(Object item) {
                        heard.add("chosen " + item);
                    }
                });
        dialog.show(activity.getSupportFragmentManager(), "list");
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = dialog.getDialog().findViewById(R.id.list_view_dialog_data);
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("picked Tomorrow"), heard);
    }
}
