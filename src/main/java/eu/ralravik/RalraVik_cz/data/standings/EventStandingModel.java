/*
 * Stores one standings table: the display rows, team groups with their teams, qualification and
 * points messages, and the names of the current division and group. Info carries parse state. The
 * parser writes the current division type into it, and addTeamGroup reads that value to mark only
 * the first group of each new division. The model also serves as the tab's data through dataList
 * and tab.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.standings.table.ConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.standings.table.ConvertViewManagerProviderImpl;
import eu.ralravik.javalib.data.StandingsBasicModel;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventStandingModel implements StandingsBasicModel<List<TabListableInterface>> {

    public List<TabListableInterface> dataList;

    public List<TeamGroup> groupTeam = new ArrayList<TeamGroup>();

    public List<QualificationInfo> qualificationList;
    public List<PointsMessageInfo> decisionList;
    public Map<String, QualificationInfo> qualificationByTag = new HashMap<String, QualificationInfo>();
    public String divisionName;
    public String groupName;
    public String extendedName;
    public String parsedPrevDivisionType;
    /**
     * Final and possibly supplied by the caller, so several models built with the same Info share
     * one parse state.
     */
    private final Info info;

    public final ConvertViewManagerProvider convertViewManagerProvider = new ConvertViewManagerProviderImpl();

    public Tab menuTab;

    public EventStandingModel() {
        init();
        info = new Info();
    }

    public EventStandingModel(Info info) {
        init();
        this.info = info;
    }

    /**
     * Any existing dataList is kept rather than replaced. The groups and the qualification and
     * decision lists get new lists. qualificationByTag, extendedName and menuTab are left
     * untouched.
     */
    public void init() {
        parsedPrevDivisionType = "";
        if (dataList == null) {
            dataList = new ArrayList<TabListableInterface>();
        }
        groupTeam = new ArrayList<TeamGroup>();
        qualificationList = new ArrayList<QualificationInfo>();
        decisionList = new ArrayList<PointsMessageInfo>();
        divisionName = null;
        groupName = null;
    }

    public Info getInfo() {
        return info;
    }

    /**
     * add a team group
     */
    public TeamGroup addTeamGroup(TeamGroup teamGroup) {
        // If the parsed division type is null, the group's divisionType is not touched.
        if (info.parsedDivisionType != null) {
            // division type is set only on the first group after it changes
            if (!info.parsedDivisionType.equals(parsedPrevDivisionType)) {
                teamGroup.divisionType = info.parsedDivisionType;
                parsedPrevDivisionType = info.parsedDivisionType;
            } else teamGroup.divisionType = null;
        }
        this.groupTeam.add(teamGroup);

        return teamGroup;
    }

    /**
     * Throws IndexOutOfBoundsException when no group has been added yet.
     */
    public TeamGroup getLastTeamGroup() {
        return groupTeam.get(groupTeam.size() - 1);
    }

    @Override
    public List<TabListableInterface> dataList() {
        return dataList;
    }

    @Override
    public Tab tab() {
        return menuTab;
    }

    /**
     * Folds the live values into the base fields of each team in every group, then clears them
     * (see Team.resetLiveData).
     */
    public void resetLiveData() {
        for (TeamGroup group : groupTeam) {
            for (Team team : group.teams) {
                team.resetLiveData();
            }
        }
    }

    public static class Info {
        public String tabName;

        public String subTabName;
        public String imageUrl;
        /**
         * -1 means no extended id has been parsed yet.
         */
        public int parsedExtendedIdPrev = -1;
        public int parsedExtendedId = -1;
        public String parsedDivisionName;
        public String parsedExtendedName;
        public String parsedDivisionType;
        public String parsedGroupName;
    }
}
