/*
 * Fills a columns-style event list row. The wrapped no-duel filler first fills the shared row
 * parts; then this code sets the player name and walks the configured ColumnsEventType array,
 * writing each type's value from the event's indexed data into the matching column TextView.
 * Colors come from getColor, which returns gray unless the value at data index 8 parses to -1 or
 * 280. A column whose Highlighter type is highlighted gets the highlight color and marks the row
 * as selected. isFirst decides which cells are bold and whether the time cells show an absolute
 * time instead of a gap, and columns not covered by the types array are hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.DataType;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.utils.NumberUtils;

class ColumnsEventFiller implements ViewHolderFiller<ColumnsEventHolder, ColumnsEventModel> {

    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller;
    private TypefaceProvider typefaceProvider;

    /**
     * Column layout of this filler, shared by every row it fills: entry i drives holder column i,
     * so the array must not be longer than the holder's column array, whose entries are read by
     * the same index.
     */
    private ColumnsEventType[] types;

    ColumnsEventFiller(ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller, ColumnsEventType[] types, TypefaceProvider typefaceProvider) {
        this.noDuelEventFiller = noDuelEventFiller;
        this.types = types;
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public void fillHolder(Context context, ColumnsEventHolder holder, ColumnsEventModel viewModel) {
        NoDuelEventModel noDuelEventModel = viewModel.getNoDuelEventModel();
        EventModel model = noDuelEventModel.getEventModel();
        // The no-duel filler runs first, so the name, colors and columns set below take precedence
        // on any view it also touched.
        noDuelEventFiller.fillHolder(context, holder, noDuelEventModel);

        holder.playerName.setText(model.homeName);

        // True only for live events whose index 8 value, parsed with -1 as the parseIntSafe
        // default, is -1. It turns the last column red through timeGapColor, and it lets an empty
        // first-row time fall back to the race distance.
        boolean isLiveStarted = model.stageType == EventStageType.live.getId() && NumberUtils.parseIntSafe(model.data.getData(8), -1) == -1;

        int nameColor = getColor(context, model, R.color.fcl_black_like);
        // nameColor and timeGapColor go through getColor, so they turn gray for other status
        // values, while defaultColor starts as plain gray for the non-last columns.
        int timeGapColor = getColor(context, model, isLiveStarted ? R.color.red_text_labels : R.color.fcl_black_like);
        int defaultColor = ContextCompat.getColor(context, R.color.gray);
        holder.playerRank.setTextColor(nameColor);
        holder.playerName.setTextColor(nameColor);


        DataType data = model.data;
        TextView[] columns = holder.getColumns();

        // Highlighting needs both the holder's contentView, whose selected state marks the row,
        // and a highlighter on the model. Without either, columns get the normal colors and the
        // selected state is not touched.
        final boolean allowHighlight = holder.contentView != null && model.highlighter != null;
        boolean highlighted = false;
        for (int i = 0, lenI = types.length; i < lenI; i++) {
            TextView column = columns[i];
            if (column != null) {
                Highlighter.Type columnType = Highlighter.Type.COLUMNS_NONE;
                switch (types[i]) {
                    case LENGTH_SKI_JUMP_1:
                        fillColumnText(context, column, data.getData(3));
                        columnType = Highlighter.Type.COLUMNS_JUMP1;
                        break;
                    case LENGTH_SKI_JUMP_2:
                        fillColumnText(context, column, data.getData(4));
                        columnType = Highlighter.Type.COLUMNS_JUMP2;
                        break;
                    case COUNT_SKI_JUMP:
                        fillColumnText(context, column, data.getData(21));
                        columnType = Highlighter.Type.COLUMNS_JUMPS_COUNT;
                        break;
                    case POINTS:
                        fillColumnTextBoldIfFirst(context, column, data.getData(2), noDuelEventModel, viewModel);
                        columnType = Highlighter.Type.COLUMNS_POINTS;
                        break;
                    case SHOOTING_BIATHLON:
                        fillColumnText(context, column, getMissedShot(model));

                        columnType = Highlighter.Type.COLUMNS_SHOOTING;
                        break;
                    case TIME_GAP:
                        int lapsGap = NumberUtils.parseIntSafe(data.getData(20));
                        fillColumnTimeOrGap(context, column, data.getData(5), data.getData(6), lapsGap, noDuelEventModel, viewModel, isLiveStarted);
                        columnType = Highlighter.Type.COLUMNS_TIME_GAP;
                        break;
                    case TIME_GAP_TIME:
                        fillColumnTimeOrGapOrTime(context, column, data.getData(5), data.getData(6), noDuelEventModel, viewModel);
                        columnType = Highlighter.Type.COLUMNS_TIME_GAP;
                        break;
                    case POINTS_BY_RIDES:
                        fillColumnTextBold(context, column, data.getData(2));
                        columnType = Highlighter.Type.COLUMNS_POINTS;
                        // defaultColor is reassigned inside the loop, so this column and every
                        // later non-last column use this color instead of gray; columns already
                        // colored keep theirs.
                        defaultColor = isLiveStarted ? getColor(context, model, R.color.red_text_labels) : getColor(context, model, R.color.fcl_black_like);
                        break;
                    case RIDES:
                        fillColumnText(context, column, data.getData(22));
                        columnType = Highlighter.Type.COLUMNS_POINTS;
                        break;
                }
                int textColor;
                if (allowHighlight && columnType != Highlighter.Type.COLUMNS_NONE && model.highlighter.isHighlighted(columnType)) {
                    textColor = ContextCompat.getColor(context, R.color.highlighted_text);
                    highlighted = true;
                } else {
                    // The last configured column takes timeGapColor and all others defaultColor.
                    // For example, with types {POINTS, TIME_GAP} the POINTS cell is gray and the
                    // TIME_GAP cell is red while isLiveStarted holds, since index 8 is then -1 and
                    // getColor keeps the requested color.
                    textColor = i < lenI - 1 ? defaultColor : timeGapColor;
                }
                column.setTextColor(textColor);

                // Width comes from the type, for example 75 dp for TIME_GAP, converted to pixels
                // by getWidth, and is applied on every bind together with VISIBLE.
                ViewGroup.LayoutParams p = column.getLayoutParams();
                p.width = types[i].getWidth();
                column.setLayoutParams(p);
                column.setVisibility(View.VISIBLE);
            }
        }

        // selected shows whether any column of this row was highlighted; it is set back to false
        // when none was, so a reused row view does not keep an earlier selection.
        if(allowHighlight) {
            holder.contentView.setSelected(highlighted);
        }

        // Only the first types.length columns were filled and made visible above; any remaining
        // bound columns are hidden.
        for (int i = types.length, len = columns.length; i < len; i++) {
            if(columns[i] != null) {
                columns[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fill column TextView with bold font
     */
    private void fillColumnTextBold(Context context, TextView column, String text) {
        column.setText(text);
        // The loop in fillHolder sets the column color again after this call returns, so the color
        // that shows is the one chosen there.
        column.setTextColor(context.getResources().getColor(R.color.fcl_black_like));
        column.setTypeface(typefaceProvider.getBold());
    }

    /**
     * Fill column TextView with regular font
     */
    private void fillColumnText(Context context, TextView column, String text) {
        column.setTypeface(typefaceProvider.getRegular());
        column.setTextAppearance(context, R.style.event_list_eventScoreNoDuel);
        column.setText(text);
    }

    /**
     * Fill column TextView with text - bold font if row is first in list and ranked first
     */
    private void fillColumnTextBoldIfFirst(Context context, TextView column, String text, NoDuelEventModel noDuelEventModel, ColumnsEventModel viewModel) {
        // Regular font and style are applied first, so a cell that was bold on an earlier bind
        // goes back to regular when this row is not first.
        fillColumnText(context, column, text);

        if (isFirst(noDuelEventModel, viewModel)) {
            column.setTypeface(typefaceProvider.getBold());
        }
    }

    /**
     * Fill column TextView with time (or distance) for the first row, otherwise with laps gap or gap
     *
     * @param column        Column TextView place
     * @param time          Time value
     * @param gap           Gap value
     * @param lapsGap       Gap in laps
     * @param isLiveStarted Is race already started
     */
    private void fillColumnTimeOrGap(Context context, TextView column, String time, String gap, int lapsGap, NoDuelEventModel noDuelEventModel, ColumnsEventModel viewModel, boolean isLiveStarted) {
        String betterGap;

        // First row (first in list and rank "1") shows the absolute time. Example: time "" while
        // isLiveStarted, with race distance "15", gives "15 " followed by the TRANS_CYCLING_KM
        // translation, in bold.
        if (isFirst(noDuelEventModel, viewModel)) {
            betterGap = time;
            if ((time == null || time.isEmpty()) && isLiveStarted) {
                RaceResults rr = noDuelEventModel.getEventModel().raceResults;
                if (rr != null && rr.getDistance() != null) {
                    String rrDistance = rr.getDistance();
                    if (rrDistance != null && !rrDistance.isEmpty()) {
                        betterGap = rr.getDistance() + " " + Translate.get("TRANS_CYCLING_KM");
                    }
                }
            }
            fillColumnTextBoldIfFirst(context, column, betterGap, noDuelEventModel, viewModel);
        } else if (lapsGap > 0) {
            betterGap = "+" + lapsGap + " " + Translate.get("TRANS_WINTER_SPORTS_LAP_SHORT");
            fillColumnText(context, column, betterGap);
        } else if (gap != null && !gap.isEmpty()) {
            fillColumnText(context, column, gap);
        } else {
            // Empty text is set explicitly so a reused cell does not keep the previous row's
            // value.
            fillColumnText(context, column, "");
        }
    }

    /**
     * Fill column TextView with time, gap or nothing
     *
     * @param column          Column TextView place
     * @param time            Time or distance
     * @param gap             Gap value
     */
    private void fillColumnTimeOrGapOrTime(Context context, TextView column, String time, String gap, NoDuelEventModel noDuelEventModel, ColumnsEventModel viewModel) {
        // Unlike fillColumnTimeOrGap, there is no lap-gap or distance fallback here; the first
        // ranked row just shows its time in bold.
        if (isFirst(noDuelEventModel, viewModel)) {
            fillColumnTextBoldIfFirst(context, column, time, noDuelEventModel, viewModel);
        } else {
            String scoringType = noDuelEventModel.getEventModel().data.getData(18);
            int stage = NumberUtils.parseIntSafe(noDuelEventModel.getEventModel().data.getData(8), -1);

            // Scoring type "3" shows the gap instead of the time, except in stage 280
            if (scoringType != null && scoringType.equals("3") && stage != 280) {

                if (gap != null && !gap.isEmpty()) {
                    fillColumnText(context, column, gap);
                } else {
                    fillColumnText(context, column, "");
                }
            } else {
                // Any other scoring type, or index 8 value 280, shows the raw time on every
                // non-first row.
                fillColumnText(context, column, time);
            }
        }
    }

    /**
     * Get color by event status
     */
    protected int getColor(Context context, EventModel model, int colorRes) {
        // -1 or 280 keeps colorRes; any other value, for example 3, gives gray.
        int eventStatus = NumberUtils.parseIntSafe(model.data.getData(8), -1);
        return (eventStatus == -1 || eventStatus == 280) ? ContextCompat.getColor(context, colorRes) : ContextCompat.getColor(context, R.color.gray);
    }

    /**
     * Return true if event row is first in event list and its rank is 1
     */
    protected boolean isFirst(NoDuelEventModel noDuelEventModel, ColumnsEventModel viewModel) {
        String rank = noDuelEventModel.getEventModel().data.getData(1);
        // Both conditions must hold: a row first in the list but with rank "2" or a null rank is
        // not treated as first.
        return viewModel.isFirst()
                && rank != null
                && rank.equals("1");
    }

    /**
     * Obtain missed shots in text format, joining both values with "+"
     */
    private String getMissedShot(EventModel model) {
        String missedShotHome = model.data.getData(9);
        String missedShotAway = model.data.getData(10);
        // Examples: "1" and "2" give "1+2"; an empty or null home value with "3" gives "3"; home
        // "2" with an empty away value gives "2"; when both are missing the away value is
        // returned, possibly null.
        String text = missedShotHome;

        if (text == null || text.isEmpty()) {
            text = missedShotAway;
        } else if (missedShotAway != null && !missedShotAway.isEmpty()) {
            text += "+" + missedShotAway;
        }

        return text;
    }
}
