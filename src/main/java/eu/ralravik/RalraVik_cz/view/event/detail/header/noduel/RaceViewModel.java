/*
 * Read contract for a race header: participant data, raw participant name, main stage (checked for
 * null by the filler) and info sentence.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;

public interface RaceViewModel {
    ParticipantViewModel getParticipantViewModel();
    String getParticipantName();
    ColumnsStageModel getMainStage();
    InfoSentenceModel getInfoSentenceModel();
}
