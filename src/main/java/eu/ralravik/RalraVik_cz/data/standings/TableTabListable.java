/*
 * Base for the rows of a standings table: it sets the default view type and requires each row to
 * be able to reset its live data.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public abstract class TableTabListable implements TabFragment.TabListableInterface {

    @Override
    public TabFragment.TabListableInterface.ViewType getViewType() {
        return TabFragment.TabListableInterface.ViewType.DEFAULT;
    }

    /**
     * Called by EventStandingModel.resetLiveData for each team.
     */
    abstract public void resetLiveData();
}
