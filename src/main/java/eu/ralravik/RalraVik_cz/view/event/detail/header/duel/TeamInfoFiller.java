package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the team info row when either side has info, and hides it otherwise.
 */
public final class TeamInfoFiller implements ViewHolderFiller<TeamInfoHolder, TeamInfoModel> {
    @Override
    public void fillHolder(Context context, TeamInfoHolder holder, TeamInfoModel model) {
        // Null and empty both count as no info. If one side has info, both texts are set and the
        // other side shows blank.
        if (TextUtils.isEmpty(model.getHomeInfo()) && TextUtils.isEmpty(model.getAwayInfo())) {
            holder.wrapper.setVisibility(View.GONE);
            return;
        }
        // Set visible again because a reused holder may have been hidden earlier.
        holder.wrapper.setVisibility(View.VISIBLE);
        holder.homeInfo.setText(model.getHomeInfo());
        holder.awayInfo.setText(model.getAwayInfo());
    }
}
