/*
 * Groups the data getter's events by their league's meetingId and builds the participant page list
 * from those groups. Events without a meetingId are left out. Each meeting gets a header made from
 * its first event's league, then one row and one delimiter per event. Views come from a
 * ConvertViewManagerProvider made in the constructor.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.LeagueModel;
import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.view.participantPage.ConvertViewManagerProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParticipantPageMeetingDataProvider implements DataProviderBuilder {

	private final ConvertViewManagerProvider convertViewManagerProvider;
	private final DataProviderRowManager dataProviderRowManager;


	public ParticipantPageMeetingDataProvider(DataProviderRowManager dataProviderRowManager) {
		this.convertViewManagerProvider = new ConvertViewManagerProvider();
		this.dataProviderRowManager = dataProviderRowManager;
	}

	@Override
	public EventListDataProvider build(EventListDataProviderSettings settings, EventListEntityDataGetter dataGetter) {

		EventListDataProviderBuilder eventListDataProviderBuilder = new EventListDataProviderBuilder();
		Map<String, ArrayList<EventEntity>> eventsByMeeting = new LinkedHashMap<>();

		for (EventEntity eventEntity : dataGetter.getEvents()) {
			LeagueModel leagueModel = eventEntity.getLeague().getModel();
			// Events whose league has a null or empty meetingId are dropped, not put in a group of
			// their own.
			if(leagueModel.meetingId != null && !leagueModel.meetingId.equals("")) {
				if (!eventsByMeeting.containsKey(leagueModel.meetingId)) {
					eventsByMeeting.put(leagueModel.meetingId, new ArrayList<EventEntity>());
				}
				ArrayList<EventEntity> meetings = eventsByMeeting.get(leagueModel.meetingId);
				meetings.add(eventEntity);
			}
		}


		// Meetings come out in the order each meetingId first appears. Example: events with
		// meeting ids m1, m2, m1 give m1:[e1,e3] followed by m2:[e2].
		for (String meetingId : eventsByMeeting.keySet()) {
			ArrayList<EventEntity> events1 = eventsByMeeting.get(meetingId);
			// Each list here has at least one event, since lists are created only when an event is
			// added.
			addMeetingHeader(eventListDataProviderBuilder, events1.get(0).getLeague());
			for(EventEntity event :events1){
				addMeetingRowToProvider(eventListDataProviderBuilder, event);
				eventListDataProviderBuilder.addDelimiter();
			}
		}

		return eventListDataProviderBuilder.build();
	}

	private void addMeetingHeader(EventListDataProviderBuilder eventListDataProviderBuilder, LeagueEntity leagueEntity) {
		eventListDataProviderBuilder.add(
				EventListAdapter.ViewType.MEETING_HEADER,
				leagueEntity,
				convertViewManagerProvider.getForHeader()
		);
	}

	private void addMeetingRowToProvider(EventListDataProviderBuilder eventListDataProviderBuilder, EventEntity eventEntity) {
		eventListDataProviderBuilder.add(
				EventListAdapter.ViewType.MEETING_ROW,
				eventEntity,
				convertViewManagerProvider.getForRow()
		);
	}

}
