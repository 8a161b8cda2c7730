/*
 * Binds a compact participant header that shows only the image and the short name, with both info
 * lines hidden.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ParticipantNameShortViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder participantPageInfoViewHolder, ParticipantModel participantModel) {
        participantPageInfoViewHolder.image.setImageName(participantModel.getImage());
        String name = participantModel.getName();
        participantPageInfoViewHolder.name.setText(name);

        // Other fillers in this package make these lines visible, so hiding them here keeps a
        // reused holder from showing old text.
        participantPageInfoViewHolder.info1.setVisibility(View.GONE);
        participantPageInfoViewHolder.info2.setVisibility(View.GONE);
    }

}
