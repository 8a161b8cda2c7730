/*
 * Bundles four result fillers, two that fill an event view holder and two that fill a TextView,
 * and returns each from its own getter. Instances come only from the Builder, which starts every
 * slot at a static default and lets callers override any slot before build. The list and detail
 * slots default to the same EventScoreResultFiller object. The resolver keeps no other state; each
 * getter returns whatever build received.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter;

import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.DuelEventResultsFormatter;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EmptyTextViewResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EventScoreResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EventScoreResultParticipantPageFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultStyleFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Resolves result fillers for list, detail, detail summary and participant page
 */
public final class EventResultFillerResolverImpl implements EventResultFillerResolver {


    private final ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> detailFiller;
    private final ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> listFiller;
    private final ViewHolderFiller<TextView, EventModel> detailSummaryFiller;
    private final ViewHolderFiller<TextView, EventModel> participantPageFiller;

    /**
     * Parameters come list first, then detail, which is the order build passes them in; changing
     * one order without the other would swap the list and detail fillers.
     */
    private EventResultFillerResolverImpl(ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> listFiller,
                                          ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> detailFiller,
                                          ViewHolderFiller<TextView, EventModel> detailSummaryFiller,
                                          ViewHolderFiller<TextView, EventModel> participantPageFiller) {
        this.detailFiller = detailFiller;
        this.listFiller = listFiller;
        this.detailSummaryFiller = detailSummaryFiller;
        this.participantPageFiller = participantPageFiller;
    }

    @Override
    public ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> getForDetail() {
        return detailFiller;
    }

    @Override
    public ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> getForList() {
        return listFiller;
    }

    @Override
    public ViewHolderFiller<TextView, EventModel> getForDetailSummary() {
        return detailSummaryFiller;
    }

    @Override
    public ViewHolderFiller<TextView, EventModel> getForParticipantPage() {
        return participantPageFiller;
    }


    public static class Builder {

        /**
         * Static, so this one filler, with its duel formatter and style filler, is shared by every
         * builder and by every resolver built without a list or detail override.
         */
        private static final ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel>
                DEFAULT_FILLER_LIST =
                new EventScoreResultFiller(new DuelEventResultsFormatter(), new ResultStyleFiller());

        /**
         * The same object as the list default, not a copy, so a resolver with no overrides returns
         * an identical filler from getForList and getForDetail.
         */
        private static final ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel>
                DEFAULT_FILLER_DETAIL =
                DEFAULT_FILLER_LIST;

        /**
         * Used when setDetailSummaryFiller is never called; unlike the list and detail slots, this
         * slot defaults to its own TextView filler class.
         */
        private static final ViewHolderFiller<TextView, EventModel>
                DEFAULT_FILLER_DETAIL_SUMMARY =
                new EmptyTextViewResultFiller();

        private static final ViewHolderFiller<TextView, EventModel>
                DEFAULT_FILLER_PARTICIPANT_PAGE =
                new EventScoreResultParticipantPageFiller();

        /**
         * Each slot keeps its default until a setter replaces it; the setters accept any value,
         * including null, and build passes it through unchecked.
         */
        private ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> detailFiller = DEFAULT_FILLER_DETAIL;
        private ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> listFiller = DEFAULT_FILLER_LIST;
        private ViewHolderFiller<TextView, EventModel> detailSummaryFiller = DEFAULT_FILLER_DETAIL_SUMMARY;
        private ViewHolderFiller<TextView, EventModel> participantPageFiller = DEFAULT_FILLER_PARTICIPANT_PAGE;

        public Builder setDetailFiller(ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> detailFiller) {
            this.detailFiller = detailFiller;
            return this;
        }

        public Builder setListFiller(ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> listFiller) {
            this.listFiller = listFiller;
            return this;
        }

        public Builder setDetailSummaryFiller(ViewHolderFiller<TextView, EventModel> detailSummaryFiller) {
            this.detailSummaryFiller = detailSummaryFiller;
            return this;
        }

        public Builder setParticipantPageFiller(ViewHolderFiller<TextView, EventModel> participantPageFiller) {
            this.participantPageFiller = participantPageFiller;
            return this;
        }

        /**
         * Creates a new resolver from the current slots on each call, so later setter calls affect
         * only later builds.
         */
        public EventResultFillerResolver build() {
            return new EventResultFillerResolverImpl(listFiller, detailFiller, detailSummaryFiller, participantPageFiller);
        }
    }
}
