/*
 * Abstract, immutable base holder that identifies a participant page by participant id, page
 * number, sport id and a tab string, storing the values given and exposing them through getters
 * and toString.
 */
package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class ParticipantPageContextHolder<T> implements ContextHolder<T> {

    private final String participantId;
    private final int page;
    private final int sportId;
    private final String tab;

    /**
     * No defaults are applied here: a null participant id or tab is stored and later printed as
     * "null" by toString.
     */
    public ParticipantPageContextHolder(String participantId, int page, int sportId, String tab) {
        this.participantId = participantId;
        this.page = page;
        this.sportId = sportId;
        this.tab = tab;
    }

    @Override
    public String toString() {
        return "ParticipantPageContextHolder{" +
                "participantId='" + participantId + '\'' +
                ", page=" + page +
                ", sportId=" + sportId +
                ", tab=" + tab +
                '}';
    }

    /**
     * @return participant id
     */
    public String getParticipantId() {
        return participantId;
    }

    public int getPage() {
        return page;
    }

    /**
     * @return sport id
     */
    public int getSportId() {
        return sportId;
    }

    public String getTab() {
        return tab;
    }
}
