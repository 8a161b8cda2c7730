/*
 * Binds a player info holder with the name and image and a first info line that joins the
 * upper-cased team name with the bracketed participant type. The second line shows age and
 * birthday, and a team logo appears when a team id exists. The text and birthday lines go through
 * injected fillers, while the logo uses a new ParticipantLogoFiller fed through an adapter that
 * wraps the player model.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantModelParticipantLogoModelAdapter;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/*
    Team - name (Player class/position/discipline)
    Team - age/birthday
*/
public class ParticipantNameTeamNamePlayerPositionAgeTeamLogoViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<TextView, Long> ageBirthdayTextFiller;

    public ParticipantNameTeamNamePlayerPositionAgeTeamLogoViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                                      ViewHolderFiller<TextView, String> textViewFiller,
                                                                      ViewHolderFiller<TextView, Long> ageBirthdayTextFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
    }

    @Override
    public void fillHolder(final Context context, final ParticipantPageInfoViewHolder playerPageInfoViewHolder, final ParticipantModel playerModel) {
        nameImageFiller.fillHolder(context, playerPageInfoViewHolder, playerModel);

        String teamName = formatTeamName(playerModel.getTeamName());
        String positionName = formatParticipantType(playerModel);
        // For example, team sparta with type forward gives SPARTA (forward), no team gives
        // (forward), and neither gives an empty string.
        final String playerInfo = concatWithSeparator(teamName, positionName);
        textViewFiller.fillHolder(context, playerPageInfoViewHolder.info1, playerInfo);

        ageBirthdayTextFiller.fillHolder(context, playerPageInfoViewHolder.info2, playerModel.getBirthdayTime());

        if (playerModel.getTeamId() == null) {
            playerPageInfoViewHolder.imageTeam.setVisibility(View.GONE);
        } else {
            playerPageInfoViewHolder.imageTeam.setVisibility(View.VISIBLE);
            new ParticipantLogoFiller().
                    fillHolder(context, playerPageInfoViewHolder.imageTeam, new ParticipantModelParticipantLogoModelAdapter(playerModel));
        }
    }

    private String concatWithSeparator(String firstString, String secondString) {
        String separator = addSeparator(firstString, " ");
        // trim removes the trailing space left when the second part is empty, so SPARTA plus an
        // empty type gives SPARTA.
        String result = firstString + separator + secondString;
        return result.trim();
    }

    private String addSeparator(String stringWithSeparatorOnLeft, String separator) {
        // Only an empty left part drops the separator; a null one would throw here, which is why
        // formatTeamName maps null to an empty string.
        return (stringWithSeparatorOnLeft.isEmpty()) ? "" : separator;
    }

    private String formatParticipantType(ParticipantModel playerModel) {
        // A null type name gives an empty string; getParticipantType must not return null, because
        // it is dereferenced twice.
        return (playerModel.getParticipantType().getName() != null) ? "(" + playerModel.getParticipantType().getName() + ")" : "";
    }

    private String formatTeamName(String teamName) {
        // Null becomes an empty string so that concatWithSeparator can call isEmpty on it.
        return (teamName != null) ? teamName.toUpperCase() : "";
    }
}
