/*
 * Group kinds with numeric idents; getById looks a kind up through a ParsedKeyByIdent table.
 */
package eu.ralravik.javalib.data.event.lineup;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum GroupType implements IdentAble<Integer> {

	PLAYERS(1),
	OTHERS(2),
	GOALKEEPERS(3),
	COACHES(4);

	private final int id;

	GroupType(int id){
	 	this.id = id;
	}

	@Override
	public Integer getIdent() {
		return id;
	}

    /**
     * Built once at class load from all four values, with OTHERS as its second argument. Note that
     * the ids are not in declaration order.
     */
    private static ParsedKeyByIdent<Integer, GroupType> keysByIdent = new ParsedKeyByIdent<Integer, GroupType>(GroupType.values(), OTHERS);
    public static GroupType getById(int id){
        return keysByIdent.getKey(id);
    }
}
