package eu.ralravik.javalib.data.event.pitchers;

/**
 * Starting pitchers of a baseball event; either may be null.
 */
public interface PitchersModel {
    /**
     * Check for null before reading the name, wins or losses.
     */
    PitcherModel getPitcherHome();

    PitcherModel getPitcherAway();
}
