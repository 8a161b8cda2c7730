/*
 * Getters shared by Sport and SportTypeParams, which both extend this interface. Code that needs
 * only the id, name, resource set and feature switches can therefore accept either type.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.LeagueCategory;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;

public interface SportAndSportTypeParamsIntersection {
    int getId();

    String getMenuSubTitle();

    boolean isMyTeamsEnabled();

    LeagueCategory getLeagueCategory();

    boolean isParticipantPageEnabled();

    boolean isParticipantLogoInEventListEnabled();

    String getName();

    ResourceSet getResourceSet();

    boolean isTeamMemberProfileEnabled();

    boolean isLeagueStagesFragmentEnabled();

    boolean hasMatchHistorySubMenu();

    boolean isEventDetailDisabled();
}
