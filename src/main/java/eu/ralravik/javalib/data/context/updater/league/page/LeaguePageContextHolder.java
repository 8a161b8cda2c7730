/*
 * Abstract, immutable base holder that identifies a league page by tournament stage id, page
 * section, sport id and page number, storing them at construction and exposing them through
 * getters and toString.
 */
package eu.ralravik.javalib.data.context.updater.league.page;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.league.page.Section;

public abstract class LeaguePageContextHolder<E> implements ContextHolder<E> {
    private final String tournamentStageId;
    private final int sportId;
    private final Section section;
    private final int page;

    public LeaguePageContextHolder(String tournamentStageId, Section section, int sportId, int page) {
        this.tournamentStageId = tournamentStageId;
        this.sportId = sportId;
        // A null section falls back to STANDINGS, so getSection never returns null; the other
        // arguments are stored as given.
        this.section = section == null ? Section.STANDINGS : section;
        this.page = page;
    }

    public String toString() {
        return "ContextHolder{tournamentStageId='" + this.tournamentStageId + '\'' + ", section=" + this.section + ", page=" + this.page + ", sportId=" + this.sportId + '}';
    }

    public String getTournamentStageId() {
        return this.tournamentStageId;
    }

    public Section getSection() {
        return this.section;
    }

    public int getPage() {
        return this.page;
    }

    public int getSportId() {
        return this.sportId;
    }
}
