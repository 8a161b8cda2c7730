/*
 * Fills one non-duel stage row: the stage name, a rank cell and value columns whose kind and width
 * come from the ColumnsDetailType array given at construction. Values are read from
 * ColumnsStageModel by numeric data index. A stage-type text at index 19 and a number at index 8
 * decide whether the rank shows the type text and whether the time and gap columns get filled.
 * Live rows without a stage type turn red. The row's click handling is then passed to the
 * RaceStageClickListenerFiller.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class ColumnsDetailFiller implements ViewHolderFiller<ColumnsDetailHolder,ColumnsStageModel> {

    /**
     * Entry i decides how columns[i] is filled and sized, so this array must not be longer than
     * the holder's columns array, which holds three views in ColumnsDetailHolder.
     */
    private ColumnsDetailType[] types;
    private final RaceStageClickListenerFiller fillerStageClick;

    public ColumnsDetailFiller(ColumnsDetailType[] types, RaceStageClickListenerFiller fillerStageClick) {
        this.types = types;
        this.fillerStageClick = fillerStageClick;
    }

    @Override
    public void fillHolder(Context context, ColumnsDetailHolder h, ColumnsStageModel m) {
        h.getStageName().setText(m.getStageName());
        final String eventStageType = m.getData(19);
        // -1 is the fallback value and below means no index; only -1 and 280 let the time and gap
        // columns fill.
        int eventStageTypeIndexInt = NumberUtils.parseIntSafe(m.getData(8), -1);
        // If index data is absent but type text is present, the index becomes 0, and the time and
        // gap columns are then written as empty strings.
        if(eventStageTypeIndexInt == -1 && eventStageType != null && !eventStageType.isEmpty()) {
            eventStageTypeIndexInt = 0;
        }
        // With index 280 the type text is ignored and the rank falls back to data 1.
        if((eventStageType != null && !eventStageType.isEmpty()) && eventStageTypeIndexInt != 280) {
            h.getRank().setText(eventStageType);
        } else {
            String rank = m.getData(1);
            // A null rank leaves the view's earlier text in place; an empty one clears it.
            if(rank != null) {
                if(rank.isEmpty()) {
                    h.getRank().setText("");
                } else {
                    Resources res = context.getResources();
                    final String formattedRank = res.getString(R.string.rank_format, rank);
                    h.getRank().setText(formattedRank);
                }
            }
        }
        // The rank defaults to near-black and the columns to gray, but getColor switches both to
        // red for live rows that lack a stage type.
        h.getRank().setTextColor(getColor(context, m, R.color.fcl_black_like) );
        int textColorBase = getColor(context, m, R.color.gray);
        final TextView[] columns = h.getColumns();
        final int l = types.length;
        for(int i = 0; i < l; i++ ) {
            final TextView column = columns[i];
            if(column != null) {
                switch (types[i]) {
                    case TIME:
                        fillColumnTypeTime(column, m, eventStageTypeIndexInt);
                        break;
                    case GAP:
                        fillColumnTypeGap(column, m, eventStageTypeIndexInt);
                        break;
                    case LENGTH_SKI_JUMP:
                        fillColumnTypeSkiJump(column, m);
                        break;
                    case COUNT_SKI_JUMP:
                        fillColumnText(column, m.getData(21));
                        break;
                    case POINTS:
                        fillColumnText(column, m.getData(2));
                        break;
                    case SHOOTING_BIATHLON:
                        fillColumnTypeShootingBiathlon(column, m);
                        break;
                    default:
                        break;
                }
                column.setTextColor(textColorBase);
                // The width is set again from the current type on every fill; VISIBLE undoes any
                // GONE set by the loop below.
                ViewGroup.LayoutParams layparams = column.getLayoutParams();
                layparams.width = types[i].getWidth();
                column.setLayoutParams(layparams);
                column.setVisibility(View.VISIBLE);
            }
        }
        for(int i = l; i < columns.length; i++ ) {
            if (columns[i] != null) {
                columns[i].setVisibility(View.GONE);
            }
        }
        fillerStageClick.fillHolder(context, h.getView(), m.getRaceStageClickListenerModel());
    }

    private void fillColumnTypeTime(TextView column, ColumnsStageModel m, int eventStageTypeIndexInt) {
        String time = "";
        // Time fills only for index -1 or 280, and any other index writes an empty string. When
        // data 5 is empty on a live row with distance "12", the column shows "12 " followed by the
        // translated km word.
        if(eventStageTypeIndexInt == -1 || eventStageTypeIndexInt == 280) {
            time = m.getData(5);
            String distanceInfo = m.getDistance();
            if(time == null || time.isEmpty()) {
                if(m.isLive() && distanceInfo != null && !distanceInfo.isEmpty() ) {
                    time = distanceInfo  + " " + Translate.get("TRANS_CYCLING_KM");//km
                } else {
                    time = "";
                }
            }
        }
        fillColumnText(column, time);
    }

    private void fillColumnTypeGap(TextView column, ColumnsStageModel m, int eventStageTypeIndexInt) {
        String timeOffset = "";
        if(eventStageTypeIndexInt == -1 || eventStageTypeIndexInt == 280) {
            // For example, 2 laps left shows "+2 " followed by the short lap word; a null gap in
            // data 6 leaves the column untouched.
            int lapsRemaining = NumberUtils.parseIntSafe(m.getData(20));
            if(lapsRemaining > 0) {
                //remaining laps are shown in place of the gap
                timeOffset = "+"+lapsRemaining+" "+ Translate.get("TRANS_WINTER_SPORTS_LAP_SHORT");
            } else {
                timeOffset = m.getData(6);
            }
        }
        fillColumnText(column, timeOffset);
    }

    private void fillColumnTypeSkiJump(TextView column, ColumnsStageModel m) {
        String distance = m.getData(3);
        // Data 4 is used when data 3 is null or empty.
        if(distance == null || distance.isEmpty()) {
            distance = m.getData(4);
        }
        fillColumnText(column, distance);
    }

    private void fillColumnTypeShootingBiathlon(TextView column, ColumnsStageModel m) {
        String shootings = m.getData(9);
        String penalties = m.getData(10);
        // Shootings "1" and penalties "2" give "1+2"; if shootings are missing, penalties show
        // alone, and if penalties are missing, shootings stand alone.
        if(shootings != null && !shootings.isEmpty() && (penalties != null && !penalties.isEmpty())) {
            shootings = shootings+"+"+penalties;
        } else if((shootings == null || shootings.isEmpty())) {
            shootings = penalties;
        }
        fillColumnText(column, shootings);
    }

    protected int getColor(Context context, ColumnsStageModel m, int defaultColor) {
        final String eventStageType = m.getData(19);
        // If stage is live and has no stage type, show red color.
        int colorId = m.isLive() && (eventStageType == null || eventStageType.isEmpty() )
                ? R.color.red_text_labels : defaultColor;
        return ContextCompat.getColor(context, colorId);
    }

    protected void fillColumnText(TextView column, String data) {
        // Null keeps the view's current text, while an empty string clears it.
        if(data != null) {
            column.setText(data);
        }
    }
}
