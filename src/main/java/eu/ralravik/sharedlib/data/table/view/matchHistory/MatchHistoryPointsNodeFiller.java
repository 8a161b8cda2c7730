/*
 * Renders a points row as one running text on the view. A ROW_POINTS node starts the text, each
 * SCORE node appends a home or away value, each TEXT_SPEC node appends a coloured marker, and
 * after the row's children the text is finished. Home and away values are joined with ":" and
 * successive pairs with ", ", giving for example "15:30, 40:30". The isPointsAdded flag carries
 * state between calls, so one instance must see the ROW_POINTS node before that row's scores, and
 * scores must arrive home before away.
 */
package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.model.PropertyValue;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;

public class MatchHistoryPointsNodeFiller implements NodeFiller<MatchHistoryPointsView> {

    /**
     * Set once an away score completes a pair and cleared at each ROW_POINTS start; a home score
     * writes the ", " delimiter only when it is true, so the first pair has no leading delimiter.
     */
    private boolean isPointsAdded;

    public static final String DELIMITER_POINTS = ", ";
    public static final String DELIMITER_SCORE = ":";
    public static final String DELIMITER_SCORE_SPECIAL = " ";
    public static final int COLOR_SPECIAL_BLUE = 0xff049cff;
    public static final int COLOR_SPECIAL_GRAY = 0xffaaaaaa;
    public static final int COLOR_SPECIAL_RED = 0xffd92a2f;
    public static final String TRANSLATED_TEXT_140 = "140+";
    public static final String TRANSLATED_TEXT_180 = "180";

    /**
     * Returns true only for ROW_POINTS; SCORE and TEXT_SPEC nodes are written here and return
     * false, and any other node type is ignored.
     */
    @Override
    public boolean fillBeforeChildren(Node node, MatchHistoryPointsView view) {
        boolean result = false;
        switch (node.getType()) {
            case ROW_POINTS:
                view.pointsBegin();
                isPointsAdded = false;
                result = true;
                break;
            case SCORE:
                fillScore(node, view);
                break;
            case TEXT_SPEC:
                fillTextSpecial(node, view);
                break;
        }
        return result;
    }

    @Override
    public void fillAfterChildren(Node node, MatchHistoryPointsView view) {
        switch (node.getType()) {
            case ROW_POINTS:
                view.pointsFinish();
                break;
        }
    }

    /**
     * Trace for home 15, away 30, home 40, away 30: the first home sees the flag false and writes
     * "15"; away writes ":30" and sets the flag; the next home writes ", 40"; away writes ":30",
     * giving "15:30, 40:30". A participant type other than HOME or AWAY writes nothing.
     */
    private void fillScore(Node node, MatchHistoryPointsView view) {
        ParticipantType participantType = PropertyValue.getParticipantType(node.getProperty(PropertyType.PARTICIPANT_TYPE));
        switch (participantType) {
            case HOME:
                if (isPointsAdded) {
                    view.pointsAddText(DELIMITER_POINTS);
                }
                view.pointsAddScore(node.getProperty(PropertyType.VALUE), PropertyValue.isTrue(node.getProperty(PropertyType.IS_CHANGED)));
                break;
            case AWAY:
                view.pointsAddText(DELIMITER_SCORE);
                view.pointsAddScore(node.getProperty(PropertyType.VALUE), PropertyValue.isTrue(node.getProperty(PropertyType.IS_CHANGED)));
                isPointsAdded = true;
                break;
        }
    }

    /**
     * Darts markers are written as fixed text, while tennis markers are passed to the view as the
     * type itself. Blue is the default colour, replaced by gray for 140+ and BB and by red for MB.
     * Either way a single space precedes the marker, and an ident matching none of the five cases
     * writes nothing.
     */
    private void fillTextSpecial(Node node, MatchHistoryPointsView view) {
        String text = null;
        int color = COLOR_SPECIAL_BLUE;
        MatchHistoryPointsSpecialType specialType = null;
        MatchHistoryPointsSpecialType specialTypeLocal = MatchHistoryPointsSpecialType.getByIdent(node.getProperty(PropertyType.VALUE));

        switch (specialTypeLocal) {
            case DARTS_180:
                text = TRANSLATED_TEXT_180;
                break;
            case DARTS_140:
                text = TRANSLATED_TEXT_140;
                color = COLOR_SPECIAL_GRAY;
                break;
            case TENNIS_SB:
                specialType = specialTypeLocal;
                break;
            case TENNIS_MB:
                specialType = specialTypeLocal;
                color = COLOR_SPECIAL_RED;
                break;
            case TENNIS_BB:
                specialType = specialTypeLocal;
                color = COLOR_SPECIAL_GRAY;
                break;
        }
        if (text != null) {
            view.pointsAddText(DELIMITER_SCORE_SPECIAL);
            view.pointsAddSpecialText(text, color);
        } else if (specialType != null) {
            view.pointsAddText(DELIMITER_SCORE_SPECIAL);
            view.pointsAddSpecialTextFromSpecialType(specialType, color);
        }
    }
}
