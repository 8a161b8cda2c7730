/*
 * Fills a link row for standings and hides the root when the model has no standing info. Otherwise
 * the text starts as the standings-table label and the icon as the standings icon, and the
 * standing info value can then override them.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class StandingLinkFiller implements ViewHolderFiller<LinkRowHolder, StandingLinkModel> {
    @Override
    public void fillHolder(Context context, LinkRowHolder holder, StandingLinkModel model) {
        if(!model.hasStandingInfo()) {
            holder.root.setVisibility(View.GONE);
        } else {
            holder.root.setVisibility(View.VISIBLE);
            String text = Translate.get("TRANS_PORTABLE_SHOW_STANDINGS_TABLE");
            int icon = R.drawable.ic_standings;
            // Value 1 changes only the text, to the live-table key, and only if hasLiveTable() is
            // true. Value 2 changes both the text and the icon to the draw ones. Any other value
            // keeps the defaults.
            if (model.getStandingInfo() == 1 && model.hasLiveTable()) {
                text = Translate.get("TRANS_PORTABLE_SHOW_STANDINGS_LIVE_TABLE");
            } else if (model.getStandingInfo() == 2) {
                text = Translate.get("TRANS_PORTABLE_SHOW_STANDINGS_DRAW");
                icon = R.drawable.ic_draw;
            }
            holder.icon.setImageResource(icon);
            holder.label.setText(text);
        }
    }
}
