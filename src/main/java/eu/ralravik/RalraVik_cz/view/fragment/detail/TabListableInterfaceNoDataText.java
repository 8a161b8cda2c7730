/*
 * Supplies a list row showing a fixed message, inflating the no-data layout and setting its text
 * view to the string given to the constructor.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ViewFiller;

public class TabListableInterfaceNoDataText implements TabFragment.TabListableInterface {

    /**
     * Shown as is on every fill; a row does not change its text after construction.
     */
    private final String text;

    public TabListableInterfaceNoDataText(String text) {
        this.text = text;
    }

    @Override
    public TabFragment.TabListableInterface.ViewType getViewType() {
        return TabFragment.TabListableInterface.ViewType.NODATA_TEXT;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings detailTabSettings) {
        final LayoutInflater inflater = detailTabSettings.inflater();
        // Not attached to the parent here; the caller adds the returned view.
        View view = inflater.inflate(R.layout.fragment_event_detail_tab_no_data_row_layout,
                detailTabSettings.parent(), false);
        ((TextView) view.findViewById(R.id.fragment_event_detail_tab_no_data_row_msg)).setText(text);
        return view;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }
}
