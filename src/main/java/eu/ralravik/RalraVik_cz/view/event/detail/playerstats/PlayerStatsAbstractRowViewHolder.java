package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The value cells of a player statistics row or header: the text views directly inside the given
 * row, in column order.
 */
public class PlayerStatsAbstractRowViewHolder {

    public final List<TextView> values = new ArrayList<>();

    public PlayerStatsAbstractRowViewHolder(View valuesWrapper) {
        // A view that is not a group yields an empty list rather than an error.
        if (valuesWrapper instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) valuesWrapper;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only direct children; other views are skipped, so list index may differ from
                // child index.
                if (group.getChildAt(i) instanceof TextView) {
                    values.add((TextView) group.getChildAt(i));
                }
            }
        }
    }
}
