/*
 * Fills a My Teams header row from a participant model with the name, country, logo and follow
 * icon. It then sets a row click that opens the participant page when the sport's participant page
 * filter allows the participant type, and clears the click otherwise.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;

public class EventListViewFiller {

	/**
	 * Context and resources are static and are taken from App when this class is first loaded.
	 */
	protected static Context context = App.getContext();
	protected static Resources resources = context.getResources();

    public static void fillTeamHeaderView(ParticipantModel participantModel, MyTeamsHeaderViewHolder viewHolder, final int sportId) {
        if(Config.getBool(Keys.PARTICIPANT_PAGE_ENABLED)){
            viewHolder.participantPageLink.setVisibility(View.VISIBLE);
        }
        viewHolder.participantName.setText(participantModel.getName());
        viewHolder.countryName.setText(participantModel.getCountryName());
        // Clearing the bitmap first keeps a reused holder from showing the previous participant's
        // logo when this participant has no image.
        viewHolder.participantImage.setImageBitmap(null);
        if(participantModel.getMyTeamsImage() != null) {
            ParticipantLogoFiller.fillParticipantLogo(viewHolder.participantImage, participantModel.getMyTeamsImage(), null, -1);
        }
        viewHolder.myTeamsIconView.setParticipant(participantModel);

        // Copied to a final local so the anonymous listener can capture it.
        final String participantId = participantModel.getId();
        if(Dependency.getForConfig(DependencyConfig.forSportId(sportId)).getParticipantPageFilter()
                .isAllowed(participantModel.getParticipantTypeId())) {
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation runs in a queued task that receives the activity, instead of
                    // keeping an activity reference in the listener.
                    LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                        @Override
                        public void run(LsFragmentActivity activity) {
                            activity.getNavigation().getNavigator().showParticipantPage(participantId, sportId);
                        }
                    });
                }
            });
        } else {
            // Removing the listener keeps a reused row from opening another participant's page.
            viewHolder.root.setOnClickListener(null);
        }
    }
}
