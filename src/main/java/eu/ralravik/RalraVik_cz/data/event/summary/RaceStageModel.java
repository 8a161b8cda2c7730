package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModel;

import java.util.Set;

/**
 * One stage of a race in the event summary.
 */
public interface RaceStageModel {

    String getTimeOverall();

    String getTimeGap();

    String getStageName();

    String getRank();

    boolean isLive();

    String getCurrentDistance();

    /**
     * All jerseys held in this stage, without duplicates. The set may be empty.
     */
    Set<Jersey> getJersey();

    boolean isMain();

    String getStatusShortName();

    boolean isCanceled();

    RaceStageClickListenerModel getRaceStageClickListenerModel();

    String getCurrentLap();
}
