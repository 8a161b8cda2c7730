/*
 * Formats raw dot-separated home and away score strings into display text and returns the pair as
 * an EventListScoreImpl.
 */
package eu.ralravik.javalib.data.event.formatter;

import eu.ralravik.sharedlib.scoreFormatter.result.EventListScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class AussieRulesEventResultsFormatter {
    public EventScore format(AussieRulesEventResultModel model) {
        String homeScore = formatScorePart(model.getHomeResult());
        String awayScore = formatScorePart(model.getAwayResult());

        return new EventListScoreImpl(homeScore, awayScore);
    }

    /**
     * A null score passes through unchanged; otherwise at least four parts are needed, e.g.
     * ".10.8.68" gives "10.8 (68)" and "1.10..68" gives "1.10.0 (68)".
     */
    private String formatScorePart(String score) {
        if (score != null) {
            String[] parts = getScoreParts(score);
            String ret;

            if (parts[0].length() == 0) {
                ret = String.format("%s.%s (%s)", parts[1], parts[2], parts[3]);
            } else {
                ret = String.format("%s.%s.%s (%s)", parts[0], parts[1], parts[2], parts[3]);
            }

            score = ret;
        }

        return score;
    }

    private String[] getScoreParts(String score) {
        // The -1 limit keeps trailing empty parts, so "..." still yields four parts; empty parts
        // after the first become "0", while an empty first part is left out of the output.
        String[] result = score.split("\\" + ".", -1);

        for (int i = 1; i < result.length; i++) {
            if ("".equals(result[i])) {
                result[i] = "0";
            }
        }

        return result;
    }

}
