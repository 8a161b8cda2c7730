/*
 * Maps numeric betting-type ids from the data to odds types. Id 101 returns whatever type was
 * passed to the constructor, and any unlisted id gives UNKNOWN.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.oddsBettingType;

import eu.ralravik.javalib.data.event.Odds.Types;

public class BettingTypeResolverImpl implements BettingTypeResolver {

    private final Types twpType;
    public BettingTypeResolverImpl(Types twpType) {
        this.twpType = twpType;
    }

    @Override
    public Types getById(int id) {
        switch (id) {
            case 1:
                return Types.BT_1x2;
            case 3:
                return Types.BT_12;
            case 14:
                return Types.BT_TW;
            case 16:
                return Types.BT_WEW;
            case 101:
                // Only this case depends on the instance, so each sport can choose its own type
                // here through the constructor.
                return twpType;
            default:
                return Types.UNKNOWN;
        }
    }
}
