package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rating prompt needs more than 10 uses; "Later" keeps it away; a new major version starts
 * the counting again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRaterRulesTest {

    @Test
    public void laterAndNewVersionPostponeThePrompt() {
        // The major version is the part before the first dot, e.g. "3" of "3.2.1".
        String major = App.getInstance().getPackageVersion().getName().split("\\.")[0];
        // The stored major matches the running one, so the count is not reset.
        AppRater.editor.putString(AppRater.CURRENTVERSION, major)
                .putLong(AppRater.FIRSTUSE, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15))
                .putInt(AppRater.USECOUNT, 10).commit();
        assertFalse("10 uses are not more than 10", AppRater.ratingConditionsHaveBeenMet());
        // One resume counts one use, making 11.
        AppRater.appResumed();
        assertTrue(AppRater.ratingConditionsHaveBeenMet());

        AppRater.showRatingAlert(Robolectric.setupActivity(Activity.class));
        ArrayList<View> later = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(later, "Later", View.FIND_VIEWS_WITH_TEXT);
        later.get(0).performClick();
        // Later postpones the prompt even though the counts still hold.
        assertFalse("later", AppRater.ratingConditionsHaveBeenMet());

        // A reminder date of 0 lifts the postponement, so only the version decides. major + "0"
        // differs from the running major, e.g. "30" against "3".
        AppRater.editor.putLong(AppRater.REMINDERREQUESTDATE, 0).putString(AppRater.CURRENTVERSION, major + "0").commit();
        AppRater.appResumed();
        // The changed version starts counting again from 1, below the limit.
        assertFalse("a new major version counts from 1", AppRater.ratingConditionsHaveBeenMet());
    }
}
