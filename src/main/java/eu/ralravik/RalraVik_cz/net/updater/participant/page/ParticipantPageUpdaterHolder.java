package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.javalib.net.updater.Updater;

/**
 * The updater of one participant page section, with the participant it belongs to once the page
 * heap knows it.
 */
public interface ParticipantPageUpdaterHolder<T> {

    Updater<T> getUpdater();

    /**
     * Null while the participant is not loaded yet.
     */
    ParticipantModel getParticipant();
}
