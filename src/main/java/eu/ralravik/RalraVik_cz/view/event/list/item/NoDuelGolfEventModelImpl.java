/*
 * Reusable model for one golf no-duel row: it holds the event model plus the no-duel and golf
 * results sub-models, each set separately. Name, hole info, par difference, status and highlight
 * checks all read straight from eventModel, so setEventModel must be called before any of them.
 * recycle drops all three references so the instance can be filled again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;

public class NoDuelGolfEventModelImpl implements NoDuelGolfEventModel {
    private EventModel eventModel;
    private NoDuelEventModel noDuelEventModel;
    private GolfResultsModel golfResultsModel;

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }

    public void setGolfResultsModel(GolfResultsModel golfResultsModel) {
        this.golfResultsModel = golfResultsModel;
    }

    @Override
    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    @Override
    public GolfResultsModel getGolfResultsModel() {
        return golfResultsModel;
    }

    @Override
    public String getPlayerName() {
        return eventModel.homeName;
    }

    @Override
    public String getEventParticipantHoleInfo() {
        return eventModel.eventParticipantHoleInfo;
    }

    @Override
    public boolean isHighlighted(Highlighter.Type type) {
        // Delegates to the event's highlighter, so the answer follows that event's current
        // highlight state for the given type.
        return eventModel.highlighter.isHighlighted(type);
    }

    @Override
    public int getEventParticipantParDiff() {
        return eventModel.eventParticipantParDiff;
    }

    @Override
    public int getEventParticipantStatus() {
        return eventModel.eventParticipantStatus;
    }

    /**
     * After recycle the sub-model getters return null and the getters that read eventModel throw
     * NullPointerException until the setters run again.
     */
    public void recycle() {
        eventModel = null;
        noDuelEventModel = null;
        golfResultsModel = null;
    }
}
