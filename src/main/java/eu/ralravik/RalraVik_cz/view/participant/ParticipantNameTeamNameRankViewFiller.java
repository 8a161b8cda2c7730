package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/*
    Team - parentName
    Team - rank
*/
public class ParticipantNameTeamNameRankViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;

    public ParticipantNameTeamNameRankViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                 ViewHolderFiller<TextView, String> textViewFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder participantPageInfoViewHolder, ParticipantModel participantModel) {
        // Name and image are filled first, then the two info rows.
        nameImageFiller.fillHolder(context, participantPageInfoViewHolder, participantModel);
        String parentName = participantModel.getParentName();
        // The parent name is upper-cased; a null one is passed on unchanged, since toUpperCase
        // cannot be called on it.
        textViewFiller.fillHolder(context, participantPageInfoViewHolder.info1, parentName != null ? parentName.toUpperCase() : null);
        // The rank is passed on as is.
        textViewFiller.fillHolder(context, participantPageInfoViewHolder.info2, participantModel.getRank());
    }
}
