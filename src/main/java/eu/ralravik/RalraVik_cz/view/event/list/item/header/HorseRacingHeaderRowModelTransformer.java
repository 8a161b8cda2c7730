/*
 * Builds a horse racing stage info model from a LeagueEntity: stage info, stage status, time
 * hidden, and an info line. The line joins prize money, distance, jockey and time from extraInfo
 * slots 7, 2, 6 and 5. The single model instance is returned on every call and reset by recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.utils.StringUtils;

import java.util.EnumSet;

public class HorseRacingHeaderRowModelTransformer implements ModelTransformer<LeagueEntity, StageInfoHeaderModel> {

    private final StageInfoHeaderModelImpl model = new StageInfoHeaderModelImpl();

    @Override
    public StageInfoHeaderModel transform(LeagueEntity e) {

        RaceStageInfo stageInfo = e.getRaceStageInfo();
        model.setStageInfo(stageInfo);
        // Time is hidden even when stage info exists; the golf transformer shows it in that case.
        model.setShowTime(false, false);
        String distance = null;
        String jockey = null;
        String time = null;
        String prizeMoney = null;

        if (stageInfo != null) {
            String[] extraInfo = stageInfo.extraInfo();
            if (extraInfo.length > 2) {
                distance = extraInfo[2];
            }
            // Each slot is read only if the array reaches it. Example: a length of 6 gives
            // distance and time but no jockey or prize money.
            if (extraInfo.length > 5) {
                time = extraInfo[5];
            }
            if (extraInfo.length > 6) {
                jockey = extraInfo[6];
            }
            if (extraInfo.length > 7) {
                prizeMoney = extraInfo[7];
            }
        }
        model.setStageStatus(EventStage.getById(e.getStageStatusId()));
        // The join order differs from the slot order: prize money comes first, then distance,
        // jockey and time, with parts the SKIP_EMPTY flag counts as empty left out.
        final String info = StringUtils.join(", ",
                new String[]{prizeMoney, distance, jockey, time},
                EnumSet.of(StringUtils.JoinFlag.SKIP_EMPTY));
        model.setInfo(info);
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
