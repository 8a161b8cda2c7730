/*
 * Player kinds with numeric idents; EMPTY_PLACEHOLDER uses -1 and is the type that
 * EmptyPlayerPlaceholder reports.
 */
package eu.ralravik.javalib.data.event.lineup;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum PlayerType implements IdentAble<Integer>{
	PLAYER(1), GOALKEEPER(3) , EMPTY_PLACEHOLDER(-1) , OTHERS(2) ;

	private PlayerType(int i) {
		id = i;
	}

	private final int id;

	public Integer getIdent() {
		return id;
	}

    /**
     * Built once at class load from all values, with PLAYER as the second argument where GroupType
     * passes OTHERS.
     */
    private static ParsedKeyByIdent<Integer, PlayerType> keysByIdent = new ParsedKeyByIdent<Integer, PlayerType>(PlayerType.values(), PlayerType.PLAYER);
    public static PlayerType getById(int id){
        return keysByIdent.getKey(id);
    }
}
