/*
 * Click listener that opens the event list of one tournament stage under the matches tab. The
 * constructor fixes the sport id. Each click queues a task that receives an LsFragmentActivity, so
 * navigation and tracking happen inside that task rather than directly in onClick.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class ParticipantsOnClickListener implements View.OnClickListener {

    private final int sportId;
    private final String tournamentStageId;

    public ParticipantsOnClickListener(int sportId, String tournamentStageId) {
        // A sport with a parent is replaced by the parent's id, so a sub-sport opens the main
        // sport's list; otherwise the given id is kept.
        final Sport resolvedSport = Sports.getById(sportId).getParentSport();
        if(resolvedSport != null) {
            // select main sport
            this.sportId = resolvedSport.getId();
        } else {
            this.sportId = sportId;
        }
        this.tournamentStageId = tournamentStageId;
    }

    @Override
    public void onClick(View v) {
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
            @Override
            public void run(LsFragmentActivity activity) {
                // The arguments and the fragment tag are built from the same sport, tab and stage
                // values, so one stage always maps to one tag.
                final Bundle arguments = EventListFragment.makeArgumentsForStageEvents(sportId, TabTypes.MATCHES, tournamentStageId);
                // Only an EventListActivity handles the request; for any other activity the task
                // does nothing, not even the analytics call.
                if(activity instanceof EventListActivity){
                    Analytics.getInstance().trackOpenScreenRace(sportId, "UNKNOWN", tournamentStageId, AnalyticsEvent.ValueFrom.APP);
                    ((EventListActivity)activity).onItemSelected(EventListFragment.class,
                            EventListFragment.makeTagForStageEvents(TabTypes.MATCHES, sportId,tournamentStageId),
                            arguments, true);
                }
            }
        });
    }



}
