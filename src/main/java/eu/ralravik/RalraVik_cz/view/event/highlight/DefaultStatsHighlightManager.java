package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.statsResults.OnChangeListener;

public class DefaultStatsHighlightManager implements StatsHighlightManager {

    public EventModel eventModel;

    /**
     * One listener object is shared, and it reads whichever model the last call to
     * onChangeListener(EventModel) bound.
     */
    public final OnChangeListener onChangeListener = new OnChangeListener() {
        @Override
        public void onChange(String participantId, int statsParsedKey, String oldValue, String newValue) {
            // After recycle() clears the model, late change callbacks become no-ops.
            if (eventModel == null) {
                return;
            }
            // only the score stats key triggers a highlight
            if (statsParsedKey == 62
                    && participantId != null){

                Highlighter.Type scoreType = null;
                // A participant that is neither the home nor the away id causes no highlight.
                if (participantId.equals(eventModel.homeEventParticipantId)){
                    scoreType = Highlighter.Type.HOME_CURRENT_SCORE;
                } else if (participantId.equals(eventModel.awayEventParticipantId)){
                    scoreType = Highlighter.Type.AWAY_CURRENT_SCORE;
                }

                if (scoreType != null) {
                    checkAndSetHighlight(
                            eventModel.highlighter, oldValue, newValue, scoreType
                    );
                }
            }
        }
    };

    @Override
    public OnChangeListener onChangeListener(EventModel eventModel) {
        // This rebinds the single shared listener. Binding a second event redirects callbacks
        // meant for the first one.
        this.eventModel = eventModel;
        return onChangeListener;
    }

    private void checkAndSetHighlight(Highlighter highlighter, String oldValue, String newValue, Highlighter.Type highlightType) {
        if ((oldValue == null && newValue != null) || (oldValue != null && !oldValue.equals(newValue))) {
            highlighter.highlight(highlightType, 30000L);
        }
    }

    @Override
    public void recycle() {
        this.eventModel = null;
    }
}
