/*
 * Supplies the event's cricket detail sentence as an info sentence, with red styling while the
 * event is live and black text on a white background otherwise; the event model is set before use
 * and cleared by recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;

public class InfoSentenceMatchModelImpl implements InfoSentenceModel {

    /**
     * Must be set through setEventModel before any getter, since each getter reads it directly.
     */
    private EventModel eventModel;

    public void recycle() {
        this.eventModel = null;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    @Override
    public String getText() {
        return eventModel.detailCricketSentence;
    }

    @Override
    public int getTextColor() {
        return isLive() ? R.color.red_text_labels : R.color.fcl_black_like;
    }

    @Override
    public int getBackgroundResource() {
        return isLive() ? R.drawable.event_detail_event_info_red : R.drawable.event_detail_event_info_white;
    }

    private boolean isLive() {
        return eventModel.isLive();
    }
}
