package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;

import java.util.HashMap;

/**
 * One golf round of the summary: par per hole and each side's score and result type per hole
 * (keys are 1-based hole numbers). The score maps stay null until a side's data arrives.
 */
public class GolfRound extends Vertical {

    /**
     * Created empty with the round and filled per hole, keyed from hole 1.
     */
    public final HashMap<Integer, Integer> parByHole = new HashMap<>();
    /**
     * Null until the home side's data arrives, so check before reading. The away maps behave the
     * same way.
     */
    public HashMap<Integer, String> scoreByHoleHome;
    public HashMap<Integer, GolfResultTypes> resultTypeByHoleHome;
    public HashMap<Integer, String> scoreByHoleAway;
    public HashMap<Integer, GolfResultTypes> resultTypeByHoleAway;

    public GolfRound(EventModel eventModel) {
        super(eventModel);
    }
}
