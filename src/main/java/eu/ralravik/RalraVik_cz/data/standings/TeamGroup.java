/*
 * A group of teams within a standings table, shown as a header row with column labels. Column
 * labels come from the group's own array first, then from the shared defaults, then an empty
 * string. Teams are appended in order, and the last one added is what getActualTeamInGroup
 * returns.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import android.view.View;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.EventStandingViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

import java.util.ArrayList;

public class TeamGroup extends TableTabListable {

    protected static final String EMPTY_COLUMN_LABEL = "";

    /**
     * Translated once, when the class is initialized. There are five columns, and the first two
     * are blank.
     */
    protected static String[] defaultColumnLabels = {
            EMPTY_COLUMN_LABEL, EMPTY_COLUMN_LABEL, Translate.get("TRANS_MATCHES_PLAYED_SHORT"),
            Translate.get("TRANS_GOALS_SHORT"), Translate.get("TRANS_POINTS_SHORT")};

    public String groupName;

    /**
     * Refers to the same array object as the defaults, so writing into an element would change the
     * defaults for every group. Replace the whole array instead.
     */
    public String[] columnLabels = TeamGroup.defaultColumnLabels;

    public ArrayList<Team> teams = new ArrayList<Team>();

    /**
     * division type of the first group in a division, null otherwise
     */
    public String divisionType;

    public TeamGroup(String groupName) {
        this.groupName = groupName;
    }

    public void addTeam(Team actualTeam) {
        teams.add(actualTeam);
    }

    /**
     * Throws IndexOutOfBoundsException when the group has no teams.
     */
    public Team getActualTeamInGroup() {
        return teams.get(teams.size() - 1); // returns last team
    }

    /**
     * Returns null when the array is null, too short, or has a null entry. A negative columnId
     * passes the length check and then throws.
     */
    protected static String getColumnLabel(String[] labels, int columnId) {
        return labels != null && labels.length > columnId && labels[columnId] != null
                ? labels[columnId] : null;
    }

    /**
     * With labels "#" and null, column 1 falls back to the default blank label. Column 7 is
     * missing from both arrays, so it gives an empty string.
     */
    public String getColumnLabel(int columnId) {
        // try the team group's own columnLabel
        String label = getColumnLabel(columnLabels, columnId);
        if (label == null) { // if null use default
            label = getColumnLabel(defaultColumnLabels, columnId);
            if (label == null) { // null -> empty string (shouldnt happen)
                label = EMPTY_COLUMN_LABEL;
            }
        }
        return label;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        return EventStandingViewFiller.fillTeamGroupView(
                settings.inflater(),
                settings.convertView(),
                settings.parent(),
                this,
                null
        );
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }

    /**
     * Live values are held only by the teams, so the group has nothing to reset.
     */
    @Override
    public void resetLiveData() {
    }

    @Override
    public TabFragment.TabListableInterface.ViewType getViewType() {
        return TabFragment.TabListableInterface.ViewType.STANDING_TEAM_GROUP;
    }
}
