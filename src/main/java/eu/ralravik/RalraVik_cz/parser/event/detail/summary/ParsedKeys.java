/*
 * Maps the short string idents of summary feed keys to named constants, which HorizontalParser and
 * VerticalParser switch on. getByIdent looks an ident up in a table built once from all constants,
 * and both parsers treat a null result as an unknown key.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

enum ParsedKeys implements IdentAble<String> {
    STAGE_NAME("AC"),
    FINAL_SCORE("DX"),
    BEST_OF_FRAMES("DY"),
    SIDE("IA"),
    TIME("IB"),
    TIME_SEC("IC"),
    ADDED_TIME("ID"),
    INCIDENT_TYPE("IE"),
    PARTICIPANT_NAME("IF"),
    PARTICIPANT_ID("IM"),
    RESULT_HOME("IG"),
    RESULT_AWAY("IH"),
    INCIDENT_SUBTYPE("IJ"),
    INCIDENT_NAME("IK"),
    INCIDENT_SUBNAME("IL"),
    GOLF_ROUND("RL"),
    GOLF_ROUND_HOLE_DATA("RR"),
    GOLF_ROUND_HOLE_HOME_PARTICIPANT_DATA("RH"),
    GOLF_ROUND_HOLE_AWAY_PARTICIPANT_DATA("RA"),
    MATCH_TIME_OVERALL("RB"),
    MATCH_TIME_PART_1("RC"),
    MATCH_TIME_PART_2("RD"),
    MATCH_TIME_PART_3("RE"),
    MATCH_TIME_PART_4("RF"),
    MATCH_TIME_PART_5("RG"),
    RACE_STAGE_TIME_OVERALL("RT"),
    RACE_STAGE_TIME_GAP("RO"),
    RACE_STAGE_NAME("RN"),
    RACE_STAGE_IS_MAIN("RM"),
    RACE_STAGE_RANK("RP"),
    RACE_STAGE_IS_LIVE("RI"),
    RACE_STAGE_JERSEY_TYPE("RJ"),
    RACE_STAGE_JERSEY_NAME("RK"),
    RACE_STATUS_SHORT_NAME("RS"),
    RACE_STAGE_IS_CANCELED("RX"),
    RACE_STAGE_ID("RY"),

    STAGE_STATUS("STT"),
    DATA_TYPE_ID("RAA"),
    DATA_TYPE_VALUE("RAB"),
    BATSMAN("SIA"),
    BOWLER("SIB"),
    RECENT_OVERS("SIC");

    private String ident;
    /**
     * Built from values() during class initialisation, which Java runs only after every constant
     * has been constructed, so the table sees all of them.
     */
    private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(
            ParsedKeys.values(), null);

    ParsedKeys(String ident) {
        this.ident = ident;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    /**
     * Callers pass raw feed keys here; a null return makes HorizontalParser delegate the key and
     * makes VerticalParser ignore it.
     */
    public static ParsedKeys getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }

}
