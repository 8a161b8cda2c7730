/*
 * Keeps the row view and its label TextView for later filling, and sets the row icon to a calendar
 * drawable once at construction, so the row layout must contain views with the ids label and icon.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class MatchesEmptyListHolder {

    public View viewMatch;
    public TextView textMessage;

    public MatchesEmptyListHolder(View row) {
        viewMatch = row;
        textMessage = (TextView) row.findViewById(R.id.label);
        ((ImageView)row.findViewById(R.id.icon)).setImageResource(R.drawable.icon_calendar_quick_day);
    }
}
