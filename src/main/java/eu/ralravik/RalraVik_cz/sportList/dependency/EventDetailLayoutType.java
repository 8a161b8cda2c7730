/*
 * Maps a stage, in its plain or national variant, to a detail layout, and gives each layout its
 * header texts, data-type codes and column types. Callers set up an instance through chained
 * setters that fill a string-keyed map and a default. getStageLayout then falls back from the
 * national key to the plain key and then to the default. LayoutType bundles one TextsHeader, one
 * DataTypes entry and a column list; the two private enums only supply those arrays to it.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.HashMap;

public class EventDetailLayoutType {

    /**
     * Keys come from getStageHash, so the national and plain layouts for the same stage id sit
     * side by side in this one map.
     */
    private HashMap<String, LayoutType> mapStageLayout = new HashMap<String, LayoutType>();
    /**
     * Null until setStageLayoutDefault is called, so before that a stage with no map entry
     * resolves to null.
     */
    private LayoutType layoutDefault;

    /**
     * Builds the map key: id 1 gives "1", and id 1 national gives "1_isNational". The suffix keeps
     * the two variants from colliding.
     */
    private String getStageHash(int id, boolean isNational) {
        return id + (isNational ? "_isNational" : "");
    }

    /**
     * Registers the plain-variant layout; a later call for the same stage replaces the earlier
     * one.
     */
    public EventDetailLayoutType setStageLayout(StageType stageType, LayoutType layoutType) {
        mapStageLayout.put(getStageHash(stageType.getId(), false), layoutType);
        return this;
    }

    public EventDetailLayoutType setStageLayoutDefault(LayoutType layoutType) {
        this.layoutDefault = layoutType;
        return this;
    }

    /**
     * Registers a layout used only for national lookups; without one, national lookups reuse the
     * plain entry.
     */
    public EventDetailLayoutType setStageLayoutNational(StageType stageType, LayoutType layoutType) {
        mapStageLayout.put(getStageHash(stageType.getId(), true), layoutType);
        return this;
    }

    public LayoutType getStageLayout(StageType stageType, boolean isNational) {
        return getStageLayout(stageType.getId(), isNational);
    }

    /**
     * Resolves in up to three steps. For STAGE_MAIN (id 1) national it tries "1_isNational", then
     * recurses with isNational false to try "1", and only then returns layoutDefault. The
     * recursion goes only one level deep, because the second call takes the non-national branch.
     */
    private LayoutType getStageLayout(int stageId, boolean isNational) {
        LayoutType lt = mapStageLayout.get(getStageHash(stageId, isNational));
        if(lt == null) {
            if (isNational) {
                lt = getStageLayout(stageId, false);
            } else {
                lt = layoutDefault;
            }
        }
        return lt;
    }

    /**
     * Stage ids used as keys through getStageHash; getId and getIdent return the same number.
     */
    public enum StageType implements IdentAble<Integer> {
        STAGE__NOT_DEFINED(-2),
        STAGE_EMPTY(-1),
        STAGE_DEFAULT(0),
        STAGE_MAIN(1)
        ;

        /**
         * Declared after the constants, so values() already holds all four when this runs;
         * STAGE__NOT_DEFINED is passed as the lookup's second argument.
         */
        private static ParsedKeyByIdent<Integer, StageType> keysByIdent = new ParsedKeyByIdent<Integer, StageType>(
                StageType.values(), StageType.STAGE__NOT_DEFINED
        );

        private int id;

        StageType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        @Override
        public Integer getIdent() {
            return this.id;
        }

        public static StageType getById(int id) {
            return keysByIdent.getKey(id);
        }

    }

    /**
     * Each ident equals its constant's name. For every constant the header text count equals the
     * column count, while the data-type count can differ: SKI_JUMPING_JUMP_POINTS has two texts
     * and two columns but three data-type codes.
     */
    public enum LayoutType implements IdentAble<String> {

        SKI_JUMPING_POINTS(
                "SKI_JUMPING_POINTS",
                TextsHeader.SKI_JUMPING_POINTS,
                DataTypes.SKI_JUMPING_POINTS,
                ColumnsDetailType.POINTS
        ),

        SKI_JUMPING_JUMP_POINTS(
                "SKI_JUMPING_JUMP_POINTS",
                TextsHeader.SKI_JUMPING_JUMP_POINTS,
                DataTypes.SKI_JUMPING_JUMP_POINTS,
                ColumnsDetailType.LENGTH_SKI_JUMP,
                ColumnsDetailType.POINTS
        ),

        SKI_JUMPING_JUMPS_COUNT_POINTS(
                "SKI_JUMPING_JUMPS_COUNT_POINTS",
                TextsHeader.SKI_JUMPING_JUMPS_COUNT_POINTS,
                DataTypes.SKI_JUMPING_JUMPS_COUNT_POINTS,
                ColumnsDetailType.COUNT_SKI_JUMP,
                ColumnsDetailType.POINTS
        ),

        BIATHLON_SHOOTING_TIME_GAP(
                "BIATHLON_SHOOTING_TIME_GAP",
                TextsHeader.BIATHLON_SHOOTING_TIME_GAP,
                DataTypes.BIATHLON_SHOOTING_TIME_GAP,
                ColumnsDetailType.SHOOTING_BIATHLON,
                ColumnsDetailType.TIME,
                ColumnsDetailType.GAP
        ),

        CROSSCOUNTRY_TIME_GAP(
                "CROSSCOUNTRY_TIME_GAP",
                TextsHeader.CROSSCOUNTRY_TIME_GAP,
                DataTypes.CROSSCOUNTRY_TIME_GAP,
                ColumnsDetailType.TIME,
                ColumnsDetailType.GAP
        ),

        ALPINESKIING_TIME_GAP(
                "ALPINESKIING_TIME_GAP",
                TextsHeader.ALPINESKIING_TIME_GAP,
                DataTypes.ALPINESKIING_TIME_GAP,
                ColumnsDetailType.TIME,
                ColumnsDetailType.GAP
        ),

        MOTORACING_SPEED_WAY(
                "MOTORACING_SPEED_WAY",
                TextsHeader.MOTORACING_SPEEDWAY,
                DataTypes.MOTORACING_SPEEDWAY,

                ColumnsDetailType.POINTS
        )

        ;

        /**
         * Built after the constants exist, like StageType's lookup, but with null as the second
         * argument instead of a constant.
         */
        private static ParsedKeyByIdent<String, LayoutType> keysByIdent = new ParsedKeyByIdent<String, LayoutType>(
                LayoutType.values(), null
        );

        private final String id;
        private final TextsHeader textsHeader;
        private final DataTypes dataTypes;
        /**
         * Holds the varargs array from the constructor, and getColumnsDetailTypes hands out this
         * same array. A caller that modifies it changes the constant for every other user.
         */
        private final ColumnsDetailType[] columnsDetailTypes;


        LayoutType(
                String id,
                TextsHeader header,
                DataTypes dataTypes,
                ColumnsDetailType... columnsDetailTypes
        ) {
            this.id = id;
            this.textsHeader = header;
            this.dataTypes = dataTypes;
            this.columnsDetailTypes = columnsDetailTypes;
        }

        public ColumnsDetailType[] getColumnsDetailTypes() {
            return this.columnsDetailTypes;
        }

        /**
         * Like getDataTypes, returns the array stored in the private enum constant itself, not a
         * copy.
         */
        public String[] getTextsHeader() {
            return this.textsHeader.getTexts();
        }

        public int[] getDataTypes() {
            return this.dataTypes.getDataTypes();
        }

        @Override
        public String getIdent() {
            return this.id;
        }

        public static LayoutType getById(String id) {
            return keysByIdent.getKey(id);
        }

    }

    /**
     * Header labels per layout. Each Translate.get call runs once, when this enum is first
     * initialised, and getTexts keeps returning those stored strings.
     */
    private enum TextsHeader {

        SKI_JUMPING_POINTS(
                Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")
        ),

        SKI_JUMPING_JUMP_POINTS(
                Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_LENGTH_SHORT"),
                Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")

        ),

        SKI_JUMPING_JUMPS_COUNT_POINTS(
                Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_COUNT_SHORT"),
                Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS")
        ),

        BIATHLON_SHOOTING_TIME_GAP(
                Translate.get("TRANS_WINTER_SPORTS_BIATHLON_SHOOTING_SHORT"),
                Translate.get("TRANS_WINTER_SPORTS_BIATHLON_TIME"),
                Translate.get("TRANS_WINTER_SPORTS_BIATHLON_DIFF")
        ),

        CROSSCOUNTRY_TIME_GAP(
                Translate.get("TRANS_WINTER_SPORTS_CROSS_COUNTRY_TIME"),
                Translate.get("TRANS_WINTER_SPORTS_CROSS_COUNTRY_DIFF")
        ),
    
        ALPINESKIING_TIME_GAP(
                Translate.get("TRANS_WINTER_SPORTS_ALPINE_SKIING_TIME"),
                Translate.get("TRANS_WINTER_SPORTS_ALPINE_SKIING_DIFF")
        ),

        MOTORACING_SPEEDWAY(
                Translate.get("TRANS_MOTORSPORT_MOTO_RACING_POINTS")
        )


        ;

        private String[] texts;

        TextsHeader(String... texts) {
            this.texts = texts;
        }

        public String[] getTexts() {
            return texts;
        }
    }

    /**
     * Integer data-type codes per layout, kept in the order given; LayoutType.getDataTypes passes
     * them through unchanged.
     */
    private enum DataTypes {

        SKI_JUMPING_POINTS(
                2
        ),

        SKI_JUMPING_JUMP_POINTS(
                3,
                4,
                2
        ),

        SKI_JUMPING_JUMPS_COUNT_POINTS(
                21,
                2
        ),

        BIATHLON_SHOOTING_TIME_GAP(
                9,
                10,
                5,
                6
        ),

        CROSSCOUNTRY_TIME_GAP(
                5,
                6
        ),

        ALPINESKIING_TIME_GAP(
                5,
                6
        ),

        MOTORACING_SPEEDWAY(
                22,
                2
        )


        ;

        private final int[] dataTypes;

        DataTypes(int... dataTypes) {
            this.dataTypes = dataTypes;
        }

        public int[] getDataTypes() {
            return this.dataTypes;
        }
    }

}
