/*
 * Shows or hides a participant logo. When images are enabled, the image name goes to the
 * ImageLoaderView and the view is made visible; otherwise the view is set to GONE so it takes no
 * layout space.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ParticipantImageFiller implements ViewHolderFiller<ImageLoaderView, ParticipantImageModel> {

    public ParticipantImageFiller() {

    }

    @Override
    public void fillHolder(Context context, ImageLoaderView holder, ParticipantImageModel model) {
        // A null holder returns before the model is read.
        if (holder == null) {
            return;
        }
        if(model.isImageEnabled()){
            holder.setImageName(model.getParticipantImageName());
            holder.setVisibility(View.VISIBLE);
        } else {
            holder.setVisibility(View.GONE);
        }
    }
}
