/*
 * Shows participant logos in image views. manageParticipantLogos spreads image names over a
 * container's children, shrinking and spacing them when there are several, and fillParticipantLogo
 * sets one image plus, where possible, a click that opens the participant page. fillHolder applies
 * the same logic to a single ParticipantLogoModel. Sizes come from config and are converted to
 * pixels once, at class load.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageImpl;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.List;

public class ParticipantLogoFiller implements ViewHolderFiller<ImageLoaderView, ParticipantLogoModel> {

    private static final int smallerImageSize = Common.dimensionToPx(Config.get(Keys.EVENT_DETAIL_PARTICIPANT_IMAGE_SMALLER_SIZE));
    private static final int smallerImageSizePadding = Common.dimensionToPx(Config.get(Keys.EVENT_DETAIL_PARTICIPANT_IMAGE_SMALLER_SIZE_PADDING));
    private static final int dividerSize = Common.dimensionToPx(Config.get(Keys.EVENT_DETAIL_PARTICIPANT_IMAGE_DIVIDER));

    public static void manageParticipantLogos(List<String> participantImages, ViewGroup participantContainer, String[] participantIds, int sportId) {
        // Every child is hidden first, so children beyond the current image count stay hidden when
        // the list gets shorter.
        for (int i = 0; i < participantContainer.getChildCount(); i++) {
            View v = participantContainer.getChildAt(i);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }


        for (int i = 0; i < participantImages.size(); i++) {

            // An image beyond the child count is skipped, because getChildAt returns null past the
            // end.
            ImageLoaderView imageView = (ImageLoaderView) participantContainer.getChildAt(i);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                // With two or more images, each view is shrunk and padded, and every view but the
                // last gets a right margin as a divider; e.g. three images give margins on the
                // first two.
                if (participantImages.size() > 1) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    params.height = smallerImageSize;
                    params.width = smallerImageSize;
                    if (i < participantImages.size() - 1) {
                        params.rightMargin = dividerSize;
                    }
                    imageView.setPadding(smallerImageSizePadding, smallerImageSizePadding, smallerImageSizePadding, smallerImageSizePadding);
                }

                // Ids are matched to images by index; a missing or short id array gives null,
                // which leaves that logo unclickable.
                fillParticipantLogo(imageView, participantImages.get(i), participantIds == null || participantIds.length <= i ? null : participantIds[i], sportId);
            }
        }
    }

    public static void fillParticipantLogo(ImageLoaderView pImg, String pUrl, final String participantId, final int sportId) {
        // With logos disabled in config, the image name "team" is used instead of the given one.
        pImg.setImageName(Config.getBool(Keys.PARTICIPANT_LOGO_ENABLED) ? pUrl : "team");
        // Any earlier listener is cleared first, so a reused view keeps no click from a previous
        // participant.
        pImg.setOnClickListener(null);
        pImg.setClickable(false);
        if (participantId != null) {
            Sport sport = Sports.getById(sportId);
            // A click is attached only when an id is known, the sport id resolves to a sport and
            // participant pages are enabled for it.
            if (sport != null && ParticipantPageImpl.enabled(sport)) {
                pImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                            @Override
                            public void run(LsFragmentActivity activity) {
                                activity.getNavigation().getNavigator()
                                        .showParticipantPage(participantId, sportId);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void fillHolder(Context context, ImageLoaderView holder, ParticipantLogoModel model) {
        // Without an image name nothing is changed, so the view keeps whatever it showed before.
        if (model.getImageName() != null) {
            fillParticipantLogo(holder, model.getImageName(), model.getParticipantId(), model.getSportId());
        }
    }
}
