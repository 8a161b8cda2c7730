/*
 * Provides a summary view whose content is filled by a SummaryFiller once the base class has run
 * initView, using the event model held in model. By default the filler is built from an empty
 * list. The four-argument constructor replaces it with the caller's filler, which then controls
 * what is drawn.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFiller;

import java.util.ArrayList;

public final class EventDetailSummaryVerticalView extends AbstractEventDetailSummaryView {

    private SummaryFiller summaryFiller = new SummaryFiller(new ArrayList<>());

    public EventDetailSummaryVerticalView(Context context) {
        super(context);
    }

    public EventDetailSummaryVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventDetailSummaryVerticalView(Context context,
                                          AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EventDetailSummaryVerticalView(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    /**
     * Goes through the inflater constructor first, so the base setup is done before the supplied
     * filler replaces the default one.
     */
    public EventDetailSummaryVerticalView(Context context, LayoutInflater inflater, SummaryFiller fillers){
        this(context, inflater);
        summaryFiller = fillers;
    }

    @Override
    protected void initView() {
        super.initView();
        summaryFiller.fillHolder(context, this, model.eventModel);

    }

}
