/*
 * Fills one side-menu sport row from a MenuSportModel: the title, an optional subtitle, the live
 * and today counts, the sport icon and the selected styling. Each optional view is set to shown or
 * hidden on every call, so a holder reused for another sport keeps nothing from the previous one.
 * The icon id comes from the default settings for the model's sport id and is mapped through the
 * injected IconResourceResolver.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

public class MenuSportRowFiller implements ViewHolderFiller<MenuSportRowHolder, MenuSportModel> {

    private final IconResourceResolver iconResourceResolver;

    MenuSportRowFiller(IconResourceResolver iconResourceResolver) {
        this.iconResourceResolver = iconResourceResolver;
    }

    @Override
    public void fillHolder(Context context, MenuSportRowHolder holder, MenuSportModel model) {
        holder.sportName.setText(model.getTitle());

        String subtitle = model.getSubTitle();
        // A null subtitle hides the view with GONE, so it takes no space; an empty string would
        // still show.
        if(subtitle != null){
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(subtitle);
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }

        // A zero count hides its badge; for example, 3 live and 0 today shows only the live badge,
        // with the text "3".
        if(model.getLiveMatchesCount() != 0) {
            holder.liveEventsCount.setVisibility(View.VISIBLE);
            holder.liveEventsCount.setText(Integer.toString(model.getLiveMatchesCount()));
        } else {
            holder.liveEventsCount.setVisibility(View.GONE);
        }

        if(model.getMatchesCount() != 0) {
            holder.todayEventsCount.setVisibility(View.VISIBLE);
            holder.todayEventsCount.setText(Integer.toString(model.getMatchesCount()));
        } else {
            holder.todayEventsCount.setVisibility(View.GONE);
        }

        // set sport image
        int imgId = ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(model.getSportId())).menu().iconResId();
        holder.image.setImageResource(iconResourceResolver.resolve(imgId));

        // Selected rows draw the icon more opaque (alpha 207 of 255) than other rows (128) and use
        // the active text style. The row's selected state is then set as well, which drives its
        // highlight.
        if(model.isSelected()){
            holder.image.setImageAlpha(207);
            holder.sportName.setTextAppearance(context, R.style.fcl_sport_menu_active);
        } else {
            holder.image.setImageAlpha(128);
            holder.sportName.setTextAppearance(context, R.style.fcl_sport_menu);
        }

        // Selected state for highlight
        holder.row.setSelected(model.isSelected());
    }
}
