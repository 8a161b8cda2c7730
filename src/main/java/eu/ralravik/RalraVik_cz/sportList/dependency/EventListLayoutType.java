/*
 * Picks an event-list layout for a stage, in its plain or national variant, and ties each layout
 * to a row Layout and a league header type. Setters fill a string-keyed map plus separate plain
 * and national defaults, and each returns this for chaining. getStageLayout reads them back with a
 * fallback order that differs from the detail-side resolver. LayoutType also derives per-column
 * widths from its Layout's column types and can be looked up by its string ident.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.view.event.list.item.ColumnsEventType;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.HashMap;

public class EventListLayoutType {

    /**
     * Keyed as "id" or "id_isNational" by getStageHash, so both variants of a stage can exist
     * together.
     */
    private HashMap<String, LayoutType> mapStageLayout = new HashMap<String, LayoutType>();
    private LayoutType layoutDefault = null;
    /**
     * When set, it answers every national lookup that has no exact national entry, ahead of the
     * stage's plain entry.
     */
    private LayoutType layoutDefaultNational = null;

    private String getStageHash(int id, boolean isNational) {
        return id + (isNational ? "_isNational" : "");
    }

    public EventListLayoutType setStageLayout(EventStage stage, LayoutType layoutType) {
        mapStageLayout.put(getStageHash(stage.getId(), false), layoutType);
        return this;
    }

    public EventListLayoutType setStageLayoutNational(EventStage stage, LayoutType layoutType) {
        mapStageLayout.put(getStageHash(stage.getId(), true), layoutType);
        return this;
    }

    public EventListLayoutType setStageLayoutDefault(LayoutType layoutType) {
        this.layoutDefault = layoutType;
        return this;
    }

    public EventListLayoutType setStageLayoutDefaultNational(LayoutType layoutType) {
        this.layoutDefaultNational = layoutType;
        return this;
    }

    public LayoutType getStageLayout(EventStage stage, boolean isNational) {
        return getStageLayout(stage.getId(), isNational);
    }

    /**
     * A national query tries the exact national key, then layoutDefaultNational, then the plain
     * key, then layoutDefault. Example: stage 3 is mapped only in plain form and a national
     * default is set; getStageLayout(3, true) returns the national default, not the stage-3
     * layout. With no national default it recurses and returns the stage-3 layout. The result is
     * null when nothing matches and layoutDefault was never set.
     */
    public LayoutType getStageLayout(int stageId, boolean isNational) {
        LayoutType lt = mapStageLayout.get(getStageHash(stageId, isNational));
        if(lt == null) {
            if (isNational) {
                if(layoutDefaultNational != null){
                    lt = layoutDefaultNational;
                } else {
                    lt = getStageLayout(stageId, false);
                }
            } else {
                lt = layoutDefault;
            }
        }
        return lt;
    }

    /**
     * Each ident equals its constant's name. Some constants share parts: SKI_JUMPING_FIRST_ROUND
     * and SKI_JUMPING_ONE_ROUND use the same Layout with different headers, and the
     * ALPINESKIING_TIME header serves four constants.
     */
    public enum LayoutType implements IdentAble<String> {

        SKI_JUMPING_FIRST_ROUND(
                "SKI_JUMPING_FIRST_ROUND",
                Layout.SKIJUMP_FIRST_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_FIRST_LENGTH_POINTS
        ),

        SKI_JUMPING_SECOND_ROUND(
                "SKI_JUMPING_SECOND_ROUND",
                Layout.SKIJUMP_SECOND_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_SECOND_LENGTH_POINTS
        ),

        SKI_JUMPING_ONE_ROUND(
                "SKI_JUMPING_ONE_ROUND",
                Layout.SKIJUMP_FIRST_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_ONE_LENGTH_POINTS
        ),

        SKI_JUMPING_TWO_ROUND(
                "SKI_JUMPING_TWO_ROUND",
                Layout.SKIJUMP_TWO_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_TWO_LENGTH_POINTS
        ),

        SKI_JUMPING_JUMPS_COUNT(
                "SKI_JUMPING_JUMPS_COUNT",
                Layout.SKIJUMP_JUMPS_COUNT_POINTS,
                LeagueHeaderType.SKIJUMP_JUMPS_COUNT_POINTS
        ),

        BIATHLON_SHOOTING_TIMEGAP(
                "BIATHLON_SHOOTING_TIMEGAP",
                Layout.BIATHLON_SHOOTING_TIMEGAP,
                LeagueHeaderType.BIATHLON_SHOOTING_TIME
        ),

        CROSSCOUNTRY_TIMEGAP(
                "CROSSCOUNTRY_TIMEGAP",
                Layout.TIMEGAP,
                LeagueHeaderType.CROSSCOUNTRY_TIME
        ),

        ALPINESKIING_TIMEGAP(
                "ALPINESKIING_TIMEGAP",
                Layout.TIMEGAP,
                LeagueHeaderType.ALPINESKIING_TIME
        ),

        ALPINESKIING_TIMEGAPTIME(
                "ALPINESKIING_TIMEGAPTIME",
                Layout.TIMEGAPTIME,
                LeagueHeaderType.ALPINESKIING_TIME
        ),

        RACING_MY_TEAMS_TIMELINE(
                "RACING_MY_TEAMS_TIMELINE",
                Layout.NO_DUEL_MY_TEAMS_TIMELINE,
                LeagueHeaderType.ALPINESKIING_TIME),

        RACING_MY_TEAMS(
                "RACING_MY_TEAMS",
                Layout.RACE_MY_TEAMS,
                LeagueHeaderType.ALPINESKIING_TIME),

        MOTORACING_SPEED_WAY(
                "MOTORACING_SPEED_WAY",
                Layout.POINTS_RIDES,
                LeagueHeaderType.POINTS_RIDES
        )

        ;

        /**
         * Initialised after the constants, so values() sees all of them; null is passed as the
         * lookup's second argument.
         */
        private static ParsedKeyByIdent<String, LayoutType> keysByIdent = new ParsedKeyByIdent<String, LayoutType>(
                LayoutType.values(), null
        );

        private final String id;
        /**
         * Package-private and final, so classes in this package can also read these two fields
         * directly, besides the getters.
         */
        final Layout layout;
        final LeagueHeaderType leagueHeaderType;

        LayoutType(
                String id,
                Layout layout,
                LeagueHeaderType leagueHeaderType){
            this.id = id;
            this.layout = layout;
            this.leagueHeaderType = leagueHeaderType;
        }

        public Layout getEventListLayout(){
            return this.layout;
        }

        public LeagueHeaderType getLeagueHeaderType(){
            return this.leagueHeaderType;
        }

        /**
         * Builds a new array on each call, one width per column type in the Layout's order, so
         * index i holds the width of column i. A Layout with no column types gives an empty array.
         */
        public int[] getColumnsWidth(){
            ColumnsEventType[] columnsEventTypes = this.layout.getColumnsEventTypes();
            int[] widths = new int[columnsEventTypes.length];

            for (int i =0; i < columnsEventTypes.length; i++){
                widths[i] = columnsEventTypes[i].getWidth();
            }

            return widths;
        }

        @Override
        public String getIdent() {
            return this.id;
        }

        public static LayoutType getById(String id) {
            return keysByIdent.getKey(id);
        }

    }
}
