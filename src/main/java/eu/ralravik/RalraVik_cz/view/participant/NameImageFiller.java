/*
 * Sets the participant's image and display name on the info holder.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class NameImageFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder participantPageInfoViewHolder, ParticipantModel participantModel) {
        // National participants show a flag image named from the country id, so country 5 gives
        // flag-5; all others use their own image name.
        String imageName = (participantModel.isNational()) ? "flag-" + participantModel.getCountryId() : participantModel.getImage();
        participantPageInfoViewHolder.image.setImageName(imageName);

        String nameFull = participantModel.getNameFull();
        // Falls back to the short name when the full name is null or empty.
        if (nameFull != null && !nameFull.isEmpty()) {
            participantPageInfoViewHolder.name.setText(nameFull);
        } else {
            participantPageInfoViewHolder.name.setText(participantModel.getName());
        }

    }
}
