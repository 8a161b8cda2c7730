/*
 * Fills a golf header row in three steps through injected fillers: the spacer view, then the
 * par/points subheader, then the stage info area. It only composes them; which labels appear
 * depends on the fillers passed to the constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class GolfHeaderRowFiller implements ViewHolderFiller<GolfHeaderRowHolder, GolfHeaderRowModel> {

    private final ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller;
    private final ViewHolderFiller<View, ?> oddSpacerFiller;
    private final ViewHolderFiller<GolfHeaderRowHolder, GolfHeaderRowModel> subheaderNoduelFiller;

    public GolfHeaderRowFiller(
            ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller,
            ViewHolderFiller<View, ?> oddSpacerFiller,
            ViewHolderFiller<GolfHeaderRowHolder, GolfHeaderRowModel> subheaderNoduelFiller
    ) {
        this.stageInfoHeaderFiller = stageInfoHeaderFiller;
        this.oddSpacerFiller = oddSpacerFiller;
        this.subheaderNoduelFiller = subheaderNoduelFiller;
    }

    @Override
    public void fillHolder(Context context, GolfHeaderRowHolder holder, GolfHeaderRowModel model) {
        // The spacer filler receives a null model, so whatever is injected here has to work
        // without one.
        oddSpacerFiller.fillHolder(context, holder.headerViewOdd, null);
        subheaderNoduelFiller.fillHolder(context, holder, model);
        // GolfHeaderRowModelTransformer sets this stage info model.
        // GolfMyteamsHeaderRowModelTransformer leaves it null.
        stageInfoHeaderFiller.fillHolder(context, holder.stageInfoHeaderHolder, model.getStageInfoHeaderModel());
    }
}
