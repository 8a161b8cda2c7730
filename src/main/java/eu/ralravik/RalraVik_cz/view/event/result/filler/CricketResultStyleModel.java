package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.text.Spannable;

/**
 * A cricket score with its styling and text colour.
 */
public interface CricketResultStyleModel {
    Spannable getScore();

    int getColor();
}
