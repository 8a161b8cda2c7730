/*
 * Highlights a participant's score when a stats listener reports a change to one stats key. A
 * listener returned by onChangeListener(EventModel) stays bound to its own event. The public
 * onChangeListener field reads the eventModel field when each change arrives, so it follows
 * whichever event was bound last, and recycle unbinds it. Both routes go through highlightScore,
 * which picks the side by participant id.
 */
package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.statsResults.OnChangeListener;

public class DefaultStatsHighlightManager implements StatsHighlightManager {

    /**
     * Set by each onChangeListener(EventModel) call and cleared by recycle; only the shared field
     * listener reads it.
     */
    public EventModel eventModel;

    /**
     * Reads eventModel at each change rather than capturing it, so a later bind or recycle changes
     * what this listener acts on.
     */
    public final OnChangeListener onChangeListener = new OnChangeListener() {
        @Override
        public void onChange(String participantId, int statsParsedKey, String oldValue, String newValue) {
            if (eventModel == null) {
                return;
            }
            highlightScore(eventModel, participantId, statsParsedKey, oldValue, newValue);
        }
    };

    @Override
    public OnChangeListener onChangeListener(final EventModel eventModel) {
        // This rebinds the single shared listener; the returned listener stays bound to the given event.
        this.eventModel = eventModel;
        return new OnChangeListener() {
            @Override
            public void onChange(String participantId, int statsParsedKey, String oldValue, String newValue) {
                // A listener bound to no event highlights nothing.
                if (eventModel == null) {
                    return;
                }
                highlightScore(eventModel, participantId, statsParsedKey, oldValue, newValue);
            }
        };
    }

    private void highlightScore(EventModel model, String participantId, int statsParsedKey, String oldValue, String newValue) {
        // only the score stats key triggers a highlight
        if (statsParsedKey != 62 || participantId == null) {
            return;
        }
        // The home id is checked first; an id that matches neither participant highlights nothing.
        if (participantId.equals(model.homeEventParticipantId)) {
            checkAndSetHighlight(model.highlighter, oldValue, newValue, Highlighter.Type.HOME_CURRENT_SCORE);
        } else if (participantId.equals(model.awayEventParticipantId)) {
            checkAndSetHighlight(model.highlighter, oldValue, newValue, Highlighter.Type.AWAY_CURRENT_SCORE);
        }
    }

    private void checkAndSetHighlight(Highlighter highlighter, String oldValue, String newValue, Highlighter.Type highlightType) {
        // Null-aware inequality check: null to "1" or "1" to "2" highlights, while equal values or
        // null to null do not.
        if ((oldValue == null && newValue != null) || (oldValue != null && !oldValue.equals(newValue))) {
            highlighter.highlight(highlightType, 30000L);
        }
    }

    @Override
    public void recycle() {
        // Stops the shared field listener from highlighting; listeners already returned keep their
        // own captured event.
        this.eventModel = null;
    }
}
