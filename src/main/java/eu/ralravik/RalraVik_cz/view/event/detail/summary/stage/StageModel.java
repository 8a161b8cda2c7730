package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

/**
 * A stage (half, period, set ...) row of the summary with its result per side.
 */
public interface StageModel {
    String getName();

    /**
     * Text as displayed, so results that are not numbers pass through unchanged.
     */
    String getResultHome();

    String getResultAway();

    int getSportId();
}
