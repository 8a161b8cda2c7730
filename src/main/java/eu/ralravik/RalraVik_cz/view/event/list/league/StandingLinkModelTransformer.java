/*
 * Wraps each LeagueEntity in one reused StandingLinkModelImpl. Each transform returns the same
 * object, now backed by the latest entity, and recycle releases that entity.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class StandingLinkModelTransformer implements ModelTransformer<LeagueEntity, StandingLinkModel> {

    private final StandingLinkModelImpl model = new StandingLinkModelImpl();

    @Override
    public StandingLinkModel transform(LeagueEntity data) {
        model.setLeagueEntity(data);
        return model;
    }

    @Override
    public void recycle() {
        this.model.recycle();
    }
}
