/*
 * Builds a golf header model from a LeagueEntity. The model gets a new StageInfoHeaderModelImpl
 * holding the race stage info, the stage status and an info line. That line joins par and prize
 * money taken from extraInfo slots 2 and 3. The Stableford flag is also set. The transformer
 * returns its single shared model, so each transform overwrites the previous result, and recycle
 * clears it.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.utils.StringUtils;

import java.util.EnumSet;

public class GolfHeaderRowModelTransformer implements ModelTransformer<LeagueEntity, GolfHeaderRowModel> {

    /**
     * Shared across calls: callers must finish with one result before the next transform or
     * recycle.
     */
    private final GolfHeaderRowModelImpl model = new GolfHeaderRowModelImpl();

    @Override
    public GolfHeaderRowModel transform(LeagueEntity e) {
        StageInfoHeaderModelImpl stageInfoHeaderModel = new StageInfoHeaderModelImpl();
        model.setStageInfoHeaderModel(stageInfoHeaderModel);
        RaceStageInfo stageInfo = e.getRaceStageInfo();
        stageInfoHeaderModel.setStageInfo(stageInfo);
        model.setGolfStableford(e.isGolfStableford());
        String par = null;
        String prizeMoney = null;

        if (stageInfo != null) {
            // Time is shown only when stage info exists; with no stage info, setShowTime is never
            // called on the new model.
            stageInfoHeaderModel.setShowTime(true, true);
            String[] extraInfo = stageInfo.extraInfo();
            // Each slot is read only if the array reaches it. Example: a length of 3 yields par
            // alone, prefixed with its translated label and ": ", and prize money stays null.
            if (extraInfo.length > 2) {
                par = extraInfo[2];
                if (par != null && !par.isEmpty()) {
                    par = String.format("%s: %s", Translate.get("TRANS_GOLF_INFO_PAR"), par);
                }
            }
            if (extraInfo.length > 3) {
                prizeMoney = extraInfo[3];
                if (prizeMoney != null && !prizeMoney.isEmpty()) {
                    prizeMoney = String.format("%s: %s", Translate.get("TRANS_GOLF_INFO_PRIZE_MONEY"), prizeMoney);
                }
            }
        }
        stageInfoHeaderModel.setStageStatus(EventStage.getById(e.getStageStatusId()));
        // The SKIP_EMPTY flag lets parts it counts as empty drop out, so that a lone par or a lone
        // prize money is joined without a stray separator.
        stageInfoHeaderModel.setInfo(StringUtils.join(", ",
                new String[]{par, prizeMoney},
                EnumSet.of(StringUtils.JoinFlag.SKIP_EMPTY)));
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
