/*
 * Renders the responsible-gambling footer row. Each fillView call inflates a fresh footer layout
 * instead of reusing a recycled view, fills the text from the GAMBLE_RESPOSIBLY config key, and
 * paints the text view's background with the color resource chosen at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class TabListableInterfaceGamblingFooter implements TabFragment.TabListableInterface {

    private final int colorResource;

    /**
     * Without an argument the background is transparent; the summary tab passes its own background
     * color instead.
     */
    public TabListableInterfaceGamblingFooter() {
        colorResource = R.color.transparent;
    }

    public TabListableInterfaceGamblingFooter(int colorResource) {
        this.colorResource = colorResource;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.GAMBLING_FOOTER_ROW;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        View footerRowView = settings.inflater().inflate(R.layout.fragment_event_detail_gambling_footer_row, settings.parent(), false);

        TextView fragment_event_detail_textView_gambling_footer = (TextView) footerRowView
                .findViewById(R.id.fragment_event_detail_textView_gambling_footer);

        String responsibleText = Config.get(Keys.GAMBLE_RESPOSIBLY);

        // A null config value hides the text view rather than showing empty text, and the
        // background is still set either way.
        if (responsibleText == null) {
            fragment_event_detail_textView_gambling_footer.setVisibility(View.GONE);
        } else {
            fragment_event_detail_textView_gambling_footer.setText(responsibleText);
        }

        fragment_event_detail_textView_gambling_footer.setBackgroundResource(colorResource);

        return footerRowView;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }
}
