/*
 * Enumerates the three event stage types, each tied to a numeric id, and maps an id back to its
 * constant through a lookup table built once from all values.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum EventStageType implements IdentAble<Integer> {
    scheduled(1),
    live(2),
    finished(3),;

    private static ParsedKeyByIdent<Integer, EventStageType> keysByIdent = new ParsedKeyByIdent<Integer, EventStageType>(EventStageType.values(), null);

    public int getId() {
        return id;
    }

    private int id;

    EventStageType(int id) {
        this.id =id;
    }

    @Override
    public Integer getIdent() {
        return id;
    }

    /**
     * Delegates the id lookup to the table built from values() when the class is initialised.
     */
    public static EventStageType getById(int id) {
        return keysByIdent.getKey(id);
    }
}
