/*
 * Pairs a participant page updater with a participant lookup. getUpdater returns the updater given
 * at construction, while getParticipant asks the EventHeap on each call, so the result reflects
 * what the heap holds for that id at that moment.
 */
package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.javalib.net.updater.Updater;

public class ParticipantPageUpdaterHolderImpl<T> implements ParticipantPageUpdaterHolder<T> {

    private final Updater<T> updater;
    private final EventHeap eventHeap;
    private final String participantId;

    public ParticipantPageUpdaterHolderImpl(Updater<T> updater, EventHeap eventHeap, String participantId) {
        this.updater = updater;
        this.eventHeap = eventHeap;
        this.participantId = participantId;
    }


    @Override
    public Updater<T> getUpdater() {
        return updater;
    }

    @Override
    public ParticipantModel getParticipant() {
        return eventHeap.getParticipant(participantId);
    }
}
