/*
 * Fills a horse racing header row. It resets the spacer, then sets the result label to the
 * translated distance text and the spacer text to "E/W". Last, it fills the stage info area from
 * the same model.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class HorseRacingHeaderRowFiller implements ViewHolderFiller<RacingHeaderRowHolder, StageInfoHeaderModel> {

    private final ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller;
    private final ViewHolderFiller<View, ?> oddSpacerFiller;

    public HorseRacingHeaderRowFiller(
            ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller,
            ViewHolderFiller<View, ?> oddSpacerFiller) {
        this.stageInfoHeaderFiller = stageInfoHeaderFiller;
        this.oddSpacerFiller = oddSpacerFiller;
    }

    @Override
    public void fillHolder(Context context, RacingHeaderRowHolder holder, StageInfoHeaderModel model) {
        // The spacer filler runs first, so the "E/W" text set afterwards is not overwritten by it.
        oddSpacerFiller.fillHolder(context, holder.headerViewOdd, null);
        holder.resultLabel.setText(Translate.get("TRANS_HORSE_RACING_DIST"));
        holder.headerViewOdd.setText("E/W");
        stageInfoHeaderFiller.fillHolder(context, holder.stageInfoHeaderHolder, model);
    }
}
