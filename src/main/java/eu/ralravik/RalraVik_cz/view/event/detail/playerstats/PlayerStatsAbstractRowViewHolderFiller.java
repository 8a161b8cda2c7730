/*
 * Writes a stats row's values into the holder's column text views by index and hides views beyond
 * the row's value count. It also sets each shown column's width from its size entry and its
 * gravity from its alignment code.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.data.EventPlayerStatisticsModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.HashMap;
import java.util.Map;

public class PlayerStatsAbstractRowViewHolderFiller<M extends EventPlayerStatisticsModel.AbstractRow> implements ViewHolderFiller<PlayerStatsAbstractRowViewHolder, M> {

    /**
     * Caches pixel widths by size value, so Common.dimensionToPx runs once per distinct size per
     * filler instance.
     */
    private Map<Integer, Integer> columnSizeCache = new HashMap<>();

    @Override
    public void fillHolder(Context c, PlayerStatsAbstractRowViewHolder viewHolder, M row) {
        int index = 0;
        for (TextView textView : viewHolder.values) {
            // Views past the value count are hidden; for example, with 5 views and 3 values, the
            // last two become GONE.
            if (row.values.length > index) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(row.values[index]);

                // The cast requires each column view's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // A missing size entry or -1 leaves the current width, which on a reused view may
                // still be the one set for an earlier row.
                if (row.sizes.length > index && row.sizes[index] != -1) {
                    if (!columnSizeCache.containsKey(row.sizes[index])) {
                        columnSizeCache.put(row.sizes[index], Common.dimensionToPx(row.sizes[index]));
                    }
                    layoutParams.width = columnSizeCache.get(row.sizes[index]);
                }
                textView.setLayoutParams(layoutParams);

                // Alignment code 2 is right, 1 is left; any other code or a missing entry centers
                // the text.
                if (row.aligments.length > index && row.aligments[index] == 2) {
                    textView.setGravity(Gravity.RIGHT);
                } else if (row.aligments.length > index && row.aligments[index] == 1) {
                    textView.setGravity(Gravity.LEFT);
                } else {
                    textView.setGravity(Gravity.CENTER);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            index++;
        }
    }
}
