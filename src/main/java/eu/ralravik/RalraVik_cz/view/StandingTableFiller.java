/*
 * Binds one team's standing to a table row, in the adapter view-holder style. It inflates a new
 * row and caches its child views in a ViewHolder stored as the view tag, or reuses a recycled row.
 * The first-ranked row of a group also shows a header block, and the group-name line appears only
 * when the team has a group name.
 */
package eu.ralravik.RalraVik_cz.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.StandingTableModel;

public class StandingTableFiller extends ViewFiller {
    public static View fillTeamView(LayoutInflater inflater, View view, ViewGroup parent,
                                    StandingTableModel.TeamStanding teams) {
        ViewHolder viewHolder;
        // A null view means nothing to recycle; otherwise the tag must be the ViewHolder set by an
        // earlier call.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.fragment_standing_table_row, parent, false);
            viewHolder.tvRank = (TextView) view.findViewById(R.id.tvRank);
            viewHolder.tvTeamName = (TextView) view.findViewById(R.id.tvTeamName);
            viewHolder.tvMatchCount = (TextView) view.findViewById(R.id.tvMatchCount);
            viewHolder.tvScore = (TextView) view.findViewById(R.id.tvScore);
            viewHolder.tvPoints = (TextView) view.findViewById(R.id.tvPoints);

            viewHolder.headerContainer = (LinearLayout) view.findViewById(R.id.tableHeaderContainer);
            viewHolder.tvHeader = (TextView) viewHolder.headerContainer.findViewById(R.id.tvHeader);
            viewHolder.headerLabel = (LinearLayout) viewHolder.headerContainer.findViewById(R.id.tableHeaderLabel);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // Every branch sets the container's visibility because recycled rows keep their old state.
        // Rank other than 1 hides the whole header. Rank 1 with a group name shows the name and
        // the column labels. Rank 1 without one hides only the name line.
        if (teams.ranking != 1) {
            viewHolder.headerContainer.setVisibility(View.GONE);
        } else if (teams.ranking == 1 && teams.gName != null) {
            viewHolder.headerContainer.setVisibility(View.VISIBLE);
            viewHolder.tvHeader.setVisibility(View.VISIBLE);
            viewHolder.headerLabel.setVisibility(View.VISIBLE);
        } else if (teams.ranking == 1 && teams.gName == null) {
            viewHolder.headerContainer.setVisibility(View.VISIBLE);
            viewHolder.tvHeader.setVisibility(View.GONE);
            viewHolder.headerLabel.setVisibility(View.VISIBLE);
        }

        // Adding "" turns a null group name into the text "null", but the branches above keep the
        // name hidden in that case.
        viewHolder.tvHeader.setText(teams.gName + "");
        // Numeric fields are converted with String.valueOf before display, while score is set
        // directly as text.
        viewHolder.tvRank.setText(String.valueOf(teams.ranking));
        viewHolder.tvTeamName.setText(teams.teamName);
        viewHolder.tvMatchCount.setText(String.valueOf(teams.matchCount));
        viewHolder.tvScore.setText(teams.score);
        viewHolder.tvPoints.setText(String.valueOf(teams.points));
        return view;
    }

    /**
     * Cached child lookups for one row, so that a recycled row needs no repeat findViewById calls.
     */
    static class ViewHolder {
        TextView tvRank;
        TextView tvTeamName;
        TextView tvMatchCount;
        TextView tvScore;
        TextView tvPoints;
        TextView tvHeader;
        LinearLayout headerContainer;
        LinearLayout headerLabel;
    }

}
