/*
 * Creates a Season from name, tournament and stage ids, and stats type.
 */
package eu.ralravik.javalib.mvp.league.page.model.seasons;

public interface SeasonFactory {
    public Season make(String name, String tournamentId, String tournamentStageId, int statsType);
}
