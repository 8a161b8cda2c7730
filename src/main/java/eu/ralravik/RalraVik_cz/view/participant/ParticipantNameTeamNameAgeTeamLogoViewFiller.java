/*
 * Binds a participant info holder with the name and image, the team name in upper case on the
 * first info line, age and birthday on the second, and a team logo when the participant has a team
 * id. Injected fillers do the name, text and birthday work; the static ParticipantLogoFiller
 * helper draws the logo.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/*
    Team - name
    Team - age/birthday
*/
public class ParticipantNameTeamNameAgeTeamLogoViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<TextView, Long> ageBirthdayTextFiller;

    public ParticipantNameTeamNameAgeTeamLogoViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                        ViewHolderFiller<TextView, String> textViewFiller,
                                                        ViewHolderFiller<TextView, Long> ageBirthdayTextFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder participantPageInfoViewHolder, ParticipantModel participantModel) {
        nameImageFiller.fillHolder(context, participantPageInfoViewHolder, participantModel);

        String teamName = participantModel.getTeamName();
        // A null team name stays null and goes to the text filler as it is; otherwise it is
        // upper-cased with the default locale, so sparta becomes SPARTA.
        String teamNameUpper = (teamName != null) ? teamName.toUpperCase() : teamName;
        textViewFiller.fillHolder(context, participantPageInfoViewHolder.info1, teamNameUpper);

        ageBirthdayTextFiller.fillHolder(context, participantPageInfoViewHolder.info2, participantModel.getBirthdayTime());

        // Without a team id the logo view is hidden, and the other branch sets it visible again
        // because the holder may have been hidden by an earlier binding.
        if (participantModel.getTeamId() == null) {
            participantPageInfoViewHolder.imageTeam.setVisibility(View.GONE);
        } else {
            participantPageInfoViewHolder.imageTeam.setVisibility(View.VISIBLE);
            ParticipantLogoFiller.
                    fillParticipantLogo(participantPageInfoViewHolder.imageTeam, participantModel.getTeamImage(),
                                        participantModel.getTeamId(), participantModel.getSportId());
        }
    }
}
