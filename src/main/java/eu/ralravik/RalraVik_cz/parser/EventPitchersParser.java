/*
 * Adapts the shared PitchersParser to the event detail feed. Each callback forwards to one parser
 * held in a static field, passing null as its context, and ignores the event model until endFeed.
 * startFeed creates a fresh parser and must run before the others. endFeed finishes parsing and
 * writes a pitchers info line into the summary model. Because the parser field is static, it holds
 * only one feed's state at a time.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.javalib.data.event.pitchers.PitcherModel;
import eu.ralravik.javalib.data.event.pitchers.PitchersModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.parser.event.detail.PitchersParser;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class EventPitchersParser {

    private static Parser<PitchersModel> parser;

    public static void startFeed(EventModel model) {
        parser = new PitchersParser();
        parser.startFeed(null);
    }

    public static void startRow(EventModel model) {
        parser.startRow(null);
    }

    public static void endRow(EventModel model) {
        parser.endRow(null);
    }

    public static void parse(String key, String value, EventModel model) {
        parser.parse(null, key, value);
    }

    public static void endFeed(EventModel model) {
        parser.endFeed(null);
        model.getSummaryModel().textInfoRow = getInfoRow(model, parser.getParsedModel());
    }

    /**
     * Returns null unless both pitchers exist and both short names are set; otherwise it joins the
     * translated label, " » ", and both texts, e.g. "<label> » A [HOM] (7-3), B [AWY] (5-6)" for
     * an unfinished match.
     */
    public static String getInfoRow(EventModel eventModel, PitchersModel pitchers) {
        String result = null;
        PitcherModel pitcherHome = pitchers.getPitcherHome();
        PitcherModel pitcherAway = pitchers.getPitcherAway();
        if (pitcherHome != null && pitcherAway != null) {
            StringBuilder pitchersSb = new StringBuilder();
            String pitcherHomeName = getPitcherText(pitcherHome, eventModel.baseballShortNameHome, eventModel.stageType == EventStageType.finished.getId(), eventModel.winner == ParticipantType.HOME);
            String pitcherAwayName = getPitcherText(pitcherAway, eventModel.baseballShortNameAway, eventModel.stageType == EventStageType.finished.getId(), eventModel.winner == ParticipantType.AWAY);
            if (pitcherHomeName != null && pitcherAwayName != null) {
                pitchersSb.append(Translate.get("TRANS_BASEBALL_PITCHERS")).append(" » ");
                pitchersSb.append(pitcherHomeName).append(", ").append(pitcherAwayName);
                result = pitchersSb.toString();
            }
        }
        return result;
    }

    /**
     * A null pitcher or short name gives null. The win or loss mark is added only for finished
     * matches, and the record is written as wins-losses. Example: name A, short name HOM, finished
     * and won, 12 wins and 4 losses gives "A [HOM] (<win mark>, 12-4)".
     */
    public static String getPitcherText(PitcherModel pitcher, String participantShortName, boolean matchFinished, boolean winner) {
        String pitcherText = null;
        if (pitcher != null && participantShortName != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(pitcher.getName()).append(" [");
            sb.append(participantShortName).append("] (");
            if (matchFinished) {
                sb.append(winner ? Translate.get("TRANS_WIN_SHORT") : Translate.get("TRANS_LOST_SHORT")).append(", ");
            }
            sb.append(pitcher.getWins()).append("-").append(pitcher.getLosses()).append(")");
            pitcherText = sb.toString();
        }
        return pitcherText;
    }

}
