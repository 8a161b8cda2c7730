/*
 * Gives an info model for a tournament template id, and one model for all matches together.
 */
package eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider;

import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;

public interface InfoProvider {

    ListRowInfoModel getFor(String templateId);

    ListRowInfoModel getForAllMatches();

}
