/*
 * Collects the per-part fillers for the summary view, in order, and passes the list to a
 * SummaryFiller. setDefaultFillers clears anything added before it and puts in the standard nine,
 * so fillers meant to extend the defaults must be added after that call.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.ArrayList;
import java.util.List;

public class SummaryFillerBuilder {

    private final List<ViewHolderFiller<View, EventModel>> fillers;

    public SummaryFillerBuilder(){
        this.fillers = new ArrayList<>();
    }

    public SummaryFillerBuilder addFiller(ViewHolderFiller<View, EventModel> filler) {
        this.fillers.add(filler);
        return this;
    }

    public SummaryFillerBuilder setDefaultFillers(){
        fillers.clear();
        // Fillers are listed in this order; BaseballSentenceFiller and MatchTimesFiller both set
        // the extra-row separator.
        addFiller(new ResultsFiller())
                .addFiller(new BestOfFramesFiller())
                .addFiller(new FinalScoreFiller())
                .addFiller(new WinnerNameFiller())
                .addFiller(new ServiceFiller())
                .addFiller(new ParticipantNameFiller())
                .addFiller(new HighlightResultsFiller())
                .addFiller(new BaseballSentenceFiller())
                .addFiller(new MatchTimesFiller());
        return this;
    }

    public SummaryFiller build(){
        // Each call makes a new SummaryFiller from the current list.
        return new SummaryFiller(fillers);
    }

}
