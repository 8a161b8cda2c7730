/*
 * Mutable view model for one meeting row. MeetingRowTransformer fills it field by field, and
 * recycle resets it so one instance can serve many rows.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModelImpl;

public class MeetingRowModelImpl implements MeetingRowModel {

    private String raceName;
    /**
     * Stored as the interface type, but its setter only accepts the concrete
     * ExtendedParticipantRankModelImpl.
     */
    private ExtendedParticipantRankModel extendedEventParticipantRankModel;
    private int sportId;
    private String tournamentStageId;

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setTournamentStageId(String tournamentStageId) {
        this.tournamentStageId = tournamentStageId;
    }

    /**
     * Package-private, as are the rank-model setter and recycle, whereas the sport and stage
     * setters are public.
     */
    void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    void setExtendedParticipantRankModel(ExtendedParticipantRankModelImpl extendedEventParticipantRankModel) {
        this.extendedEventParticipantRankModel = extendedEventParticipantRankModel;
    }

    @Override
    public String getRaceName() {
        return raceName;
    }

    @Override
    public ExtendedParticipantRankModel getExtendedEventParticipantRankModel() {
        return extendedEventParticipantRankModel;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String getTournamentStageId() {
        return tournamentStageId;
    }

    /**
     * Resets every field to its default, with sportId going to 0. After a recycle, a setter that
     * is skipped on the next fill leaves an empty value instead of a stale one from an earlier
     * row.
     */
    void recycle() {
        this.raceName = null;
        this.extendedEventParticipantRankModel = null;
        this.sportId = 0;
        this.tournamentStageId = null;
    }
}
