/*
 * Highlights the home or away current score when parsing changes it. onBeforeKeyParsed reads the
 * current result for the two current-score keys. onAfterKeyParsed compares a given value with the
 * result read after parsing, and highlights the matching side on a change. Every other key returns
 * null and triggers nothing.
 */
package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.parser.EventModelParser;

public final class DefaultHighlightManager implements HighlightManager {

    @Override
    public String onBeforeKeyParsed(EventModelParser.ParsedKeys key, EventModel ev) {

        String value = null;

        // Only the two current-score keys are handled; any other key falls through and leaves
        // value null.
        switch (key) {
            case AWAY_SCORE_CURRENT:
                value = ev.getAwayResult(EventResultType.CURRENT);
                break;
            case HOME_SCORE_CURRENT:
                value = ev.getHomeResult(EventResultType.CURRENT);
                break;
        }

        return value;
    }

    @Override
    public void onAfterKeyParsed(EventModelParser.ParsedKeys key, EventModel ev, String value) {

        // Reads the result again after parsing and passes it as the new value, with the given
        // value as the old one.
        switch (key) {
            case AWAY_SCORE_CURRENT:
                checkAndSetHighlight(
                        ev.highlighter, value, ev.getAwayResult(EventResultType.CURRENT), Highlighter.Type.AWAY_CURRENT_SCORE
                );
                break;
            case HOME_SCORE_CURRENT:
                checkAndSetHighlight(
                        ev.highlighter, value, ev.getHomeResult(EventResultType.CURRENT), Highlighter.Type.HOME_CURRENT_SCORE
                );
                break;
        }
    }

    private void checkAndSetHighlight(Highlighter highlighter, String oldValue, String newValue, Highlighter.Type highlightType) {
        // Null-aware inequality check: a change from null to "2" or from "2" to "3" highlights,
        // while equal values or null to null do not.
        if ((oldValue == null && newValue != null) || (oldValue != null && !oldValue.equals(newValue))) {
            highlighter.highlight(highlightType, 30000L);
        }
    }
}
