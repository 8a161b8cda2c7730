/*
 * Presents the delimiter in a detail tab list as a ROW_DELIMITER row. Its view comes from the
 * shared ConvertViewManager, using the context, parent and reusable view from the tab settings.
 */
package eu.ralravik.RalraVik_cz.view.delimiter;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

class DetailWrapper implements TabFragment.TabListableInterface {

    private final ConvertViewManager<Void> cvm;

    DetailWrapper(ConvertViewManager<Void> cvm) {
        this.cvm = cvm;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.ROW_DELIMITER;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings detailTabSettings) {
        return cvm.getView(detailTabSettings.context(), detailTabSettings.parent(),
            detailTabSettings.convertView(), null);
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        return null;
    }
}
