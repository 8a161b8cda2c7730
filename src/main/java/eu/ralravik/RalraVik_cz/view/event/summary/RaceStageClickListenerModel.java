package eu.ralravik.RalraVik_cz.view.event.summary;

/**
 * What a race row opens when clicked: the tournament stage of the sport.
 */
public interface RaceStageClickListenerModel {
    String getStageId();

    int getSportId();
}
