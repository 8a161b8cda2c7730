/*
 * Reads the serving side from per-participant statistics. The value stored for the given data type
 * id is parsed, and exactly 1 marks that participant as serving.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class StatsServiceSideResolver implements ServiceSideResolver {

    private final int isServingDataTypeId;

    public StatsServiceSideResolver(int isServingDataTypeId) {
        this.isServingDataTypeId = isServingDataTypeId;
    }

    @Override
    public boolean hasServiceHome(EventModel eventModel) {

        // Home and away are checked independently, so both may report serving; ServiceFiller then
        // uses the home layout.
        return NumberUtils.parseIntSafe(eventModel.statsResults.getValue(eventModel.homeEventParticipantId, isServingDataTypeId)) == 1;

    }

    @Override
    public boolean hasServiceAway(EventModel eventModel) {
        return NumberUtils.parseIntSafe(eventModel.statsResults.getValue(eventModel.awayEventParticipantId, isServingDataTypeId)) == 1;
    }
}
