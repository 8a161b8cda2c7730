/*
 * Mutable holder for a home and an away pitcher model; setters store the references as given, and
 * getters return them, or null until set.
 */
package eu.ralravik.javalib.data.event.pitchers;

public class PitchersModelImpl implements PitchersModel {

    PitcherModel pitcherHome;
    PitcherModel pitcherAway;

    @Override
    public PitcherModel getPitcherHome() {
        return pitcherHome;
    }

    @Override
    public PitcherModel getPitcherAway() {
        return pitcherAway;
    }

    public void setPitcherHome(PitcherModel pitcherHome) {
        this.pitcherHome = pitcherHome;
    }

    public void setPitcherAway(PitcherModel pitcherAway) {
        this.pitcherAway = pitcherAway;
    }
}
