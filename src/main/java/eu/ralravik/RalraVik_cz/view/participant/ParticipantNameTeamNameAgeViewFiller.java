/*
 * Binds a participant info holder with the name and image, the parent name in upper case on the
 * first info line, and age and birthday on the second. The three injected fillers do all the view
 * work, called in that order. Unlike the team-logo variant, this filler leaves the team image
 * untouched.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/*
    Team - parentName
    Team - age/birthday
*/
public class ParticipantNameTeamNameAgeViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<TextView, Long> ageBirthdayTextFiller;

    public ParticipantNameTeamNameAgeViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                ViewHolderFiller<TextView, String> textViewFiller,
                                                ViewHolderFiller<TextView, Long> ageBirthdayTextFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder participantPageInfoViewHolder, ParticipantModel participantModel) {
        nameImageFiller.fillHolder(context, participantPageInfoViewHolder, participantModel);
        String parentName = participantModel.getParentName();
        // A null parent name is passed on as null rather than as an empty string, so the text
        // filler decides how to show it; otherwise upper-casing uses the default locale.
        String parentNameUpper = (parentName != null) ? parentName.toUpperCase() : parentName;
        textViewFiller.fillHolder(context, participantPageInfoViewHolder.info1, parentNameUpper);

        ageBirthdayTextFiller.fillHolder(context, participantPageInfoViewHolder.info2, participantModel.getBirthdayTime());
    }
}
