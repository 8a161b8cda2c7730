/*
 * Fills the parts of a single-participant event row that the no-duel layouts share: the rank
 * through an injected filler, the country flag, the My Games icon and, when allowed, the odds.
 * Both sub-fillers and the settings come in through the constructor. The odds transformer is a
 * single instance per filler and is reused for each row.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class NoDuelEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> {

    private final OddsModelTransformer oddsModelTransformer = new OddsModelTransformer();

    private final ViewHolderFiller<TextView, ParticipantRankModel> participantRankFiller;
    private final ViewHolderFiller<TextView, OddsModel> oddsFiller;
    private final Settings settings;

    NoDuelEventFiller(ViewHolderFiller<TextView, ParticipantRankModel> participantRankFiller,
                      ViewHolderFiller<TextView, OddsModel> oddsFiller, Settings settings) {
        this.participantRankFiller = participantRankFiller;
        this.oddsFiller = oddsFiller;
        this.settings = settings;
    }

    @Override
    public void fillHolder(Context context, NoDuelEventListViewHolder holder, NoDuelEventModel model) {
        context.getResources();
        participantRankFiller.fillHolder(context, holder.playerRank, model.getParticipantRankModel());
        fillPlayerFlag(holder.playerFlag, model);
        holder.mygamesIcon.setEvent(model.getMyGamesEventEntity());
        // A layout with no odds container skips odds entirely. Otherwise odds show only when both
        // the ODDS_IN_LIST user setting and the ODDS_ENABLE config flag are true, and the
        // container is hidden in every other case so a reused row keeps no old odds.
        if (holder.oddsContainer != null) {
            if (settings.getBool(Settings.Keys.ODDS_IN_LIST) && Config.getBool(Keys.ODDS_ENABLE)) {
                holder.oddsContainer.setVisibility(View.VISIBLE);
                fillOdds(context, holder, model);
            } else {
                holder.oddsContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A flag is shown for the first country id only when there is at least one id and the home
     * side has fewer than two participant images; e.g. ids {42} with one image show flag 42, while
     * two images clear it.
     */
    private void fillPlayerFlag(ImageView view, NoDuelEventModel model) {
        if (view != null) {
            if (model.getEventParticipantCountryId() != null && model.getEventParticipantCountryId().length > 0 && model.getEventModel().getParticipantImages(ParticipantType.HOME).size() < 2) {
                view.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(model.getEventParticipantCountryId()[0]));
            } else {
                // Resource 0 clears the image, so a reused view drops the previous row's flag.
                view.setImageResource(0);
            }

        }
    }

    /**
     * oddsFiller uses the transformed model before recycle is called on the shared transformer.
     */
    private void fillOdds(Context context, NoDuelEventListViewHolder holder, NoDuelEventModel model) {
        oddsFiller.fillHolder(context, holder.odd, oddsModelTransformer.transform(model.getEventModel()));
        oddsModelTransformer.recycle();
    }

}
