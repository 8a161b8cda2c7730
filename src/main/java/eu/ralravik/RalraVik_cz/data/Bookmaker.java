/*
 * Holds a bookmaker's numeric id together with its bet type, converting a raw bet-type id into the
 * BetType enum when it is set. Ids that match no constant resolve to UNKNOWN through a lookup
 * table that is built once from all the enum constants.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public class Bookmaker {

    private int bookmakerId;
    /**
     * Starts as UNKNOWN, so getBetType never returns null, even before setBetType is called.
     */
    private BetType betType = BetType.UNKNOWN;

    public int getBookmakerId() {
        return bookmakerId;
    }

    public void setBookmakerId(int bookmakerId) {
        this.bookmakerId = bookmakerId;
    }

    /**
     * Maps the raw id through BetType.getById; for example 101 yields TWP and 1 yields T1X2.
     */
    public void setBetType(int betTypeId) {
        this.betType = BetType.getById(betTypeId);
    }

    public BetType getBetType() {
        return betType;
    }

    public static enum BetType implements IdentAble<Integer> {

        /**
         * Each constant carries the integer id that getById matches against; UNKNOWN uses -1.
         */
        UNKNOWN(-1), T1X2(1), TWP(101);

        public final int id;

        BetType(int i) {
            id = i;
        }

        @Override
        public Integer getIdent() {
            return id;
        }

        /**
         * Declared after the constants, so values() is already complete when this static table is
         * built; UNKNOWN is passed in as the fallback key.
         */
        private static ParsedKeyByIdent<Integer, BetType> keysByIdent
                = new ParsedKeyByIdent<Integer,  BetType>(BetType.values(), UNKNOWN);

        /**
         * get bet type as object by its id, UNKNOWN when not found
         */
        public static BetType getById(int id) {
            return keysByIdent.getKey(id);
        }
    }
}
