/*
 * Makes participant entries in an event summary clickable when the sport allows team member
 * profiles, and opens the participant page on a click. fillView decides per view: with the feature
 * on and a non-empty id it sets a selector background and a listener that calls open; otherwise it
 * resets both. open does not navigate at once but queues a task that runs against an
 * LsFragmentActivity, using the sport given at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.team;

import android.graphics.Color;
import android.view.View;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;

public final class ParticipantPageNavigatorImpl implements ParticipantPageNavigator {

    private final Sport sport;

    public ParticipantPageNavigatorImpl(Sport sport) {
        this.sport = sport;
    }

    @Override
    public boolean isEnabledForSport(Sport sport) {
        return sport != null
                && sport.isTeamMemberProfileEnabled();
    }

    @Override
    public void open(final String participantId) {
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task(){
            @Override
            public void run(LsFragmentActivity activity) {
                // Uses the constructor's sport for the id, so that sport must be non-null when the
                // task runs.
                activity.getNavigation().getNavigator().showParticipantPage(participantId, sport.getId());
            }
        });
    }

    /**
     * fill view when its enabled, or not
     * @param participantId id
     * @param view view to fill
     */
    @Override
    public void fillView(final String participantId, View view) {

        if (isEnabledForSport(sport) && participantId != null && !participantId.isEmpty()) {
            view.setBackgroundResource(R.drawable.listview_selector_with_background);
            view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    open(participantId);
                }
            });

        } else {
            // Resetting background and listener means a view that was filled as enabled before
            // loses its selector and click handling.
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setOnClickListener(null);
        }
    }

}
