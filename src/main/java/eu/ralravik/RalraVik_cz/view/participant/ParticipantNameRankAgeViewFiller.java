/*
 * Composes three injected fillers to bind a participant info holder. The name and image filler
 * handles the header, the text filler puts the rank on the first info line, and the birthday
 * filler fills the second line. The caller supplies the fillers, so how each line looks, or
 * whether it is hidden, depends on them.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ParticipantNameRankAgeViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<TextView, Long> ageBirthdayTextFiller;

    public ParticipantNameRankAgeViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                            ViewHolderFiller<TextView, String> textViewFiller,
                                            ViewHolderFiller<TextView, Long> ageBirthdayTextFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder participantPageInfoViewHolder, ParticipantModel participantModel) {
        nameImageFiller.fillHolder(context, participantPageInfoViewHolder, participantModel);
        // The rank is passed on unchanged, so the text filler decides how to handle null.
        textViewFiller.fillHolder(context, participantPageInfoViewHolder.info1, participantModel.getRank());
        ageBirthdayTextFiller.fillHolder(context, participantPageInfoViewHolder.info2, participantModel.getBirthdayTime());
    }
}
