/*
 * Keeps a static registry of Sport by id, filled once when the class loads from SportsGetterImpl.
 * Each allowed sport type and its child types are registered, and the default sport is then looked
 * up from the result. The getters hand out new copies of the sets, so callers cannot change the
 * registry through them, and getById returns null for an unknown id.
 */
package eu.ralravik.RalraVik_cz.sportList;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class Sports {
    static final HashMap<Integer, Sport> sportsById = new HashMap<>();
    private static final Set<Integer> sportsWithSearchEnable = new HashSet<>();
    static Sport defaultSport;
    static {
        final SportGetter sportGetter = SportsGetterImpl.getInstance();
        addChildSports(sportGetter);
        defaultSport = sportsById.get(sportGetter.getDefaultSport().getId());
    }

    public interface SportGetter {
        Set<SportType> getSports();
        SportType getDefaultSport();
    }

    private static void addChildSports(SportGetter sportGetter) {
        for(SportType st : sportGetter.getSports()) {
            addSport(st);
            // Child types are registered even when they are not in the allowed set.
            for(SportType sc : st.getChildrenSportTypes()) {
                addSport(sc);
            }
        }
    }

    static void addSport(SportType st) {
        // The first registration of an id wins, so later duplicates are ignored, e.g. a child type
        // that is also listed as a top-level sport.
        if(!sportsById.containsKey(st.getId())) {
            sportsById.put(st.getId(), st);
            if(st.isMyTeamsEnabled()) {
                sportsWithSearchEnable.add(st.getId());
            }
        }
    }

    public static Set<Sport> getAllowedSports() {
        return new HashSet<>(sportsById.values());
    }

    public static Set<Integer> getAllowedSportIds() {
        return new HashSet<>(sportsById.keySet());
    }

    public static Collection<Integer> getSportsWithSearchEnable() {
        return new HashSet<>(sportsWithSearchEnable);
    }

    public static Sport getById(int id) {
        return sportsById.get(id);
    }


    public static Sport getDefaultSport() {
        return defaultSport;
    }

}
