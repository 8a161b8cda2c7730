/*
 * Read-only view of a season: name, stats type, tournament and stage ids.
 */
package eu.ralravik.javalib.mvp.league.page.model.seasons;

public interface Season {

    String getName();

    int getStatsType();

    String getTournamentId();

    String getTournamentStageId();

}
