/*
 * Fills a race stage row: the name is always set, then a status badge is chosen from the stage
 * status. Live stages get a live badge, and so does the main stage when enabled and its status
 * type is live. Other statuses marked to show display their upper-cased name, and everything else
 * hides the badge.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RaceStageHolderFiller implements ViewHolderFiller<RaceStageHolder, RaceStageModel> {

    /**
     * Off by default, so the main stage shows no badge until a caller turns this on.
     */
    private boolean fillStageStatusForMainStage = false;

    public void setFillStageStatusForMainStage(boolean fillStageStatusForMainStage) {
        this.fillStageStatusForMainStage = fillStageStatusForMainStage;
    }

    @Override
    public void fillHolder(Context context, RaceStageHolder holder, RaceStageModel model) {

        holder.name.setText(model.getStageName());

        EventStage stageStatus = model.getStageStatus();
        // A null status hides the badge, and so does the main stage while the flag is off.
        if (stageStatus == null || (!fillStageStatusForMainStage && model.isMain())) {
            holder.stageStatus.setVisibility(View.GONE);
            return;
        }

        // With the flag on, the main stage can show live from its status type even when the status
        // itself is not live.
        if (fillStageStatusForMainStage && model.isMain() && model.getStageStatusType() == EventStageType.live) {
            showLiveStatus(holder);
        }
        else if (stageStatus.isLive()) {
            showLiveStatus(holder);
        } else if (stageStatus.isNotLiveStageStatusToShow()) {
            showStageNameStatus(holder, stageStatus);
        } else {
            holder.stageStatus.setVisibility(View.GONE);
        }
    }

    private void showStageNameStatus(RaceStageHolder holder, EventStage stageStatus) {
        Common.setBackgroundResource(holder.stageStatus, R.drawable.sport_list_bg_events);

        String stageStatusText = "";
        // Yields empty text for a null status; the caller in this class has already returned on
        // null.
        if (stageStatus != null) {
            stageStatusText = stageStatus.getName().toUpperCase();
        }

        holder.stageStatus.setText(stageStatusText);
        holder.stageStatus.setVisibility(View.VISIBLE);
    }

    private void showLiveStatus(RaceStageHolder holder) {
        holder.stageStatus.setBackgroundResource(R.drawable.sport_list_bg_live_events);
        // The live label comes from a translation key, upper-cased, on the live background with
        // white text.
        holder.stageStatus.setText(Translate.get("TRANS_PORTABLE_LIVE_SIGN_TITLE").toUpperCase());
        holder.stageStatus.setTextColor(ResourcesCompat.getColor(
                holder.stageStatus.getResources(),
                R.color.fcl_white,
                null
        ));
        holder.stageStatus.setVisibility(View.VISIBLE);
    }
}
