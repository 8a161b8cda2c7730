/*
 * Fills a my-teams race row from its model by handing each part to an injected filler: the country
 * flag, the rank and the odds value. The my-games icon and race title are set directly. The flag
 * and odds views get their visibility set on every fill, shown or GONE by the model's flags.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModel;

public final class RacingMyTeamsEventFiller implements ViewHolderFiller<RacingMyTeamsEventHolder, RacingMyTeamsModel> {


    private final ViewHolderFiller<TextView, OddsModel> oddsFiller;
    private final ViewHolderFiller<TextView, ExtendedParticipantRankModel> rankFiller;
    private final ViewHolderFiller<ImageView, Integer> countryFlagFiller;

    public RacingMyTeamsEventFiller(ViewHolderFiller<TextView, OddsModel> oddsFiller,
                                    ViewHolderFiller<TextView, ExtendedParticipantRankModel> rankFiller,
                                    ViewHolderFiller<ImageView, Integer> countryFlagFiller) {
        this.oddsFiller = oddsFiller;
        this.rankFiller = rankFiller;
        this.countryFlagFiller = countryFlagFiller;
    }

    @Override
    public void fillHolder(Context context, RacingMyTeamsEventHolder holder, RacingMyTeamsModel model) {

        // The flag filler runs only when the model has a country, so the country id is read only
        // in that case.
        if (model.hasCountry()) {
            countryFlagFiller.fillHolder(context, holder.countryFlag, model.getCountryId());
            holder.countryFlag.setVisibility(View.VISIBLE);
        } else {
            holder.countryFlag.setVisibility(View.GONE);
        }

        // The my-games icon receives the model's entity as is, with no null check here.
        holder.myGamesIconView.setEvent(model.getMyGamesEntity());

        rankFiller.fillHolder(context, holder.playerRank, model.getExtendedParticipantRankModel());

        holder.raceTitle.setText(model.getRaceTitle());

        fillOddsCointainer(context, model, holder.oddsContainer, holder.oddsValue);
    }

    /**
     * Takes the container and value views as arguments rather than the holder. The odds model is
     * requested only when odds are enabled; in the model implementation each request runs a
     * transform.
     */
    public void fillOddsCointainer(Context context, RacingMyTeamsModel model, View oddsContainer, TextView oddsValue) {
        if (model.isOddsEnabled()) {
            oddsContainer.setVisibility(View.VISIBLE);
            oddsFiller.fillHolder(context, oddsValue, model.getOddsModel());
        } else {
            oddsContainer.setVisibility(View.GONE);
        }
    }
}
