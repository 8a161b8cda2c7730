/*
 * Marks the home or away score for highlighting when a cricket score part changes during parsing.
 * The constructor maps each handled parser key to a config that knows which side's result to read
 * and which highlight to use. The parser calls onBeforeKeyParsed to read the current value, and
 * onAfterKeyParsed reads the value again and compares it with the value it is given. A highlight
 * fires only when the two differ. Keys with no config are ignored at both steps.
 */
package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.parser.EventModelParser;

import java.util.EnumMap;

public class CricketHighlightManager implements HighlightManager {

    /**
     * Ties one parser key to the side's highlight type and to the way of reading that key's
     * current value from an event.
     */
    private interface KeyHighlightConfig {

        Highlighter.Type getHighlightType();

        String getKeyValue(EventModel ev);
    }

    /**
     * Reads the home result for one fixed result type; every home config highlights
     * HOME_CURRENT_SCORE, whichever innings part it reads.
     */
    private class HomeScoreKeyHighlightConfig implements KeyHighlightConfig {

        private final EventResultType resultType;

        private HomeScoreKeyHighlightConfig(EventResultType resultType) {
            this.resultType = resultType;
        }

        @Override
        public Highlighter.Type getHighlightType() {
            return Highlighter.Type.HOME_CURRENT_SCORE;
        }

        @Override
        public String getKeyValue(EventModel ev) {
            return ev.getHomeResult(resultType);
        }
    }

    /**
     * Mirror of the home config: reads the away result for one fixed result type and always
     * highlights AWAY_CURRENT_SCORE.
     */
    private class AwayScoreKeyHighlightConfig implements KeyHighlightConfig {

        private final EventResultType resultType;

        private AwayScoreKeyHighlightConfig(EventResultType resultType) {
            this.resultType = resultType;
        }

        @Override
        public Highlighter.Type getHighlightType() {
            return Highlighter.Type.AWAY_CURRENT_SCORE;
        }

        @Override
        public String getKeyValue(EventModel ev) {
            return ev.getAwayResult(resultType);
        }
    }

    /**
     * Filled once in the constructor and only read afterwards; a key missing here means the key
     * gets no highlight handling.
     */
    private final EnumMap<EventModelParser.ParsedKeys, KeyHighlightConfig> keyHighlightConfig = new EnumMap<EventModelParser.ParsedKeys, KeyHighlightConfig>(EventModelParser.ParsedKeys.class);

    /**
     * Registers twelve keys, a home and an away entry each for six result types: part 1, part 2,
     * the extended parts 2 and 3, and the two declared innings.
     */
    public CricketHighlightManager() {
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.HOME_SCORE_PART_1,
                new HomeScoreKeyHighlightConfig(EventResultType.PART_1)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.AWAY_SCORE_PART_1,
                new AwayScoreKeyHighlightConfig(EventResultType.PART_1)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.HOME_SCORE_PART_2,
                new HomeScoreKeyHighlightConfig(EventResultType.PART_2)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.AWAY_SCORE_PART_2,
                new AwayScoreKeyHighlightConfig(EventResultType.PART_2)
        );

        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.HOME_SCORE_PART_2_OVERS_OUTS_WICKETS,
                new HomeScoreKeyHighlightConfig(EventResultType.PART_2_EX)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS,
                new AwayScoreKeyHighlightConfig(EventResultType.PART_2_EX)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.HOME_SCORE_PART_3_OVERS_OUTS_WICKETS,
                new HomeScoreKeyHighlightConfig(EventResultType.PART_3_EX)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS,
                new AwayScoreKeyHighlightConfig(EventResultType.PART_3_EX)
        );

        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.HOME_DECLARED_FIRST_INNING,
                new HomeScoreKeyHighlightConfig(EventResultType.CRICKET_DECLARED_FIRST_INNING)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.AWAY_DECLARED_FIRST_INNING,
                new AwayScoreKeyHighlightConfig(EventResultType.CRICKET_DECLARED_FIRST_INNING)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.HOME_DECLARED_SECOND_INNING,
                new HomeScoreKeyHighlightConfig(EventResultType.CRICKET_DECLARED_SECOND_INNING)
        );
        keyHighlightConfig.put(
                EventModelParser.ParsedKeys.AWAY_DECLARED_SECOND_INNING,
                new AwayScoreKeyHighlightConfig(EventResultType.CRICKET_DECLARED_SECOND_INNING)
        );
    }

    @Override
    public String onBeforeKeyParsed(EventModelParser.ParsedKeys key, EventModel ev) {

        // Unmapped keys return null, so there is no prior value to compare against.
        KeyHighlightConfig keyConfig = keyHighlightConfig.get(key);
        if (keyConfig == null) {
            return null;
        }

        return keyConfig.getKeyValue(ev);
    }

    @Override
    public void onAfterKeyParsed(EventModelParser.ParsedKeys key, EventModel ev, String value) {

        KeyHighlightConfig keyConfig = keyHighlightConfig.get(key);
        if (keyConfig == null) {
            return;
        }

        // Reads the value again after parsing so it can be compared with the value passed in.
        String finalValue = keyConfig.getKeyValue(ev);
        // Highlights on any change, including appearing or disappearing: null to "120" fires,
        // "120" to null fires, "120" to "134" fires, and "120" to "120" or null to null do not.
        if ((value == null && finalValue != null) || (value != null && !value.equals(finalValue))) {
            ev.highlighter.highlight(keyConfig.getHighlightType(), 30000L);
        }
    }
}
