/*
 * Builds a meeting header model from a league entity's meeting name, start and end seconds, and
 * country id. It writes into the model instance given to the constructor and returns that same
 * instance on every call. All dates are formatted in the zone supplied by the TimeZoneProvider.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;

/**
 * Custom LeagueEntity to MeetingModel transformer for the meeting header
 *
 */

public class MeetingTransformer implements ModelTransformer<LeagueEntity, MeetingModel> {

    private final TimeZoneProvider timeZoneProvider;
    private final MeetingModelImpl meetingModel;

    public MeetingTransformer(TimeZoneProvider timeZoneProvider, MeetingModelImpl meetingModel) {
        this.timeZoneProvider = timeZoneProvider;
        this.meetingModel = meetingModel;

    }


    @Override
    public MeetingModel transform(LeagueEntity objectToTransform) {
        meetingModel.setTitle(objectToTransform.getModel().meetingName);
        String dateStartTime = TimeDateFormatter.DATE_SHORT.getInTZFromSeconds(timeZoneProvider, objectToTransform.getModel().meetingStartTime);
        String dateEndTime = TimeDateFormatter.DATE.getInTZFromSeconds(timeZoneProvider, objectToTransform.getModel().meetingEndTime);

        // The default time text is the full end date alone, which covers a meeting that starts and
        // ends on the same short date.
        String time = dateEndTime;
        // The end is also formatted as DATE_SHORT so that both sides of the comparison use the
        // same format. If the days differ, the text becomes the short start date, then " - ", then
        // the full end date.
        String dateShortEndTime = TimeDateFormatter.DATE_SHORT.getInTZFromSeconds(timeZoneProvider, objectToTransform.getModel().meetingEndTime);
        if(!dateStartTime.equals(dateShortEndTime)) {
            time = dateStartTime + " - " + dateEndTime;
        }
        meetingModel.setTime(time);
        meetingModel.setFlag(objectToTransform.getCountryId());


        return meetingModel;
    }

    @Override
    public void recycle() {
        meetingModel.recycle();
    }
}
