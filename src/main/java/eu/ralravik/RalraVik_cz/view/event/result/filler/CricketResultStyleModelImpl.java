/*
 * Mutable holder for a score and a color resource id. The fillers here each keep one instance and
 * overwrite both values on every fill.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.text.Spannable;

public final class CricketResultStyleModelImpl implements CricketResultStyleModel {

    private Spannable score;
    private int color;

    public void setScore(Spannable score) {
        this.score = score;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public Spannable getScore() {
        return score;
    }

    @Override
    public int getColor() {
        return color;
    }
}
