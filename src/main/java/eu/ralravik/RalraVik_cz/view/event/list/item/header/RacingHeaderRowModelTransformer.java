/*
 * Builds the racing header row model from a league entity. Each call creates a fresh stage info
 * sub-model and fills it from the entity's race stage info and stage status. Column texts and
 * widths come from the stage layout resolved for the entity's layout type, stage type and national
 * flag. One model instance is returned by every call, so each transform overwrites the previous
 * result and recycle clears it.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.javalib.data.ModelTransformer;

public class RacingHeaderRowModelTransformer implements ModelTransformer<LeagueEntity, RacingHeaderRowModel> {

    private final RacingHeaderRowModelImpl model = new RacingHeaderRowModelImpl();

    @Override
    public RacingHeaderRowModel transform(LeagueEntity input) {
        StageInfoHeaderModelImpl stageInfoHeaderModel = new StageInfoHeaderModelImpl();
        model.setStageInfoHeaderModel(stageInfoHeaderModel);

        RaceStageInfo stageInfo = input.getRaceStageInfo();
        stageInfoHeaderModel.setStageInfo(stageInfo);
        if (stageInfo != null) {

            // When stage info exists, the time is always shown; the end date is requested only for
            // a main stage.
            stageInfoHeaderModel.setShowTime(true, stageInfo.isMain());

            String[] as = stageInfo.extraInfo();
            // The fourth extra-info entry, when present, becomes the default info text. If a stage
            // layout is found, the header type's choice below replaces it, even with null.
            if (as.length > 3) {
                stageInfoHeaderModel.setInfo(as[3]);
            }
        }

        EventListLayoutType eventListLayout = input.getDependencyResolver().getEventListLayoutType(input.getEventLayoutTypeId());
        if (eventListLayout != null) {
            EventListLayoutType.LayoutType layoutType = eventListLayout.getStageLayout(
                    input.getModel().stageTypeId, input.isNational());

            if  (layoutType != null) {
                model.setTextsColumns(layoutType.getLeagueHeaderType().getTextsHeaderColumns());
                model.setTextsWidth(layoutType.getColumnsWidth());

                if (stageInfo != null) {
                    stageInfoHeaderModel.setInfo(
                            layoutType.getLeagueHeaderType().getStageInfoHeaderType().getInfo(stageInfo.extraInfo())
                    );
                }
            }
        }
        stageInfoHeaderModel.setStageStatus(EventStage.getById(input.getStageStatusId()));
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
