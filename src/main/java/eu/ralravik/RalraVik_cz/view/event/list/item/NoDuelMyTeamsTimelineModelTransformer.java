/*
 * Wraps a shared RacingMyTeamsModelTransformer, then shows a country taken from the first
 * participant country id and titles the row with the home name. The returned model is the wrapped
 * transformer's own instance, refilled on each call and cleared by recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelMyTeamsTimelineModelTransformer implements ModelTransformer<EventEntity, RacingMyTeamsModel> {
    private final RacingMyTeamsModelTransformer racingMyTeamsModelTransformer;

    public NoDuelMyTeamsTimelineModelTransformer(RacingMyTeamsModelTransformer racingMyTeamsModelTransformer) {
        this.racingMyTeamsModelTransformer = racingMyTeamsModelTransformer;
    }

    @Override
    public RacingMyTeamsModel transform(EventEntity eventEntity) {
        racingMyTeamsModelTransformer.transform(eventEntity);

        RacingMyTeamsModelImpl racingMyTeamsModel = racingMyTeamsModelTransformer.getRacingMyTeamsModel();

        racingMyTeamsModel.setHasCountry(true);
        racingMyTeamsModel.setCountryId(getCountryId(eventEntity.getModel()));
        racingMyTeamsModel.setTitle(eventEntity.getModel().homeName);
        return racingMyTeamsModel;
    }

    @Override
    public void recycle() {
        racingMyTeamsModelTransformer.recycle();
    }

    /**
     * Takes the first entry of the participant country ids, e.g. {42, 7} gives 42. A null or empty
     * array gives -1 instead of throwing.
     */
    private int getCountryId(EventModel model) {
        int[] eventParticipantCountryIds = model.eventParticipantCountryId;
        if (eventParticipantCountryIds != null && eventParticipantCountryIds.length > 0) {
            return eventParticipantCountryIds[0];
        }
        return -1;
    }
}
