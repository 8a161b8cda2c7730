package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

/**
 * Rows that open the match list of their tournament stage.
 */
public class OnClickListenerFactoryImpl implements OnClickListenerFactory {
    @Override
    public View.OnClickListener make(OnClickSettings settings) {
        // Only the sport and tournament stage ids of the settings are used.
        return new ParticipantsOnClickListener(settings.sportId, settings.tournamentStageId);
    }
}
