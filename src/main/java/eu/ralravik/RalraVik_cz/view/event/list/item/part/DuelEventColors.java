/*
 * Applies the highlighted text color to the name and current score of the home or away side of a
 * duel row when the event's highlighter flags that side's current score. It also marks the row's
 * content view selected when either side is highlighted. The color is resolved from the context on
 * every call.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.part;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListDuelViewHolder;

/**
 * Colors the highlighted home/away parts of a duel event.
 */
public class DuelEventColors {

    private final Context context;

    public DuelEventColors(Context context) {
        this.context = context;
    }

    public void updateParts(EventListDuelViewHolder holder, EventModel eventModel) {
        int markColor = ContextCompat.getColor(context, R.color.highlighted_text);
        boolean anyHasColor = false;

        if (eventModel.highlighter.isHighlighted(Highlighter.Type.HOME_CURRENT_SCORE)) {
            anyHasColor = true;

            holder.homeName.setTextColor(markColor);
            holder.homeResultCurrent.setTextColor(markColor);
        }

        if (eventModel.highlighter.isHighlighted(Highlighter.Type.AWAY_CURRENT_SCORE)) {
            anyHasColor = true;

            holder.awayName.setTextColor(markColor);
            if (holder.awayResultCurrent != null) {
                holder.awayResultCurrent.setTextColor(markColor);
            }
        }
        // Selected is also set to false when no side is highlighted, so a row selected by an
        // earlier call is cleared.
        if (holder.contentView != null) {
            holder.contentView.setSelected(anyHasColor);
        }
    }
}
