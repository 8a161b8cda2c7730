/*
 * Fills the standings-style header shown above a ranking. The text is the ranking name followed by
 * its date, formatted in the time zone from the injected provider, and the background is set to
 * the header color.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;

public class HeaderHolderFiller
        implements ViewHolderFiller<eu.ralravik.RalraVik_cz.view.standings.HeaderViewHolder, Ranking> {

    private final TimeZoneProvider timeZoneProvider;

    public HeaderHolderFiller(TimeZoneProvider timeZoneProvider) {
        this.timeZoneProvider = timeZoneProvider;
    }

    @Override
    public void fillHolder(Context ctx, eu.ralravik.RalraVik_cz.view.standings.HeaderViewHolder holder,
            Ranking ranking) {
        // getInTZFromSeconds reads ranking.getDate() as seconds, so the date must be in seconds,
        // not milliseconds.
        String time = TimeDateFormatter.DATE.getInTZFromSeconds(timeZoneProvider, ranking.getDate());
        holder.txt.setText(ranking.getName() + " - " + time);
        // The background is set on every fill, so a reused header view always gets the header
        // color.
        holder.root.setBackgroundColor(ctx.getResources().getColor(R.color.header));
    }
}
