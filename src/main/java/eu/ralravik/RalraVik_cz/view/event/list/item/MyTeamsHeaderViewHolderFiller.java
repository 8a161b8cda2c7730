/*
 * Fills a My Teams header row: the shared team header code sets the participant views from the
 * model, then the row background is chosen by the PARTICIPANT_PAGE_ENABLED config flag.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class MyTeamsHeaderViewHolderFiller implements ViewHolderFiller<MyTeamsHeaderViewHolder, MyTeamsHeaderViewModel> {
    @Override
    public void fillHolder(Context context, MyTeamsHeaderViewHolder holder, MyTeamsHeaderViewModel model) {
        EventListViewFiller.fillTeamHeaderView(model.getParticipant(), holder, model.getSportId());
        // With participant pages on, the row gets the hover drawable as its background instead of
        // the flat header colour.
        if (Config.getBool(Keys.PARTICIPANT_PAGE_ENABLED)) {
            holder.root.setBackgroundResource(R.drawable.event_list_bg_all_leagues_header_hover);
        } else {
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.header));
        }
    }
}
