/*
 * Builds two static lookup tables once, when the class is initialized, that map an event stage and
 * a sport to a translated match-status string. getName reads the table built from the plain
 * translation keys, and getNameEventList reads the parallel table built from keys that carry
 * IFRAME in them. Every string is fetched through Translate.get during that one-time setup, so
 * both lookups return whatever text Translate produced at that moment. A stage or sport with no
 * entry gives null, so callers must handle null.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventStage;

import java.util.HashMap;

/**
 * Holds only static state and package-private static lookups, so it is used through the class name
 * and never needs an instance.
 */
class EventStageNames {
    /**
     * Outer key is the stage and inner key is the sport. It is filled only in the static block
     * below and read only by getName, so its contents stay fixed after class initialization.
     */
    private static HashMap<EventStage, HashMap<SportType, String>> namesForSport = new HashMap<>();
    /**
     * Same layout as namesForSport, but built from the IFRAME translation keys and read only by
     * getNameEventList. For every stage, both tables hold the same set of sports.
     */
    private static HashMap<EventStage, HashMap<SportType, String>> namesEventListForSport = new HashMap<>();

    static {
        // Walks every EventStage constant, but the switch has no default branch. Any stage without
        // a case gets no entry in either table, so both getters return null for it.
        for (EventStage currentStage : EventStage.values()) {
            // Each case builds a plain map and a list map for the current stage and stores them
            // under that stage. Each case ends in break, so a stage never falls through and has
            // its maps replaced by the next case's maps.
            switch (currentStage) {
                // Covers sixteen sports. PESAPALLO and CRICKET are absent, so for example
                // getName(PESAPALLO, afterET) returns null.
                case afterET:

                    HashMap<SportType, String> afterEtNames = new HashMap<>();
                    // Keys follow TRANS_<SPORT>_MATCH_STATUS_FIN_AET. A misspelt key here is not
                    // caught by the compiler and shows up only as whatever Translate.get returns
                    // for it.
                    afterEtNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.BASKETBALL, Translate.get("TRANS_BASKETBALL_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.AMERICAN_FOOTBALL, Translate.get("TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.AUSSIE_RULES, Translate.get("TRANS_AUSSIE_RULES_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.NETBALL, Translate.get("TRANS_NETBALL_MATCH_STATUS_FIN_AET"));
                    afterEtNames.put(SportType.KABADDI, Translate.get("TRANS_KABADDI_MATCH_STATUS_FIN_AET"));

                    // The plain and list maps are separate objects, so changing one stage's plain
                    // map does not affect its list map.
                    namesForSport.put(currentStage, afterEtNames);

                    // Same sixteen sports as afterEtNames, but each key has IFRAME before FIN_AET.
                    // This keeps the table used by getNameEventList in line with the one used by
                    // getName.
                    HashMap<SportType, String> afterEtListNames = new HashMap<>();
                    afterEtListNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.BASKETBALL, Translate.get("TRANS_BASKETBALL_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.AMERICAN_FOOTBALL, Translate.get("TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.AUSSIE_RULES, Translate.get("TRANS_AUSSIE_RULES_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.NETBALL, Translate.get("TRANS_NETBALL_MATCH_STATUS_IFRAME_FIN_AET"));
                    afterEtListNames.put(SportType.KABADDI, Translate.get("TRANS_KABADDI_MATCH_STATUS_IFRAME_FIN_AET"));

                    namesEventListForSport.put(currentStage, afterEtListNames);
                    // Without this break, control would fall into the afterPen case and overwrite
                    // this stage's entries with the twelve-sport maps. BASKETBALL would then
                    // return null for afterET.
                    break;
                // Twelve sports, not the sixteen used for afterET. BASKETBALL, AMERICAN_FOOTBALL,
                // AUSSIE_RULES, NETBALL and KABADDI are left out, and PESAPALLO is added. So
                // getName(BASKETBALL, afterPen) returns null while getName(PESAPALLO, afterPen)
                // returns text.
                case afterPen:

                    HashMap<SportType, String> afterPenNames = new HashMap<>();
                    afterPenNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_FIN_APEN"));
                    afterPenNames.put(SportType.PESAPALLO, Translate.get("TRANS_PESAPALLO_MATCH_STATUS_FIN_APEN"));

                    // Stored under currentStage, which in this branch is always afterPen.
                    namesForSport.put(currentStage, afterPenNames);

                    // Mirrors afterPenNames sport for sport, using the IFRAME_FIN_APEN keys.
                    HashMap<SportType, String> afterPenListNames = new HashMap<>();
                    afterPenListNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_FIN_APEN"));
                    afterPenListNames.put(SportType.PESAPALLO, Translate.get("TRANS_PESAPALLO_MATCH_STATUS_IFRAME_FIN_APEN"));

                    namesEventListForSport.put(currentStage, afterPenListNames);
                    break;
                // Only PESAPALLO has text for this stage. Every other sport, including SOCCER,
                // gets null from both getters.
                case afterEI:
                    HashMap<SportType, String> afterEiNames = new HashMap<>();
                    afterEiNames.put(SportType.PESAPALLO, Translate.get("TRANS_PESAPALLO_MATCH_STATUS_FIN_AEINN"));
                    namesForSport.put(currentStage, afterEiNames);

                    HashMap<SportType, String> afterEiListNames = new HashMap<>();
                    afterEiListNames.put(SportType.PESAPALLO, Translate.get("TRANS_PESAPALLO_MATCH_STATUS_IFRAME_FIN_AEINN"));
                    namesEventListForSport.put(currentStage, afterEiListNames);
                    break;
                // Uses the same sixteen sports as afterET, with keys ending in _ET rather than
                // _FIN_AET.
                case extratime:
                    HashMap<SportType, String> extratimeNames = new HashMap<>();
                    extratimeNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.BASKETBALL, Translate.get("TRANS_BASKETBALL_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.AMERICAN_FOOTBALL, Translate.get("TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.AUSSIE_RULES, Translate.get("TRANS_AUSSIE_RULES_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.NETBALL, Translate.get("TRANS_NETBALL_MATCH_STATUS_ET"));
                    extratimeNames.put(SportType.KABADDI, Translate.get("TRANS_KABADDI_MATCH_STATUS_ET"));

                    namesForSport.put(currentStage, extratimeNames);

                    // Same sixteen sports with IFRAME_ET keys, read through getNameEventList.
                    HashMap<SportType, String> extratimeListNames = new HashMap<>();
                    extratimeListNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.BASKETBALL, Translate.get("TRANS_BASKETBALL_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.AMERICAN_FOOTBALL, Translate.get("TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.AUSSIE_RULES, Translate.get("TRANS_AUSSIE_RULES_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.NETBALL, Translate.get("TRANS_NETBALL_MATCH_STATUS_IFRAME_ET"));
                    extratimeListNames.put(SportType.KABADDI, Translate.get("TRANS_KABADDI_MATCH_STATUS_IFRAME_ET"));

                    namesEventListForSport.put(currentStage, extratimeListNames);
                    break;
                // Uses the same twelve sports as afterPen, with keys ending in _PEN.
                case penalty:
                    HashMap<SportType, String> penaltyNames = new HashMap<>();
                    penaltyNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_PEN"));
                    penaltyNames.put(SportType.PESAPALLO, Translate.get("TRANS_PESAPALLO_MATCH_STATUS_PEN"));

                    namesForSport.put(currentStage, penaltyNames);

                    // Mirrors penaltyNames with IFRAME_PEN keys.
                    HashMap<SportType, String> penaltyListNames = new HashMap<>();
                    penaltyListNames.put(SportType.SOCCER, Translate.get("TRANS_SOCCER_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.HOCKEY, Translate.get("TRANS_HOCKEY_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.HANDBALL, Translate.get("TRANS_HANDBALL_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.RUGBY_UNION, Translate.get("TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.FLOORBALL, Translate.get("TRANS_FLOORBALL_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.BANDY, Translate.get("TRANS_BANDY_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.FUTSAL, Translate.get("TRANS_FUTSAL_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.RUGBY_LEAGUE, Translate.get("TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.WATER_POLO, Translate.get("TRANS_WATER_POLO_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.FIELD_HOCKEY, Translate.get("TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.BEACH_SOCCER, Translate.get("TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_PEN"));
                    penaltyListNames.put(SportType.PESAPALLO, Translate.get("TRANS_PESAPALLO_MATCH_STATUS_IFRAME_PEN"));

                    namesEventListForSport.put(currentStage, penaltyListNames);
                    break;
                // Only CRICKET is mapped. getName(SOCCER, firstInn) returns null.
                case firstInn:
                    HashMap<SportType, String> firstInnNames = new HashMap<>();
                    firstInnNames.put(SportType.CRICKET, Translate.get("TRANS_CRICKET_MATCH_STATUS_1INN"));

                    namesForSport.put(currentStage, firstInnNames);

                    HashMap<SportType, String> firstInnListNames = new HashMap<>();
                    firstInnListNames.put(SportType.CRICKET, Translate.get("TRANS_CRICKET_MATCH_STATUS_IFRAME_1INN"));

                    namesEventListForSport.put(currentStage, firstInnListNames);
                    break;
                // Same as firstInn: CRICKET only, with keys ending in 2INN.
                case secondInn:
                    HashMap<SportType, String> secondInnNames = new HashMap<>();
                    secondInnNames.put(SportType.CRICKET, Translate.get("TRANS_CRICKET_MATCH_STATUS_2INN"));

                    namesForSport.put(currentStage, secondInnNames);

                    HashMap<SportType, String> secondInnListNames = new HashMap<>();
                    secondInnListNames.put(SportType.CRICKET, Translate.get("TRANS_CRICKET_MATCH_STATUS_IFRAME_2INN"));

                    namesEventListForSport.put(currentStage, secondInnListNames);
                    break;
            }
        }
    }

    /**
     * Looks up the stage's inner map and then the sport's string in it. It returns null if the
     * stage has no map, the sport is missing from that map, or the stored value is null. For
     * example, (SOCCER, afterPen) gives the text for TRANS_SOCCER_MATCH_STATUS_FIN_APEN, and
     * (BASKETBALL, afterPen) gives null.
     */
    static String getName(SportType sport, EventStage stage) {
        // Each get is repeated rather than held in a local. The tables are not changed after class
        // initialization, so the repeated reads see the same map. A null stage or sport is not a
        // key in these tables and so takes the null branch.
        if (namesForSport.get(stage) != null && namesForSport.get(stage).get(sport) != null) {
            return namesForSport.get(stage).get(sport);
        }
        // null means there is no stage-specific name. The caller decides what to show instead.
        return null;
    }

    /**
     * Same two-level lookup and null rules as getName, but over namesEventListForSport. For
     * example, (CRICKET, secondInn) gives the text for TRANS_CRICKET_MATCH_STATUS_IFRAME_2INN.
     */
    static String getNameEventList(SportType sport, EventStage stage) {
        if (namesEventListForSport.get(stage) != null && namesEventListForSport.get(stage).get(sport) != null) {
            return namesEventListForSport.get(stage).get(sport);
        }
        return null;
    }
}
