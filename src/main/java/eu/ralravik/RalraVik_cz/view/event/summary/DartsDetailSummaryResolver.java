/*
 * Maps a layout identifier to a darts summary layout. The sets identifier selects the sets
 * variant, and any other value, null included, selects the plain darts layout.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

public class DartsDetailSummaryResolver implements DetailSummaryResolver {
    @Override
    public int resolveLayoutId(String layoutIdent) {
        int layoutId;
        if (Layout.DARTS_SETS.getIdent().equals(layoutIdent)) {
            layoutId = R.layout.fragment_event_detail_tab_summary_horizontal_sport_darts_sets_layout;
        } else {
            layoutId = R.layout.fragment_event_detail_tab_summary_horizontal_sport_darts_layout;
        }
        return layoutId;
    }
}
