/*
 * Binds the standings table's team rows and group headers for a list, reusing recycled views
 * through a holder stored in each view's tag. fillTeamView inflates or reuses a row and then
 * writes the rank badge, team logo, team name with an optional live position change marker, a live
 * match score chip, and the match count, score and points. Live values are shown in the live color
 * and take the place of standard values whenever they are present. Two private helpers attach
 * click listeners that queue tasks on LsFragmentActivity.ActivityTaskQueue, one to open a
 * participant page and one to open the live match detail. fillTeamGroupView recycles header views
 * the same way, shows or hides the division and group name, and fills five column labels.
 */
package eu.ralravik.RalraVik_cz.view;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageImpl;
import eu.ralravik.RalraVik_cz.data.standings.Team;
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class EventStandingViewFiller extends ViewFiller {
    /**
     * These colors and sizes are read once, when the class is initialized, from the context and
     * resources inherited from ViewFiller; later changes to those fields are not picked up here.
     */
    private static int liveValueColor = ContextCompat.getColor(context, R.color.red_text_labels);
    private static int stdValueColor = ContextCompat.getColor(context, R.color.fcl_black_like);
    private static int losTeamColor = ContextCompat.getColor(context, R.color.red4);
    private static int winTeamColor = ContextCompat.getColor(context, R.color.green);
    private static int positionChangeFontSize = resources.getDimensionPixelSize(R.dimen.event_detail_start_time_size);
    /**
     * Corner radius for the rank badge, produced by Common.dimensionToPx from 6 and passed to
     * GradientDrawable.setCornerRadius as a pixel value.
     */
    private static final int CORNER_RANK_TABLE_DP = Common.dimensionToPx(6);

    /**
     * Returns either the given view with its fields rebound or a newly inflated row. The caller
     * must use the returned view, because a new one is created whenever v cannot be reused.
     */
    public static View fillTeamView(LayoutInflater inflater, View v, ViewGroup parent, int sportId, Team team) {

        ViewHolderStanding viewHolderStanding;

        // The instanceof check also rejects views whose tag holds a ViewHolderGroup, so a recycled
        // group header is never bound as a team row.
        if (v == null || !(v.getTag() instanceof ViewHolderStanding)) {

            // inflate view & create viewHolder
            viewHolderStanding = new ViewHolderStanding();
            v = inflater.inflate(R.layout.fragment_standing_table_row, parent, false);

            // get elements
            viewHolderStanding.teamContainer = (LinearLayout) v.findViewById(R.id.llTeamContainer);
            viewHolderStanding.tvRank = (TextView) v.findViewById(R.id.tvRank);

            // Default shaped tvRank
            viewHolderStanding.tvRankBg = new GradientDrawable();
            viewHolderStanding.tvRankBg.setCornerRadius(CORNER_RANK_TABLE_DP);
            viewHolderStanding.tvRank.setBackground(viewHolderStanding.tvRankBg);

            viewHolderStanding.smvTeamImage = (SpriteMapView) v.findViewById(R.id.smvTeamImage);
            viewHolderStanding.tvTeamName = (TextView) v.findViewById(R.id.tvTeamName);
            viewHolderStanding.tvMatchCount = (TextView) v.findViewById(R.id.tvMatchCount);
            viewHolderStanding.tvScore = (TextView) v.findViewById(R.id.tvScore);
            viewHolderStanding.tvPoints = (TextView) v.findViewById(R.id.tvPoints);
            viewHolderStanding.liveMatchScore = (TextView) v.findViewById(R.id.liveMatchScore);

            // set tag to view
            v.setTag(viewHolderStanding);

        } else {
            // get holder from tag
            viewHolderStanding = (ViewHolderStanding) v.getTag();
        }

        // set background
        if (team.selected) {
            // Both branches set the background, because a recycled row would otherwise keep the
            // highlight from the team it showed before.
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.highlighted_background));
        } else {
            v.setBackgroundColor(0);
        }

        // set participantPage on click
        fillParticipantPageOnClick(viewHolderStanding.teamContainer, team, sportId);

        // rank
        int colorRank = 0;
        // For example, ranking 3 is shown as "3.".
        viewHolderStanding.tvRank.setText(String.valueOf(team.ranking) + ".");
        // A color of 0 means fully transparent ARGB. Without a qualification color the badge
        // therefore has no fill and gets black text, and with one it gets white text on the
        // colored fill.
        if (team.qualification != null && team.qualification.color != 0) {
            colorRank = team.qualification.color;
            viewHolderStanding.tvRank.setTextColor(0xffffffff);
        } else {
            viewHolderStanding.tvRank.setTextColor(0xff000000);
        }
        viewHolderStanding.tvRankBg.setColor(colorRank);

        // team image
        if (team.imageUrl != null) {
            viewHolderStanding.smvTeamImage.setVisibility(View.VISIBLE);
            if(team.teamName.isEmpty()) {
                viewHolderStanding.smvTeamImage.setVisibility(View.INVISIBLE);
            } else {
                if (team.imageOffset >= 0) {
                    viewHolderStanding.smvTeamImage.setBackgroundResource(0);
                    viewHolderStanding.smvTeamImage.setBitmap(team.imageUrl, team.imageOffset);
                } else {
                    viewHolderStanding.smvTeamImage.setBackgroundResource(R.drawable.empty_logo_team);
                }
            }
        } else {
            viewHolderStanding.smvTeamImage.setVisibility(View.GONE);
        }

        // team name
        if (team.livePositionChange != 0) {
            int color = 0;
            String prefix = "";

            if (team.livePositionChange < 0) {
                color = losTeamColor;
                prefix = " \u25BC";
            } else if (team.livePositionChange > 0) {
                color = winTeamColor;
                prefix = " \u25B2";
            }

            // add + to positive numbers
            String livePositionChangeString = prefix + " " + (team.livePositionChange > 0 ? "+" + team.livePositionChange : team.livePositionChange);

            // cut team name if needed
            SpannableStringBuilder text = new SpannableStringBuilder();
            // Only the team name is ellipsized; the marker is appended after it, so the position
            // change is never cut off.
            text.append(TextViewSpannableTrim.ellipsizeText(team.teamName));

            // get newLineText
            SpannableString newLineText = new SpannableString(livePositionChangeString);
            // The size span and the color span both cover the whole marker.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps them from spreading onto the name or onto any text
            // added later.
            newLineText.setSpan(new AbsoluteSizeSpan(positionChangeFontSize), 0, livePositionChangeString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newLineText.setSpan(new ForegroundColorSpan(color), 0, livePositionChangeString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // append
            text.append(newLineText);

            // set to view
            viewHolderStanding.tvTeamName.setText(text);
            viewHolderStanding.tvTeamName.requestLayout();
        } else {
            // Setting plain text here replaces any spanned marker left on a recycled row.
            viewHolderStanding.tvTeamName.setText(team.teamName);
        }

        // live match score
        if (team.liveMatchScore != null) {

            // A status of -1 selects the losing background and 1 selects the winning one; any
            // other value, 0 for example, falls back to the draw background.
            if(team.liveMatchScoreStatus == -1) {
                viewHolderStanding.liveMatchScore.setBackgroundResource(R.drawable.live_table_losing_score);
            } else if(team.liveMatchScoreStatus == 1) {
                viewHolderStanding.liveMatchScore.setBackgroundResource(R.drawable.live_table_winning_score);
            } else {
                viewHolderStanding.liveMatchScore.setBackgroundResource(R.drawable.live_table_draw_score);
            }
            viewHolderStanding.liveMatchScore.setVisibility(View.VISIBLE);
            viewHolderStanding.liveMatchScore.setText(team.liveMatchScore);
            // The chip's listener is set on each bind that shows a score, so a reused chip never
            // opens the previous team's match.
            fillLiveScoreOnClick(viewHolderStanding.liveMatchScore, team, sportId);
        } else {
            viewHolderStanding.liveMatchScore.setVisibility(View.GONE);
        }

        // match count
        if (team.liveMatchCount != -1) {
            viewHolderStanding.tvMatchCount.setTextColor(liveValueColor);
            viewHolderStanding.tvMatchCount.setText(String.valueOf(team.liveMatchCount));
        } else {
            viewHolderStanding.tvMatchCount.setTextColor(stdValueColor);
            viewHolderStanding.tvMatchCount.setText(String.valueOf(team.matchCount));
        }

        // score
        if (team.liveScore != null) {
            viewHolderStanding.tvScore.setTextColor(liveValueColor);
            viewHolderStanding.tvScore.setText(String.valueOf(team.liveScore));
        } else {
            viewHolderStanding.tvScore.setTextColor(stdValueColor);
            viewHolderStanding.tvScore.setText(String.valueOf(team.score));
        }

        // points
        if (team.livePoints != null) {
            viewHolderStanding.tvPoints.setTextColor(liveValueColor);
            viewHolderStanding.tvPoints.setText(String.valueOf(team.livePoints));
        } else {
            viewHolderStanding.tvPoints.setTextColor(stdValueColor);
            viewHolderStanding.tvPoints.setText(String.valueOf(team.points));
        }

        return v;
    }


    /**
     * Add on click listener which opens the participant page
     */
    static private void fillParticipantPageOnClick(View v, Team team, final int sportId) {
        // no participant page for this team
        if (team.teamIds == null || team.teamIds.length != 1 || !ParticipantPageImpl.enabled(Sports.getById(sportId))) {
            // A participant page is offered only when the team has exactly one id and the sport
            // has participant pages enabled. Otherwise the listener and the selector background
            // are both removed, so a recycled container does not stay clickable.
            v.setOnClickListener(null);
            v.setBackgroundResource(0);
            return;
        }
        v.setBackgroundResource(R.drawable.listview_selector);
        // Only the first and only id is captured for the click handler.
        final String participantId = team.teamIds[0];
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click does not reach an activity directly. It queues a task, and the queue
                // passes an LsFragmentActivity to run.
                LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                    @Override
                    public void run(LsFragmentActivity activity) {
                        activity.getNavigation().getNavigator().showParticipantPage(participantId, sportId);
                    }
                });
            }
        });
    }

    /**
     * Add on click listener which open match detail
     */
    static private void fillLiveScoreOnClick(View v, final Team team, final int sportId) {
        // With no live event id the listener is removed and nothing can be opened.
        if(team.liveEventId == null) {
            v.setOnClickListener(null);
            return;
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                    @Override
                    public void run(LsFragmentActivity activity) {
                        // team is captured by reference, so liveEventId is read again when the
                        // task runs. Only an EventListActivity opens the detail; for any other
                        // activity the click does nothing.
                        if (activity instanceof EventListActivity && team.liveEventId != null) {
                            // The screen open is recorded in analytics, with APP as its source,
                            // before the detail fragment is requested.
                            Analytics.getInstance().trackOpenScreenEvent(sportId, team.liveEventId, AnalyticsEvent.ValueFrom.APP);
                            ((EventListActivity) activity).onItemSelected(FragmentFactory.getFragmentClass(),
                                    FragmentFactory.makeEventTag(team.liveEventId, null),
                                    FragmentFactory.makeEventArguments(team.liveEventId, null, sportId, 0), true);

                        }
                    }
                });
            }
        });
    }

    /**
     * Inflate view for team group
     */
    public static View fillTeamGroupView(LayoutInflater inflater, View v, ViewGroup parent, TeamGroup teamGroup,
                                         TabFragment.FakeListItemController fakeListItemController) {
        ViewHolderGroup viewHolderGroup;
        // Group headers are recycled by the same tag check, so a team row's view is never reused
        // as a header.
        if (v == null || !(v.getTag() instanceof ViewHolderGroup)) {
            // inflate view & create viewHolder
            v = inflater.inflate(R.layout.fragment_standing_table_header_container, parent, false);

            viewHolderGroup = new ViewHolderGroup();
            viewHolderGroup.divisionContainer = (LinearLayout) v.findViewById(R.id.headerDivisionContainer);
            viewHolderGroup.tvHeader = (TextView) v.findViewById(R.id.tvHeader);

            viewHolderGroup.tvDivision = (TextView) v.findViewById(R.id.tvHeaderDivisionType);
            viewHolderGroup.columnLabel_0 = (TextView) v.findViewById(R.id.columnLabel_0);
            viewHolderGroup.columnLabel_1 = (TextView) v.findViewById(R.id.columnLabel_1);
            viewHolderGroup.columnLabel_2 = (TextView) v.findViewById(R.id.columnLabel_2);
            viewHolderGroup.columnLabel_3 = (TextView) v.findViewById(R.id.columnLabel_3);
            viewHolderGroup.columnLabel_4 = (TextView) v.findViewById(R.id.columnLabel_4);

            // set tag to view
            v.setTag(viewHolderGroup);

        } else {
            // get holder from tag
            viewHolderGroup = (ViewHolderGroup) v.getTag();
        }

        // division type container
        boolean visibleDivisionType = teamGroup.divisionType != null;
        // A null division type or group name hides its view, but the text is still set below, so
        // each recycled header is fully rebound.
        if (visibleDivisionType) {
            viewHolderGroup.divisionContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolderGroup.divisionContainer.setVisibility(View.GONE);
        }

        // visibility of group name
        boolean visibleGroupName = teamGroup.groupName != null;
        if (visibleGroupName) {
            viewHolderGroup.tvHeader.setVisibility(View.VISIBLE);
        } else {
            viewHolderGroup.tvHeader.setVisibility(View.GONE);
        }

        // column labels
        viewHolderGroup.columnLabel_0.setText(teamGroup.getColumnLabel(0));
        // Labels are fetched from the group by index, with 0 to 4 filling the five label views in
        // order.
        viewHolderGroup.columnLabel_1.setText(teamGroup.getColumnLabel(1));
        viewHolderGroup.columnLabel_2.setText(teamGroup.getColumnLabel(2));
        viewHolderGroup.columnLabel_3.setText(teamGroup.getColumnLabel(3));
        viewHolderGroup.columnLabel_4.setText(teamGroup.getColumnLabel(4));

        viewHolderGroup.tvHeader.setText(teamGroup.groupName);
        viewHolderGroup.tvDivision.setText(teamGroup.divisionType);

        return v;
    }


    /***
     * The ViewHolder class holds references to the UI widgets which we're using for one standing row
     */
    static class ViewHolderStanding {
        LinearLayout headerLabel;
        /**
         * teamContainer is the clickable area that opens the participant page. tvRankBg is the
         * drawable installed as tvRank's background and kept here so its color can be changed on
         * each bind.
         */
        LinearLayout teamContainer;
        TextView tvRank, tvTeamName, tvMatchCount, tvScore, tvPoints, liveMatchScore;
        SpriteMapView smvTeamImage;
        GradientDrawable tvRankBg;
    }

    /***
     * The ViewHolder class holds references to the UI widgets which we're using for one standing group header
     */
    static class ViewHolderGroup {
        /**
         * Each of these views is looked up once when the header is inflated and then reused on
         * every later bind.
         */
        LinearLayout divisionContainer;
        TextView tvHeader, tvDivision, columnLabel_0, columnLabel_1, columnLabel_2, columnLabel_3, columnLabel_4;
    }
}
