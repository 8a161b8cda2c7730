/*
 * Decides, from a map of tracking statuses per stage, whether data for an event stage may be
 * shown.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventStage;

import java.util.HashMap;
import java.util.Map;

public class HolesPlayed {

    private static final int ON_COURSE_TRACK_STATUS_WAS_LIVE = 3;
    /**
     * Maps each stage id to the round whose status applies: each round maps to itself, and each
     * after-round stage maps to the round just finished, for example AFTER_ROUND2 to SECOND_ROUND.
     */
    private HashMap<Integer, Integer> eventStageToOnCourseSourceEventStage =
            new HashMap<Integer, Integer>() {{
                put(EventStage.FIRST_ROUND.getId(), EventStage.FIRST_ROUND.getId());
                put(EventStage.SECOND_ROUND.getId(), EventStage.SECOND_ROUND.getId());
                put(EventStage.THIRD_ROUND.getId(), EventStage.THIRD_ROUND.getId());
                put(EventStage.FOURTH_ROUND.getId(), EventStage.FOURTH_ROUND.getId());
                put(EventStage.AFTER_ROUND1.getId(), EventStage.FIRST_ROUND.getId());
                put(EventStage.AFTER_ROUND2.getId(), EventStage.SECOND_ROUND.getId());
                put(EventStage.AFTER_ROUND3.getId(), EventStage.THIRD_ROUND.getId());
            }};

    public boolean canShow(Map<Integer, Integer> statusByStage, int eventStage, int onCourseCheck) {
        boolean result = true;
        // With onCourseCheck 0 the result is always true. Otherwise the mapped round's status must
        // be exactly 3: for example, AFTER_ROUND2 with a SECOND_ROUND status of 3 gives true,
        // while a status of 2 or no entry gives false.
        if (onCourseCheck != 0) {
            Integer onCourseStage = eventStageToOnCourseSourceEventStage.get(eventStage);
            result = statusByStage.get(onCourseStage) != null &&
                    statusByStage.get(onCourseStage) == ON_COURSE_TRACK_STATUS_WAS_LIVE;
        }
        return result;
    }

}
