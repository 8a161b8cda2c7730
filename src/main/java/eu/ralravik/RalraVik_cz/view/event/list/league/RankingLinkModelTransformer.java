/*
 * Turns a LeagueEntity into a RankingLinkModel by pointing one reused model at it. Every transform
 * call therefore returns the same instance, and earlier results reflect the latest entity. recycle
 * drops the entity reference.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class RankingLinkModelTransformer implements ModelTransformer<LeagueEntity, RankingLinkModel> {

    private final RankingLinkModelImpl model = new RankingLinkModelImpl();

    @Override
    public RankingLinkModel transform(LeagueEntity data) {
        model.setLeagueEntity(data);
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
