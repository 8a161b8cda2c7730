/*
 * A row in the head-to-head tab that carries a title and draws itself through
 * EventH2HViewFiller.fillApologyRow, using the inflater, recycled view and parent from the tab
 * settings; it reports the default view type.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class ApologyRow implements TabFragment.TabListableInterface {
    public String title;

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        return EventH2HViewFiller.fillApologyRow(
                settings.inflater(),
                settings.convertView(),
                settings.parent(),
                this
        );
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw  new RuntimeException();
    }

    @Override
    public ViewType getViewType() {
        return ViewType.DEFAULT;
    }
}
