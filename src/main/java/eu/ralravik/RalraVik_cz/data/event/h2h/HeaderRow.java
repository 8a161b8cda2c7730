/*
 * A section header row in the head-to-head tab that holds a title and is drawn by
 * EventH2HViewFiller.fillHeaderView; unlike the other rows it also passes on the list position and
 * the fake list item controller from the tab settings.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class HeaderRow implements TabFragment.TabListableInterface {
    public String title;

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        return EventH2HViewFiller.fillHeaderView(
                settings.inflater(),
                settings.convertView(),
                settings.parent(),
                this,
                settings.position(),
                settings.fakeListItemController()
        );
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw  new RuntimeException();
    }

    @Override
    public ViewType getViewType() {
        return ViewType.H2H_HEADER;
    }
}
