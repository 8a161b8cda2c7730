/*
 * Lists the participant kinds with their numeric ids, and maps an integer id back to a constant
 * through a lookup built once from all values.
 */
package eu.ralravik.javalib.data.ranking;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum ParticipantType implements IdentAble<Integer> {
    TEAM(1),
    NATIONAL(17),
    PLAYER(2),
    UNKNOWN(-1);

    private final int id;

    /**
     * Built from every constant, with UNKNOWN given as the default key for ids that match no
     * constant.
     */
    private static ParsedKeyByIdent<Integer, ParticipantType> keysByIdent
            = new ParsedKeyByIdent<Integer, ParticipantType>(values(), UNKNOWN);

    ParticipantType(int id) {
        this.id = id;
    }

    @Override
    public Integer getIdent() {
        return id;
    }

    public static ParticipantType getById(int id) {
        return keysByIdent.getKey(id);
    }
}
