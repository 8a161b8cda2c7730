/*
 * Read-only inputs for FightEventResultsFormatter: participant names, winning side, result type
 * code, finishing round, display switches and the translated labels joined into the result text.
 */
package eu.ralravik.javalib.data.event.formatter;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

public interface FightEventResultModel {

    String getAwayName();

    /**
     * Zero means the formatter appends no round text.
     */
    int getFinishedInRound();

    String getHomeName();

    String getResult();

    String getTransDraw();

    String getTransFinalResultRound();

    String getTransResultTypeKO();

    String getTransResultTypePoints();

    String getTransResultTypeSubmission();

    String getTransResultTypeTKO();

    String getTransWinner();

    ParticipantType getWinner();

    boolean isResultDraw();

    boolean isScheduled();

    boolean showWinnerLabel();

    boolean showWinnerName();

}
