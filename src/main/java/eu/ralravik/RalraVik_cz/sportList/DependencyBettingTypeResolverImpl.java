/*
 * Picks a sport's betting type from a config map keyed by sport id, whose values hold two
 * comma-separated ids: the first for duel leagues, the second for non-duel ones. The chosen id is
 * resolved by a BettingTypeResolver built with the sport's odds override.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.sportList.dependency.oddsBettingType.BettingTypeResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.oddsBettingType.BettingTypeResolverImpl;
import eu.ralravik.javalib.data.event.Odds.Type;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.Map;

public final class DependencyBettingTypeResolverImpl implements DependencyBettingTypeResolver {
    @Override
    public Type getBettingType(SportTypeParams sportTypeParams, String sportId, boolean leagueIsDuel) {
        Map<String, String> bettingTypes = Config.getMap(String.class, Keys.SPORT_BETTING_TYPES);
        Type type = Types.UNKNOWN;

        if (bettingTypes != null && bettingTypes.get(sportId) != null) {

            BettingTypeResolver bettingTypeResolver = new BettingTypeResolverImpl(sportTypeParams.getOddsTwpOverride());
            String[] bettingType = bettingTypes.get(sportId).split(",");
            // Any value without exactly two parts keeps UNKNOWN; for example "3,7" gives id 7 for
            // a non-duel league. Zero is passed to parseIntSafe as the fallback.
            if (bettingType.length == 2) {
                type = bettingTypeResolver.getById(NumberUtils.parseIntSafe(leagueIsDuel ? bettingType[0] : bettingType[1], 0));
            }
        }
        return type;
    }
}
