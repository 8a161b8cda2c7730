/*
 * Maps integer stage ids from match data to enum constants and gives display names for them, in a
 * full form and a short event-list form. Each constant carries its numeric id and a flag that is
 * set on halves, periods and quarters. getById turns an id back into a constant through a lookup
 * built from values(). Three static id lists answer the live, after-day and shown-when-not-live
 * checks, and the AFTER_STAGE ids are also tested as a numeric range. Names come first from the
 * given Sport and fall back to two maps that are filled once from Translate when the enum class
 * initialises.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * for Sport we always have some event stage list (event statuses)
 * but each sport has different names of those status
 */
public enum EventStage implements IdentAble<Integer> {
    /**
     * The number given to each constant is the id used by getById, getIdent and every id list
     * below. Each id appears only once, but the ids are not contiguous: for example, 69 is
     * followed by 73, and 74 by 149.
     */
    scheduled(1),
    live(2),
    finished(3),
    postponed(4),
    canceled(5),
    extratime(6),
    penalty(7),
    retired(8),
    walkover(9),
    afterET(10),
    afterPen(11),
    /**
     * The second argument, true, sets fullTimeStage. Only the half, period and quarter constants
     * pass it; every other constant gets false from the one-argument constructor.
     */
    firstHalf(12, true),
    secondHalf(13, true),
    firstPer(14, true),
    secondPer(15, true),
    thirdPer(16, true),
    firstSet(17),
    secondSet(18),
    thirdSet(19),
    fourthSet(20),
    fitfthSet(21),
    firstQrt(22, true),
    secondQrt(23, true),
    thirdQrt(24, true),
    fourthQrt(25, true),
    firstInn(26),
    secondInn(27),
    thirdInn(28),
    fourthInn(29),
    fitfthInn(30),
    sixthInn(31),
    seventhInn(32),
    eighthInn(33),
    ninthInn(34),
    ExtraInn(35),
    Interupted(36),
    Abandoned(37),
    HalfTime(38),
    TimeOut(39),
    firstET(40),
    secondET(41),
    Pending(42),
    Delayed(43),
    Suspended(44),
    ToFinish(45),
    Paused(46),
    firstSetTB(47),
    secondSetTB(48),
    thirdSetTB(49),
    fourthSetTB(50),
    fitfthSetTB(51),
    Game(52),
    SecondPlace(53),
    Awarded(54),
    sixthSet(55),
    seventhSet(56),
    AfterDay1(57),
    AfterDay2(58),
    AfterDay3(59),
    AfterDay4(60),
    AfterDay5(61),
    AFTER_ROUND1(62),
    AFTER_ROUND2(63),
    AFTER_ROUND3(64),
    FIRST_ROUND(65),
    SECOND_ROUND(66),
    THIRD_ROUND(67),
    FOURTH_ROUND(68),
    afterEI(69),
    RACE(73),
    MAIN(74),
    /**
     * AFTER_STAGE_1 to AFTER_STAGE_30 must keep the consecutive ids 149 to 178. isAfterStageType,
     * the loop that fills NOT_LIVE_STAGE_STATUSES_TO_SHOW and getAfterStageName all work on this
     * numeric range rather than on the constants themselves.
     */
    AFTER_STAGE_1(149),
    AFTER_STAGE_2(150),
    AFTER_STAGE_3(151),
    AFTER_STAGE_4(152),
    AFTER_STAGE_5(153),
    AFTER_STAGE_6(154),
    AFTER_STAGE_7(155),
    AFTER_STAGE_8(156),
    AFTER_STAGE_9(157),
    AFTER_STAGE_10(158),
    AFTER_STAGE_11(159),
    AFTER_STAGE_12(160),
    AFTER_STAGE_13(161),
    AFTER_STAGE_14(162),
    AFTER_STAGE_15(163),
    AFTER_STAGE_16(164),
    AFTER_STAGE_17(165),
    AFTER_STAGE_18(166),
    AFTER_STAGE_19(167),
    AFTER_STAGE_20(168),
    AFTER_STAGE_21(169),
    AFTER_STAGE_22(170),
    AFTER_STAGE_23(171),
    AFTER_STAGE_24(172),
    AFTER_STAGE_25(173),
    AFTER_STAGE_26(174),
    AFTER_STAGE_27(175),
    AFTER_STAGE_28(176),
    AFTER_STAGE_29(177),
    AFTER_STAGE_30(178),
    /**
     * SET_8 to SET_13, together with LUNCH, TEA and MEDICAL_TIMEOUT, get their names inside the
     * switch of the static block rather than from the explicit puts that follow it.
     */
    SET_8(324),
    SET_9(325),
    SET_10(326),
    SET_11(327),
    SET_12(328),
    SET_13(329),
    LUNCH(333),
    TEA(334),
    MEDICAL_TIMEOUT(335);

    /**
     * Built as an anonymous ArrayList subclass whose instance initialiser adds the ids. This field
     * must stay above NOT_LIVE_STAGE_STATUSES_TO_SHOW: static fields initialise in textual order,
     * so otherwise the addAll there would receive null and fail during class initialisation.
     */
    public static ArrayList<Integer> STAGES_AFTER_DAY = new ArrayList<Integer>() {{
        add(AfterDay1.getId());
        add(AfterDay2.getId());
        add(AfterDay3.getId());
        add(AfterDay4.getId());
        add(AfterDay5.getId());
    }};

    /**
     * Only these three ids count as live for isLive. Stages such as firstHalf, firstSet or
     * HalfTime are not in the list, so isLive returns false for them.
     */
    public static ArrayList<Integer> STAGES_LIVE = new ArrayList<Integer>() {{
        add(EventStage.live.getId());
        add(EventStage.FIRST_ROUND.getId());
        add(EventStage.SECOND_ROUND.getId());
    }};

    /**
     * Holds finished, canceled, Interupted, postponed, Abandoned and Delayed, then the five
     * after-day ids and the thirty after-stage ids, for 41 entries in all.
     */
    public static ArrayList<Integer> NOT_LIVE_STAGE_STATUSES_TO_SHOW = new ArrayList<Integer>() {{
        add(EventStage.finished.getId());
        add(EventStage.canceled.getId());
        add(EventStage.Interupted.getId());
        add(EventStage.postponed.getId());
        add(EventStage.Abandoned.getId());
        add(EventStage.Delayed.getId());
        addAll(EventStage.STAGES_AFTER_DAY);
        // Adds the raw ints 149 through 178 inclusive, boxed to Integer, rather than the constants
        // themselves. Changing the id of AFTER_STAGE_1 or AFTER_STAGE_30 changes how many ids land
        // here.
        for (int i = EventStage.AFTER_STAGE_1.getId(); i <= EventStage.AFTER_STAGE_30.getId(); i++)
            add(i);
    }};


    public boolean isLive() {
        // contains boxes getId() and compares with equals, so membership is decided by id value.
        return EventStage.STAGES_LIVE.contains(this.getId());
    }

    /**
     * Scans the 41-entry list. For example, Delayed (43) yields true, while live (2) and HalfTime
     * (38) yield false.
     */
    public boolean isNotLiveStageStatusToShow() {
        return EventStage.NOT_LIVE_STAGE_STATUSES_TO_SHOW.contains(this.getId());
    }

    public static boolean isAfterDayType(EventStage eventStage) {
        // Calls getId on the argument, so a null eventStage throws NullPointerException. AfterDay3
        // (59) yields true, and AFTER_STAGE_1 (149) yields false.
        return EventStage.STAGES_AFTER_DAY.contains(eventStage.getId());
    }

    public static boolean isAfterStageType(EventStage eventStage) {
        // Uses a range check instead of a list lookup. AFTER_STAGE_5 has id 153, which lies within
        // 149..178, so it returns true; SET_8 at 324 lies above the range and returns false.
        int eventStageId = eventStage.getId();
        return eventStageId >= EventStage.AFTER_STAGE_1.getId() && eventStageId <= EventStage.AFTER_STAGE_30.getId();
    }

    /**
     * Receives every constant through values(). getById resolves ids only through this object.
     */
    private static ParsedKeyByIdent<Integer, EventStage> keysByIdent = new ParsedKeyByIdent<Integer, EventStage>(values(), null);
    /**
     * Short names for the event-list view. The static block fills this map; it runs after these
     * field initialisers, so the map already exists when the puts happen.
     */
    private static HashMap<EventStage, String> namesEventList = new HashMap<>();
    /**
     * Default full names, returned by getName() for every stage outside the after-stage range.
     */
    private static HashMap<EventStage, String> names = new HashMap<>();
    private int id;
    /**
     * True only for constants declared with the two-argument constructor and a true argument.
     */
    private boolean fullTimeStage;
    /**
     * Stages declared with only an id are not full-time stages.
     */
    EventStage(int id) {
        this.id = id;
        fullTimeStage = false;
    }
    EventStage(int id, boolean fullTimeStage) {
        this.id = id;
        this.fullTimeStage = fullTimeStage;
    }

    public int getId() {
        return this.id;
    }
    /**
     * Returns the same value as getId, boxed as Integer to satisfy IdentAble<Integer>.
     */
    @Override
    public Integer getIdent() {
        return this.id;
    }
    public boolean isFullTimeStage() { return fullTimeStage; }

    public static EventStage getById(int id) {
        // Delegates entirely to keysByIdent. The int is boxed to Integer to match the ident type.
        return keysByIdent.getKey(id);
    }

    public String getName(Sport sport) {
        String name = sport.getEventStageName(this);
        // A Sport-specific name takes priority. Only a null from the Sport falls back to the
        // default name, so an empty string from the Sport is returned as it is.
        return name == null ? getName() : name;
    }

    public String getName() {
        // After-stage constants are formatted on every call from a translation template. All other
        // constants read from names, which holds an empty string for stages the static block never
        // names, such as scheduled, extratime or RACE.
        return isAfterStageType(this) ? getAfterStageName(this.id) : names.get(this);
    }

    public String getNameEventList(Sport sport) {
        String nameEventList = sport.getEventStageNameForEventList(this);
        // Falls back to namesEventList directly rather than to getName(), so the after-stage
        // formatting does not apply here. When the Sport returns null, an AFTER_STAGE constant
        // gets the empty string stored for it at class initialisation.
        return nameEventList == null ? namesEventList.get(this) : nameEventList;
    }

    private String getAfterStageName (int stageId) {
        // Converts the id into a 1-based stage number and passes it as the single format argument.
        // AFTER_STAGE_1 (149) gives 149 - 149 + 1 = 1, and AFTER_STAGE_30 (178) gives 30. Unlike
        // the stored names, Translate.get is called again on every invocation here.
        return String.format(Translate.get("TRANS_DEFAULT_MATCH_STATUS_AFTER_STAGE"), stageId - EventStage.AFTER_STAGE_1.getId() + 1);
    }


    static {
        // Every constant first gets an empty string in both maps, so lookups for unnamed stages
        // return "" rather than null.
        for (EventStage eventStage : EventStage.values()) {
            EventStage.names.put(eventStage, "");
            EventStage.namesEventList.put(eventStage, "");
            // The switch names a few constants inline. The default label covers all the others and
            // leaves their empty strings in place; where that label sits among the cases makes no
            // difference.
            switch (eventStage) {
                default:
                    break;
                case SET_8:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET8"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET8"));
                    break;
                case SET_9:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET9"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET9"));
                    break;
                case SET_10:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET10"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET10"));
                    break;
                case SET_11:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET11"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET11"));
                    break;
                case SET_12:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET12"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET12"));
                    break;
                case SET_13:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET13"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET13"));
                    break;
                case FIRST_ROUND:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_ROUND1"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_ROUND1"));
                    break;
                case SECOND_ROUND:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_ROUND2"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_ROUND2"));
                    break;
                case LUNCH:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_LUNCH"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_LUNCH"));
                    break;
                case TEA:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_TEA"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_TEA"));
                    break;
                case MEDICAL_TIMEOUT:
                    names.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_MEDICAL_TIMEOUT"));
                    namesEventList.put(eventStage, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_MEDICAL_TIMEOUT"));
                    break;
            }
        }
        // These puts must come after the loop, because the loop writes an empty string for every
        // constant and would overwrite any put made before it. Each translation is read once here
        // and kept for as long as the class is loaded.
        EventStage.names.put(EventStage.live, Translate.get("TRANS_DEFAULT_MATCH_STATUS_LIVE"));
        EventStage.namesEventList.put(EventStage.live, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_LIVE"));

        // finished
        EventStage.names.put(EventStage.finished, Translate.get("TRANS_DEFAULT_MATCH_STATUS_FIN"));
        EventStage.namesEventList.put(EventStage.finished, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_FIN"));

        // postponed
        EventStage.names.put(EventStage.postponed, Translate.get("TRANS_DEFAULT_MATCH_STATUS_POST"));
        EventStage.namesEventList.put(EventStage.postponed, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_POST"));

        // canceled
        EventStage.names.put(EventStage.canceled, Translate.get("TRANS_DEFAULT_MATCH_STATUS_CANC"));
        EventStage.namesEventList.put(EventStage.canceled, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_CANC"));

        // retired
        EventStage.names.put(EventStage.retired, Translate.get("TRANS_DEFAULT_MATCH_STATUS_RET"));
        EventStage.namesEventList.put(EventStage.retired, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_RET"));

        // walkover
        EventStage.names.put(EventStage.walkover, Translate.get("TRANS_DEFAULT_MATCH_STATUS_WALK"));
        EventStage.namesEventList.put(EventStage.walkover, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_WALK"));


        // 1. half
        EventStage.names.put(EventStage.firstHalf, Translate.get("TRANS_DEFAULT_MATCH_STATUS_1HF"));
        EventStage.namesEventList.put(EventStage.firstHalf, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_1HF"));

        // 2. half
        EventStage.names.put(EventStage.secondHalf, Translate.get("TRANS_DEFAULT_MATCH_STATUS_2HF"));
        EventStage.namesEventList.put(EventStage.secondHalf, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_2HF"));

        // 1. period
        EventStage.names.put(EventStage.firstPer, Translate.get("TRANS_DEFAULT_MATCH_STATUS_1PER"));
        EventStage.namesEventList.put(EventStage.firstPer, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_1PER"));

        // 2. period
        EventStage.names.put(EventStage.secondPer, Translate.get("TRANS_DEFAULT_MATCH_STATUS_2PER"));
        EventStage.namesEventList.put(EventStage.secondPer, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_2PER"));

        // 3. period
        EventStage.names.put(EventStage.thirdPer, Translate.get("TRANS_DEFAULT_MATCH_STATUS_3PER"));
        EventStage.namesEventList.put(EventStage.thirdPer, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_3PER"));

        // 1. set
        EventStage.names.put(EventStage.firstSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET1"));
        EventStage.namesEventList.put(EventStage.firstSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET1"));

        // 2. set
        EventStage.names.put(EventStage.secondSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET2"));
        EventStage.namesEventList.put(EventStage.secondSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET2"));

        // 3. set
        EventStage.names.put(EventStage.thirdSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET3"));
        EventStage.namesEventList.put(EventStage.thirdSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET3"));

        // 4. set
        EventStage.names.put(EventStage.fourthSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET4"));
        EventStage.namesEventList.put(EventStage.fourthSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET4"));

        // 5. set
        EventStage.names.put(EventStage.fitfthSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET5"));
        EventStage.namesEventList.put(EventStage.fitfthSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET5"));

        // 1. quarter
        EventStage.names.put(EventStage.firstQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_1QRT"));
        EventStage.namesEventList.put(EventStage.firstQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_1QRT"));

        // 2. quarter
        EventStage.names.put(EventStage.secondQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_2QRT"));
        EventStage.namesEventList.put(EventStage.secondQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_2QRT"));

        // 3. quarter
        EventStage.names.put(EventStage.thirdQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_3QRT"));
        EventStage.namesEventList.put(EventStage.thirdQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_3QRT"));

        // 4. quarter
        EventStage.names.put(EventStage.fourthQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_4QRT"));
        EventStage.namesEventList.put(EventStage.fourthQrt, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_4QRT"));

        // 1. inning
        EventStage.names.put(EventStage.firstInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_1INN"));
        EventStage.namesEventList.put(EventStage.firstInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_1INN"));

        // 2. inning
        EventStage.names.put(EventStage.secondInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_2INN"));
        EventStage.namesEventList.put(EventStage.secondInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_2INN"));

        // 3. inning
        EventStage.names.put(EventStage.thirdInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_3INN"));
        EventStage.namesEventList.put(EventStage.thirdInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_3INN"));

        // 4. inning
        EventStage.names.put(EventStage.fourthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_4INN"));
        EventStage.namesEventList.put(EventStage.fourthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_4INN"));

        // 5. inning
        EventStage.names.put(EventStage.fitfthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_5INN"));
        EventStage.namesEventList.put(EventStage.fitfthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_5INN"));

        // 6. inning
        EventStage.names.put(EventStage.sixthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_6INN"));
        EventStage.namesEventList.put(EventStage.sixthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_6INN"));

        // 7. inning
        EventStage.names.put(EventStage.seventhInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_7INN"));
        EventStage.namesEventList.put(EventStage.seventhInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_7INN"));

        // 8. inning
        EventStage.names.put(EventStage.eighthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_8INN"));
        EventStage.namesEventList.put(EventStage.eighthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_8INN"));

        // 9. inning
        EventStage.names.put(EventStage.ninthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_9INN"));
        EventStage.namesEventList.put(EventStage.ninthInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_9INN"));

        // Extra inning
        EventStage.names.put(EventStage.ExtraInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_EINN"));
        EventStage.namesEventList.put(EventStage.ExtraInn, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_EINN"));

        // Pending
        EventStage.names.put(EventStage.Pending, Translate.get("TRANS_DEFAULT_MATCH_STATUS_PENDING"));
        EventStage.namesEventList.put(EventStage.Pending, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_PENDING"));

        // ToFinish
        EventStage.names.put(EventStage.ToFinish, Translate.get("TRANS_DEFAULT_MATCH_STATUS_TOFINISH"));
        EventStage.namesEventList.put(EventStage.ToFinish, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_TOFINISH"));

        // Interupted
        EventStage.names.put(EventStage.Interupted, Translate.get("TRANS_DEFAULT_MATCH_STATUS_INT"));
        EventStage.namesEventList.put(EventStage.Interupted, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_INT"));

        // Abandoned
        EventStage.names.put(EventStage.Abandoned, Translate.get("TRANS_DEFAULT_MATCH_STATUS_ABD"));
        EventStage.namesEventList.put(EventStage.Abandoned, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_ABD"));

        // HalfTime
        EventStage.names.put(EventStage.HalfTime, Translate.get("TRANS_DEFAULT_MATCH_STATUS_HT"));
        EventStage.namesEventList.put(EventStage.HalfTime, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_HT"));

        // Delayed
        EventStage.names.put(EventStage.Delayed, Translate.get("TRANS_DEFAULT_MATCH_STATUS_DEL"));
        EventStage.namesEventList.put(EventStage.Delayed, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_DEL"));

        // Paused
        EventStage.names.put(EventStage.Paused, Translate.get("TRANS_DEFAULT_MATCH_STATUS_PAUSE"));
        EventStage.namesEventList.put(EventStage.Paused, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_PAUSE"));

        // firstSetTB
        EventStage.names.put(EventStage.firstSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET1_TIEBREAK"));
        EventStage.namesEventList.put(EventStage.firstSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET1_TIEBREAK"));

        // secondSetTB
        EventStage.names.put(EventStage.secondSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET2_TIEBREAK"));
        EventStage.namesEventList.put(EventStage.secondSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET2_TIEBREAK"));

        // thirdSetTB
        EventStage.names.put(EventStage.thirdSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET3_TIEBREAK"));
        EventStage.namesEventList.put(EventStage.thirdSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET3_TIEBREAK"));

        // fourthSetTB
        EventStage.names.put(EventStage.fourthSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET4_TIEBREAK"));
        EventStage.namesEventList.put(EventStage.fourthSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET4_TIEBREAK"));

        // fitfthSetTB
        EventStage.names.put(EventStage.fitfthSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET5_TIEBREAK"));
        EventStage.namesEventList.put(EventStage.fitfthSetTB, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET5_TIEBREAK"));

        // Awarded
        EventStage.names.put(EventStage.Awarded, Translate.get("TRANS_DEFAULT_MATCH_STATUS_AWARD"));
        EventStage.namesEventList.put(EventStage.Awarded, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_AWARD"));

        // sixthSet
        EventStage.names.put(EventStage.sixthSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET6"));
        EventStage.namesEventList.put(EventStage.sixthSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET6"));

        // seventhSet
        EventStage.names.put(EventStage.seventhSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_SET7"));
        EventStage.namesEventList.put(EventStage.seventhSet, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET7"));

        // AfterDay1
        EventStage.names.put(EventStage.AfterDay1, Translate.get("TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY1"));
        // The after-day stages get fixed translated names here, whereas the after-stage range is
        // formatted on demand in getAfterStageName.
        EventStage.namesEventList.put(EventStage.AfterDay1, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY1"));

        // AfterDay2
        EventStage.names.put(EventStage.AfterDay2, Translate.get("TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY2"));
        EventStage.namesEventList.put(EventStage.AfterDay2, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY2"));

        // AfterDay3
        EventStage.names.put(EventStage.AfterDay3, Translate.get("TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY3"));
        EventStage.namesEventList.put(EventStage.AfterDay3, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY3"));

        // AfterDay4
        EventStage.names.put(EventStage.AfterDay4, Translate.get("TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY4"));
        EventStage.namesEventList.put(EventStage.AfterDay4, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY4"));

        // AfterDay5
        EventStage.names.put(EventStage.AfterDay5, Translate.get("TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY5"));
        EventStage.namesEventList.put(EventStage.AfterDay5, Translate.get("TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY5"));

    }

}
