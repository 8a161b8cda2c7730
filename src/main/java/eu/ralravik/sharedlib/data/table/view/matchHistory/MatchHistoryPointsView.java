package eu.ralravik.sharedlib.data.table.view.matchHistory;

/**
 * The points line of a game, written piece by piece between pointsBegin and pointsFinish.
 */
public interface MatchHistoryPointsView {
    /**
     * Call before any pointsAdd call; pointsFinish closes the line.
     */
    void pointsBegin();

    void pointsAddScore(String score, boolean highlight);

    void pointsAddText(String text);

    void pointsAddSpecialText(String text, int color);

    /**
     * Takes the special type instead of ready text; the view decides what to show.
     */
    void pointsAddSpecialTextFromSpecialType(MatchHistoryPointsSpecialType type, int color);

    void pointsFinish();
}
