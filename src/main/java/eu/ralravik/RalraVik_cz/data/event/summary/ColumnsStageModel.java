package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModel;

/**
 * One stage of a no-duel event shown in columns (results per data column).
 */
public interface ColumnsStageModel {

    /**
     * The value this stage row shows in the given data column.
     */
    String getData(int column);

    String getStageName();

    EventDetailLayoutType.StageType getStageType();

    EventDetailLayoutType.LayoutType getLayoutType();

    boolean isLive();

    boolean isCanceled();

    boolean isStageFilled();

    String getDistance();

    boolean isNational();

    /**
     * Model for the click listener of the stage row.
     */
    RaceStageClickListenerModel getRaceStageClickListenerModel();
}
