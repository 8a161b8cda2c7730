/*
 * Maps a LeagueEntity to a TopLeagueLinkModel by rebinding one shared model instance, so callers
 * must read each result before the next transform call. recycle clears the entity.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class TopLeagueLinkModelTransformer implements ModelTransformer<LeagueEntity, TopLeagueLinkModel> {

    private final TopLeagueLinkModelImpl model = new TopLeagueLinkModelImpl();

    @Override
    public TopLeagueLinkModel transform(LeagueEntity data) {
        model.setLeagueEntity(data);
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
