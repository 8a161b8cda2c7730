/*
 * Specializes StackFragment with a StackOptimizer built from 7 and 2. After every stack change in
 * a two-pane SportActivity, it shows the close icon while in the base state and the back icon
 * otherwise.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;

public class RightPaneStackFragment
        extends StackFragment
        implements RightPaneFragment {

    @Override
    protected StackOptimizer<Bundle> makeStackOptimizer() {
        return new StackOptimizer<>(7, 2);
    }

    @Override
    protected void onStackChanged() {
        super.onStackChanged();
        SportActivity baseActivity = getBaseActivity();
        if (baseActivity != null && baseActivity.isTwoPane()) {
            int newResourceId = (isInBaseState()) ? R.drawable.ic_ab_close : R.drawable.ic_ab_back;
            getActionBarFiller().getButtonsManager().setCloseRightPaneButtonIcon(newResourceId);
        }
    }
}
