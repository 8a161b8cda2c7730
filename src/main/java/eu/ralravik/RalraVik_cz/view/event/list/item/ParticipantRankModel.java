/*
 * Read-only rank data for a participant row: rank text, tie flag, status code, stage type and the
 * flags that decide whether the rank is shown, a status is shown or the row stays blank. Status
 * codes are plain ints limited by a source-retained IntDef, so the restriction is checked only by
 * lint in source and does not exist at runtime.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.support.annotation.IntDef;

import eu.ralravik.RalraVik_cz.data.EventStageType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ParticipantRankModel {

    /**
     * Zero means no status; the filler treats it like any unlisted code and shows the rank.
     */
    int EMPTY_STATUS = 0;
    int STATUS_CUT_OFF = 280;
    int STATUS_DISQUALIFIED = 281;

    int STATUS_DID_NOT_START = 282;
    int STATUS_DID_NOT_FINISH = 283;
    int STATUS_MADE_CUT_DID_NOT_FINISH = 284;
    int STATUS_WITHDRAWN = 285;
    int STATUS_RETIRED = 291;
    int STATUS_NON_RUNNER = 326;
    int STATUS_PULLED_UP = 327;
    int STATUS_UNSEATED_RIDER = 328;
    int STATUS_RAN_OUT = 329;
    int STATUS_FALL = 330;
    int STATUS_BROUGHT_DOWN = 331;
    int STATUS_HIT_RAILS = 332;
    int STATUS_REFUSED_TO_RACE = 333;
    int STATUS_SLIPPED_UP = 356;
    int STATUS_DID_NOT_CLASSIFIED = 294;
    int STATUS_DID_NOT_QUALIFY = 300;
    int STATUS_OWNER_POINTS = 301;
    int STATUS_ALSO_RUN = 359;

    /**
     * Lists every status constant above, so a new code must be added both as a constant and here
     * to pass the lint check.
     */
    @IntDef({EMPTY_STATUS, STATUS_CUT_OFF, STATUS_DISQUALIFIED, STATUS_DID_NOT_START,
            STATUS_DID_NOT_FINISH, STATUS_MADE_CUT_DID_NOT_FINISH, STATUS_WITHDRAWN,
            STATUS_RETIRED, STATUS_NON_RUNNER, STATUS_PULLED_UP, STATUS_UNSEATED_RIDER,
            STATUS_RAN_OUT, STATUS_FALL, STATUS_BROUGHT_DOWN, STATUS_HIT_RAILS,
            STATUS_REFUSED_TO_RACE, STATUS_SLIPPED_UP, STATUS_DID_NOT_CLASSIFIED,
            STATUS_ALSO_RUN, STATUS_DID_NOT_QUALIFY, STATUS_OWNER_POINTS})
    @Retention(RetentionPolicy.SOURCE)
    @interface ParticipantStatus {}

    String eventParticipantRank();

    boolean eventParticipantRankTied();

    @ParticipantStatus int eventParticipantStatus();

    boolean hasEmptyCurrentResult();

    boolean isParticipantStatusStartTime();

    EventStageType eventStageType();

    /**
     * When true, the filler ignores the status and shows the rank.
     */
    boolean showRankInsteadOfStatus();
}
