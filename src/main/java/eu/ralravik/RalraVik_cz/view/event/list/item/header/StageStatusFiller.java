/*
 * Fills a stage status label. It is hidden for a null status, or for one that is neither live nor
 * marked to show when not live. Otherwise it shows the upper-cased status name, in the live color
 * or in gray.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class StageStatusFiller implements ViewHolderFiller<TextView, EventStage> {
    
    /**
     * A no-op filler that leaves the status view unchanged, for callers that show no status.
     */
    public static final ViewHolderFiller<TextView, EventStage> EMPTY = new ViewHolderFiller<TextView, EventStage>() {
        @Override
        public void fillHolder(Context context, TextView holder, EventStage model) {

        }
    };

    
    @Override
    public void fillHolder(final Context context, final TextView stageInfoStatus, EventStage stageStatus) {
        if (stageStatus == null) {
            stageInfoStatus.setVisibility(View.GONE);
        } else if (stageStatus.isLive()){
            // Live is checked first, so a status that is both live and marked to show gets the
            // live color.
            showEventStageStatusWithTextColor(context, stageInfoStatus, stageStatus, R.color.stage_text_live);
        } else if (stageStatus.isNotLiveStageStatusToShow()){
            showEventStageStatusWithTextColor(context, stageInfoStatus, stageStatus, R.color.gray2);
        } else {
            stageInfoStatus.setVisibility(View.GONE);
        }
    }

    private void showEventStageStatusWithTextColor(Context context, TextView stageInfoStatus, EventStage stageStatus, int resId) {
        stageInfoStatus.setVisibility(View.VISIBLE);
        stageInfoStatus.setText(stageStatus.getName().toUpperCase());
        stageInfoStatus.setTextColor(ContextCompat.getColor(context, resId));
    }
}
