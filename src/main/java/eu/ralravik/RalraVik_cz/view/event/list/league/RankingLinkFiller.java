/*
 * Fills a link row for a ranking. When the model reports a ranking id, the row is shown with the
 * standings icon and the ranking name; otherwise the whole root view is hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RankingLinkFiller implements ViewHolderFiller<LinkRowHolder, RankingLinkModel> {
    @Override
    public void fillHolder(Context context, LinkRowHolder holder, RankingLinkModel model) {
        if(model.hasRankingId()) {
            holder.root.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.ic_standings);
            holder.label.setText(model.getRankingName());
        } else {
            // When the row is hidden, the icon and label keep whatever they held before.
            holder.root.setVisibility(View.GONE);
        }
    }
}
