package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.content.Context;
import android.view.LayoutInflater;

import eu.ralravik.RalraVik_cz.view.AbstractEventDetailSummaryView;
import eu.ralravik.RalraVik_cz.view.EventDetailGolfSummaryView;

/**
 * Golf summary rows: one row per round.
 */
public class GolfSummaryViewFactory implements SummaryViewFactory {
    @Override
    public AbstractEventDetailSummaryView makeView(Context context, LayoutInflater inflater) {
        // Golf has its own view, not the filler-driven one of SummaryViewFactoryImpl.
        return new EventDetailGolfSummaryView(context, inflater);
    }
}
