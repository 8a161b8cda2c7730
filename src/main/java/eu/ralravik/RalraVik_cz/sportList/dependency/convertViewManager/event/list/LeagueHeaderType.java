/*
 * Lists the league header variants for event lists. The racing and winter-sport constants also
 * carry the stage-info kind and the translated column titles shown in their header row.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageInfoHeaderType;

/**
 * Type of league header in event list.
 */
public enum LeagueHeaderType {

    /**
     * These five plain constants use the no-argument constructor, so both getters return null for
     * them and callers must not assume columns exist.
     */
    STANDARD,
    GOLF,
    GOLF_NODUEL,

    HORSE_RACING,
    RACING,

    /**
     * Translate.get runs once per title when the enum class initialises, and the resulting strings
     * are stored rather than looked up again.
     */
    SKIJUMP_FIRST_LENGTH_POINTS(StageInfoHeaderType.HILL_SIZE,
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_1_SHORT"),
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")),

    SKIJUMP_SECOND_LENGTH_POINTS(StageInfoHeaderType.HILL_SIZE,
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_2_SHORT"),
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")),

    SKIJUMP_ONE_LENGTH_POINTS(StageInfoHeaderType.HILL_SIZE,
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_SHORT"),
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")),

    /**
     * Column counts vary: this constant has three titles, the cross-country and alpine constants
     * have one, and the rest have two.
     */
    SKIJUMP_TWO_LENGTH_POINTS(StageInfoHeaderType.HILL_SIZE,
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_1_SHORT"),
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_2_SHORT"),
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")),

    SKIJUMP_JUMPS_COUNT_POINTS(StageInfoHeaderType.HILL_SIZE,
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_COUNT_SHORT"),
            Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")),

    BIATHLON_SHOOTING_TIME(StageInfoHeaderType.DISTANCE,
            Translate.get("TRANS_WINTER_SPORTS_BIATHLON_SHOOTING_SHORT"),
            Translate.get("TRANS_WINTER_SPORTS_BIATHLON_TIME")),

    CROSSCOUNTRY_TIME(StageInfoHeaderType.DISTANCE,
            Translate.get("TRANS_WINTER_SPORTS_CROSS_COUNTRY_TIME")),

    ALPINESKIING_TIME(StageInfoHeaderType.EMPTY,
            Translate.get("TRANS_WINTER_SPORTS_ALPINE_SKIING_TIME")),

    POINTS_RIDES(StageInfoHeaderType.PLACE,
            Translate.get("TRANS_MOTORSPORT_MOTO_RACING_POINTS"),
            Translate.get("TRANS_MOTORSPORT_MOTO_RACING_RIDES"));

    LeagueHeaderType() {

    }

    /**
     * Varargs keep the titles in the order they are passed. The array is stored as is, and
     * getTextsHeaderColumns returns that same array.
     */
    LeagueHeaderType(StageInfoHeaderType stageInfoHeaderType, String... headerColumns) {
        this.stageInfoHeaderType = stageInfoHeaderType;
        this.textsHeaderColumns = headerColumns;
    }

    private StageInfoHeaderType stageInfoHeaderType;
    private String[] textsHeaderColumns;

    public StageInfoHeaderType getStageInfoHeaderType() {
        return stageInfoHeaderType;
    }

    public String[] getTextsHeaderColumns() {
        return textsHeaderColumns;
    }
}
