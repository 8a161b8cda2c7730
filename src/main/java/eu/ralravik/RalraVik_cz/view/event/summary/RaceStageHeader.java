/*
 * Supplies the fixed header row of the race stage list in the detail summary tab. It inflates one
 * layout, reuses a recycled view only when a header built it, and reports its own view type so the
 * list can tell row kinds apart.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.view.LayoutInflater;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class RaceStageHeader implements TabFragment.TabListableInterface {

    @Override
    public View fillView(TabFragment.DetailTabSettings tabSettings) {
        View view = tabSettings.convertView();
        // inflate a new view if convertView is null or of another type
        if (view == null || !(view.getTag() instanceof RaceStageHeader)) {
            LayoutInflater inflater = tabSettings.inflater();
            view = inflater.inflate(R.layout.fragment_event_detail_tab_summary_stages_header, tabSettings.parent(), false);
            // The reuse check above reads this tag, so views tagged by any other row type fail the
            // instanceof test and are inflated afresh.
            view.setTag(this);
        }

        return view;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        // The header has no view model, and any caller asking for one gets an unchecked exception.
        throw new RuntimeException();
    }

    @Override
    public TabFragment.TabListableInterface.ViewType getViewType() {
        return ViewType.SUMMARY_RACE_STAGE_HEADER;
    }
}
