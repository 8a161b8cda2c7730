package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import android.view.View;

/**
 * Gives the width a view needs, margins included.
 */
public interface ViewMeasure {
    /**
     * Margins are included, so summing the results gives the space a row of views takes.
     */
    int getWidth(View view);
}
