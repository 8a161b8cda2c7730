package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

/**
 * Rows that open the detail of their event.
 */
public class EventDetailOnClickListenerFactory implements OnClickListenerFactory {
    @Override
    public View.OnClickListener make(OnClickSettings settings) {
        // Only the sport, event and event participant ids of the settings are used.
        return new EventDetailOnClickListener(settings.sportId, settings.eventId, settings.eventParticipantId);
    }
}
