/*
 * Writes one participant's name, country, ranking text, logo and favourite icon into a participant
 * holder, reading each value from the view model. The country flag and name are cleared when the
 * model reports no country or a national event. The logo is passed to the injected logo filler.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ParticipantHolderFiller implements ViewHolderFiller<ParticipantViewHolder, ParticipantViewModel> {

    private final ViewHolderFiller<ImageLoaderView, ParticipantLogoModel> participantLogoFiller;

    public ParticipantHolderFiller(ViewHolderFiller<ImageLoaderView, ParticipantLogoModel> participantLogoFiller) {
        this.participantLogoFiller = participantLogoFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantViewHolder holder, ParticipantViewModel model) {

        String participantName = model.participantName();
        String countryName = model.participantCountryName();
        String participantTeamName = model.participantTeamName();
        int countryId = model.participantCountryId();

        // -1 is the model's value for no country, and resource 0 clears the image.
        if (countryId == -1 || model.isNationalEvent()) {
            holder.countryFlag.setImageResource(0);
        } else {
            int countryFlag = CountryFlagResolverImpl.INSTANCE.resolve(countryId);
            holder.countryFlag.setImageResource(countryFlag);
        }

        // The logo filler draws into the holder's image view from the model's own logo model.
        participantLogoFiller.fillHolder(context, holder.playerImage, model.participantLogoModel());

        if (countryName == null || model.isNationalEvent()) {
            holder.countryName.setText("");
        } else {
            holder.countryName.setText(countryName);
        }
        // A null or empty team name leaves the ranking view's text unchanged. A present one is
        // shown upper-cased, so "t5" becomes "T5".
        if (participantTeamName!=null && !participantTeamName.equals("")) {
            holder.ranking.setText(participantTeamName.toUpperCase());
        }
        holder.playerName.setText(participantName);

        // The icon is shown and bound to the participant from getMyTeamsParticipant, which may be
        // null, only when the feature is enabled for the sport.
        if (model.myTeamsEnabled()) {
            holder.myTeamsIcon.setVisibility(View.VISIBLE);
            holder.myTeamsIcon.setParticipant(model.getMyTeamsParticipant());
        } else {
            holder.myTeamsIcon.setVisibility(View.GONE);
        }
    }

}
