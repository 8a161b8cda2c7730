package eu.ralravik.javalib.data.event.Odds;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Odds in the event list: the values are kept in the order of the betting type's outcomes.
 */
public class OddsModelImplTest {

    @Test
    public void oddsAreReadByTheOutcomePositionOfTheBettingType() {
        OddsModelImpl odds = new OddsModelImpl();
        // BT_1x2 lists O_1, O_X and O_2 in that order, so arrays index 0, 1 and 2 follow them.
        odds.setType(Types.BT_1x2);
        odds.setValues(new double[]{1.5, 3.2, 6.0});
        odds.setAvailables(new boolean[]{true, false, true});
        // Mark "u" maps to UP, "d" to DOWN, and null to NO.
        odds.setChanges(new Change[]{Change.getFromMark("u"), Change.getFromMark("d"), Change.getFromMark(null)});
        odds.setWinner(Outcome.O_X);

        assertEquals(3.2, odds.value(Outcome.O_X), 0);
        assertEquals(6.0, odds.value(Outcome.O_2), 0);
        assertFalse(odds.isAvailable(Outcome.O_X));
        assertTrue(odds.isAvailable(Outcome.O_2));
        assertEquals(Change.UP, odds.change(Outcome.O_1));
        assertEquals(Change.DOWN, odds.change(Outcome.O_X));
        assertEquals(Change.NO, odds.change(Outcome.O_2));
        // an outcome the type does not offer has no odds
        assertEquals(0, odds.value(Outcome.WINNER), 0);
        assertFalse(odds.isAvailable(Outcome.WINNER));
        assertEquals(Change.NO, odds.change(Outcome.WINNER));
        assertEquals(1, Types.BT_TWP_RACE.outcomeIndex(Outcome.TOP_3));
        // Position -1 means the type does not offer the outcome.
        assertEquals(-1, Types.UNKNOWN.outcomeIndex(Outcome.O_1));

        // Recycle resets type, winner and values, and turns showWinnerOdd back on.
        odds.recycle();
        assertNull(odds.type());
        assertNull(odds.winner());
        assertEquals(0, odds.value(Outcome.O_X), 0);
        assertTrue(odds.showWinnerOdd());
    }
}
