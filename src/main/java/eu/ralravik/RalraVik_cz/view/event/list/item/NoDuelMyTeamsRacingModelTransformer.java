/*
 * Runs a shared RacingMyTeamsModelTransformer first, then overwrites the country flag, country id
 * and title of that transformer's model with the entity's league data. The object returned belongs
 * to the wrapped transformer, so it is shared and is reset when recycle passes the call on.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelMyTeamsRacingModelTransformer implements ModelTransformer<EventEntity, RacingMyTeamsModel> {
    private final RacingMyTeamsModelTransformer racingMyTeamsModelTransformer;

    public NoDuelMyTeamsRacingModelTransformer(RacingMyTeamsModelTransformer racingMyTeamsModelTransformer) {
        this.racingMyTeamsModelTransformer = racingMyTeamsModelTransformer;
    }

    @Override
    public RacingMyTeamsModel transform(EventEntity eventEntity) {
        // Must run before the model is fetched, because this fills the model that is then partly
        // overwritten.
        racingMyTeamsModelTransformer.transform(eventEntity);

        RacingMyTeamsModelImpl racingMyTeamsModel = racingMyTeamsModelTransformer.getRacingMyTeamsModel();

        racingMyTeamsModel.setHasCountry(true);
        racingMyTeamsModel.setCountryId(eventEntity.getModel().league.getCountryId());
        // Joins country and category with a colon, e.g. country "A" and category "B" give "A: B".
        racingMyTeamsModel.setTitle(eventEntity.getModel().league.getCountryName() + ": " + eventEntity.getModel().league.getCategoryName());
        return racingMyTeamsModel;
    }

    @Override
    public void recycle() {
        racingMyTeamsModelTransformer.recycle();
    }
}
