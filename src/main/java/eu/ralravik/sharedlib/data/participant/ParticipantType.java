/*
 * Side of a participant, HOME (1) or AWAY (2), with UNKNOWN as -1; getById finds a side by its
 * numeric id.
 */
package eu.ralravik.sharedlib.data.participant;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum ParticipantType implements IdentAble<Integer> {
    UNKNOWN(-1), HOME(1), AWAY(2);
    /**
     * Here null is passed as the fallback, whereas the career parser's keys pass UNKNOWN_KEY.
     */
    private static ParsedKeyByIdent<Integer, ParticipantType> keysByIdent = new ParsedKeyByIdent<Integer, ParticipantType>(values(), null);

    final int id;
    ParticipantType(int id) {
        this.id = id;
    }

    @Override
    public Integer getIdent() {
        return id;
    }

    /**
     * For example, getById(2) gives AWAY.
     */
    public static ParticipantType getById(int id) {
        return ParticipantType.keysByIdent.getKey(id);
    }
}
