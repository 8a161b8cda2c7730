package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.content.Context;
import android.view.LayoutInflater;

import eu.ralravik.RalraVik_cz.view.AbstractEventDetailSummaryView;
import eu.ralravik.RalraVik_cz.view.EventDetailSummaryVerticalView;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFiller;

/**
 * Summary rows filled by the sport's summary filler.
 */
public class SummaryViewFactoryImpl implements SummaryViewFactory {

    /**
     * Passed to every view this factory makes; one filler serves them all, so it must keep no
     * per-view state.
     */
    private final SummaryFiller summaryFiller;

    public SummaryViewFactoryImpl(SummaryFiller summaryFiller) {
        this.summaryFiller = summaryFiller;
    }

    @Override
    public AbstractEventDetailSummaryView makeView(Context context, LayoutInflater inflater) {
        return new EventDetailSummaryVerticalView(context, inflater, summaryFiller);
    }
}
