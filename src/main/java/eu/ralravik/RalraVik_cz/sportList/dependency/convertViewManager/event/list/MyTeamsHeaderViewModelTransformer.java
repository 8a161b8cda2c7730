/*
 * Converts a participant into the my-teams header model for one fixed sport.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.event.list.item.MyTeamsHeaderViewModel;
import eu.ralravik.javalib.data.ModelTransformer;

public class MyTeamsHeaderViewModelTransformer implements ModelTransformer<ParticipantModel, MyTeamsHeaderViewModel> {

    private final Sport sport;
    /**
     * Every transform call overwrites and returns this single instance, so each result must be
     * used before the next call. Calling recycle clears it for every holder of that reference.
     */
    private final MyTeamsHeaderViewModelImpl model = new MyTeamsHeaderViewModelImpl();

    public MyTeamsHeaderViewModelTransformer(Sport sport) {
        this.sport = sport;
    }

    @Override
    public MyTeamsHeaderViewModel transform(ParticipantModel model) {
        this.model.setHasEvents(model.hasMyTeamsSport(sport));
        this.model.setSportId(sport.getId());
        this.model.setParticipant(model);

        return this.model;
    }

    @Override
    public void recycle() {
        this.model.recycle();
    }
}
