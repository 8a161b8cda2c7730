package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.content.Context;
import android.view.LayoutInflater;

import eu.ralravik.RalraVik_cz.view.AbstractEventDetailSummaryView;

/**
 * Makes the view of the horizontal summary row of a sport.
 */
public interface SummaryViewFactory {
    /**
     * Each sport supplies its own implementation, e.g. golf's or the filler-driven one.
     */
    AbstractEventDetailSummaryView makeView(Context context, LayoutInflater inflater);
}
