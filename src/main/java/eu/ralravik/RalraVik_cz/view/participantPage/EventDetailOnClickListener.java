/*
 * On click, queues a task for the current activity. When that activity is an EventListActivity,
 * the task records an analytics screen-open and opens the detail fragment for the stored event and
 * the optional participant.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public final class EventDetailOnClickListener implements View.OnClickListener {

    private final int sportId;
    private final String eventId;
    private final String eventParticipantId;

    public EventDetailOnClickListener(
            int sportId,
            String eventId,
            String eventParticipantId) {
        this.sportId = sportId;
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
    }


    @Override
    public void onClick(View v) {
        // The click only queues the work, and it runs later against whichever activity the queue
        // passes in, not the activity of the clicked view.
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
            @Override
            public void run(LsFragmentActivity activity) {
                // With any other activity type the task does nothing: there is no tracking and no
                // navigation.
                if (activity instanceof EventListActivity) {
                    // A null participant id is tracked as a plain event screen; otherwise the
                    // participant screen is tracked by sport id and participant id.
                    if (eventParticipantId == null) {
                        Analytics.getInstance().trackOpenScreenEvent(sportId, eventId, AnalyticsEvent.ValueFrom.APP);
                    } else {
                        Analytics.getInstance().trackOpenScreenRaceParticipant(sportId, eventParticipantId);
                    }
                    ((EventListActivity) activity).onItemSelected(
                            FragmentFactory.getFragmentClass(),
                            FragmentFactory.makeEventTag(eventId, eventParticipantId),
                            FragmentFactory.makeEventArguments(eventId, eventParticipantId, sportId, 0)
                    );
                }
            }
        });
    }
}
