/*
 * Builds a fight's result text from a FightEventResultModel: format gives winner name, result type
 * and round or the draw label, while getFinalScore gives only result type and round or the draw
 * label. Both use getResultTypeText and getFinishedInRoundText.
 */
package eu.ralravik.javalib.data.event.formatter;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class FightEventResultsFormatter {
    /**
     * Result codes compared with getResult; any other code, or null, gives empty result type text.
     */
    private static final String RESULT_TYPE_KO = "91";
    private static final String RESULT_TYPE_POINTS = "93";
    private static final String RESULT_TYPE_SUBMISSION = "148";
    private static final String RESULT_TYPE_TKO = "92";

    public String format(FightEventResultModel model) {
        String name  = "";
        boolean hasFinalResult = true;
        // Only HOME or AWAY count as a final result; any other value, null included, falls to the
        // draw check.
        if (model.getWinner() == ParticipantType.HOME) {
            name = model.getHomeName();
        } else if (model.getWinner() == ParticipantType.AWAY) {
            name = model.getAwayName();
        } else {
            hasFinalResult = false;
        }
        String finalScore = "";
        if (hasFinalResult) {
            String finalText = "";
            if (model.showWinnerName()) {
                finalText += name;
            }
            String resultType = getResultTypeText(model);
            if (!resultType.isEmpty()) {
                finalText += (finalText.isEmpty() ? "" : "\n") + resultType;
            }
            if (model.showWinnerLabel()) {
                // The label is prefixed after name and type are joined, with no space after the
                // colon, e.g. label "Winner", name "A", type "KO", round 2 with pattern "R%d"
                // gives "Winner:A\nKO - R2".
                finalText = model.getTransWinner() + ":" + finalText;
            }
            finalText += getFinishedInRoundText(model);
            finalScore = finalText;
        } else if (model.isResultDraw()) {
            finalScore = model.getTransDraw();
        }
        // A scheduled event yields an empty string whatever winner or draw data the model holds.
        if (model.isScheduled()) {
            finalScore = "";
        }
        return finalScore;
    }

    public String getFinalScore(FightEventResultModel model) {
        String finalScore;
        // Ignores winner and names, so a result without a winner still gets its type and round
        // text.
        if (model.isResultDraw()) {
            finalScore = model.getTransDraw();
        } else {
            finalScore = getResultTypeText(model) + getFinishedInRoundText(model);
        }
        return finalScore;
    }

    private String getResultTypeText(FightEventResultModel model) {
        String resultTypeText = "";
        String resultType = model.getResult();
        if (null != resultType) {
            switch (resultType) {

                case RESULT_TYPE_KO:
                    resultTypeText = model.getTransResultTypeKO();
                    break;
                case RESULT_TYPE_TKO:
                    resultTypeText = model.getTransResultTypeTKO();
                    break;
                case RESULT_TYPE_POINTS:
                    resultTypeText = model.getTransResultTypePoints();
                    break;
                case RESULT_TYPE_SUBMISSION:
                    resultTypeText = model.getTransResultTypeSubmission();
                    break;
            }
        }
        return resultTypeText;
    }

    private String getFinishedInRoundText(FightEventResultModel model) {
        String result = "";
        if (0 != model.getFinishedInRound()) {
            // The translated round text is the format pattern with the round as argument, e.g.
            // "Round %d" and 3 give " - Round 3".
            result = String.format(" - " + model.getTransFinalResultRound(), model.getFinishedInRound());
        }
        return result;
    }

}
