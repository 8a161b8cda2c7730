/*
 * Fills a racing header row by delegating to injected fillers. The spacer filler sets the odds
 * column's visibility, and the result column gets a translated label. The stage info filler then
 * renders the nested stage info block from the row model's sub-model.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RacingHeaderRowFiller implements ViewHolderFiller<RacingHeaderRowHolder, RacingHeaderRowModel> {

    private final ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller;
    private final ViewHolderFiller<View, ?> oddSpacerFiller;

    public RacingHeaderRowFiller(ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller,
                                 ViewHolderFiller<View, ?> oddSpacerFiller) {
        this.stageInfoHeaderFiller = stageInfoHeaderFiller;
        this.oddSpacerFiller = oddSpacerFiller;
    }

    @Override
    public void fillHolder(Context context, RacingHeaderRowHolder holder, RacingHeaderRowModel model) {
        // Null is passed as the model, because the spacer filler's model type is a wildcard.
        oddSpacerFiller.fillHolder(context, holder.headerViewOdd, null);
        holder.resultLabel.setText(Translate.get("TRANS_CYCLING_TIME"));
        // The odds cell in the header carries no text; only its visibility is set.
        holder.headerViewOdd.setText(null);

        stageInfoHeaderFiller.fillHolder(context, holder.stageInfoHeaderHolder, model.getStageInfoHeaderModel());
    }
}
