/*
 * Contract for collecting team members during a feed: init resets the collection, addPlayer adds
 * one member and getDataList returns rows for a sport.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.lineup.Team;

import java.util.List;

public interface TeamMembersModel {
    void init();
    void addPlayer(Team team, String id, String name, int countryId);
    List<TabFragment.TabListableInterface> getDataList(int sportId);
}
