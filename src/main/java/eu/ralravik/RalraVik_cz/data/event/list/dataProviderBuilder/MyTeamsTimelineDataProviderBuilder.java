/*
 * Builds the my-teams timeline, one row per event in the order the data getter returns them. In
 * the my-teams timeline filter, each event is first paired with its resolved day. A day section
 * carrying today's event count opens each new day, and a league header follows. A league header
 * also starts the list and follows every league change between neighbouring events. Outside that
 * filter only league headers and event rows appear. Rows go through the injected
 * MyTeamsDataProviderRowManager into a builder from the factory.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyTeamsTimelineDataProviderBuilder implements DataProviderBuilder {

	private final EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory;
	private final MyTeamsDataProviderRowManager dataProviderRowManager;
	private final CurrentTime currentTime;

	public MyTeamsTimelineDataProviderBuilder(EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory, MyTeamsDataProviderRowManager dataProviderRowManager, CurrentTime currentTime) {
		this.eventListDataProviderBuilderFactory = eventListDataProviderBuilderFactory;
		this.dataProviderRowManager = dataProviderRowManager;
		this.currentTime = currentTime;
	}

	@Override
	public EventListDataProvider build(EventListDataProviderSettings settings, EventListEntityDataGetter dataGetter) {
		EventListDataProviderBuilder eventListDataProviderBuilder = eventListDataProviderBuilderFactory.make();
		EventListConvertViewManagerConfigImpl config = new EventListConvertViewManagerConfigImpl(settings.getDay(), settings.getTab(), true, false, true);

		boolean timelineFilter = settings.getFilterType() == FilterType.FILTER_MY_TEAMS_TIMELINE;

		// Unchecked cast; the getter's collection must actually be a List for the index-based loop
		// below.
		List<EventEntity> eventEntities = (List<EventEntity>) dataGetter.getEvents();

		ArrayList<EventWithDayModel> eventsWithDay = null;
		int todayEventsCount = 0;

		// eventsWithDay stays null outside the timeline filter. Every later use is guarded by
		// timelineFilter being checked first.
		if (timelineFilter) {
			todayEventsCount = getTodayEventsCount(eventEntities);
			eventsWithDay = resolveEventWithDayList(eventEntities);
		}

		for (int index = 0; index < eventEntities.size(); index++) {
			if (timelineFilter && (isFirst(index) || dayChanged(eventsWithDay, index))) {
				dataProviderRowManager.addDaySectionTitleToList(
						eventListDataProviderBuilder,
						new DaySectionModel(
								eventsWithDay.get(index).getEventDay(),
								eventsWithDay.get(index).getMidDayTimeInMillis(),
								todayEventsCount
						)
				);
			}

			// && binds tighter than ||, so dayChanged runs only in timeline mode. isFirst
			// short-circuits index 0 before any index - 1 lookup.
			if (isFirst(index)
					|| timelineFilter && dayChanged(eventsWithDay, index)
					|| leagueChanged(eventEntities, index)) {
				dataProviderRowManager.addLeagueHeaderWithGrayFullDescription(eventListDataProviderBuilder, eventEntities.get(index).getLeague());
			}
			// Passes this builder along, so the row manager can call back into it, for example
			// isFirst.
			dataProviderRowManager.addEvent(eventListDataProviderBuilder, eventEntities.get(index), config, this);
			dataProviderRowManager.addDelimiter(eventListDataProviderBuilder);
		}

		return eventListDataProviderBuilder.build();
	}


	public boolean isFirst(int index) {
		return index == 0;
	}

	private boolean dayChanged(ArrayList<EventWithDayModel> eventsWithDay, int index) {
		return eventsWithDay.get(index).getEventDay() != eventsWithDay.get(index - 1).getEventDay();
	}

	private boolean leagueChanged(List<EventEntity> eventEntities, int index) {
		// Compares leagues with equals on neighbouring events, so an event's league must not be
		// null.
		return !eventEntities.get(index - 1).getLeague().equals(eventEntities.get(index).getLeague());
	}

	private ArrayList<EventWithDayModel> resolveEventWithDayList(List<EventEntity> eventEntities) {
		ArrayList<EventWithDayModel> eventWithDayModels = new ArrayList<>();
		EventWithDayModelFactory eventWithDayModelFactory = new EventWithDayModelFactory();

		for (EventEntity eventEntity : eventEntities) {
			eventWithDayModels.add(eventWithDayModelFactory.make(currentTime, eventEntity));
		}

		return eventWithDayModels;
	}

	// Counts the leading events that fall on today; the list is expected to be ordered by day.
	private int getTodayEventsCount(Collection<EventEntity> eventEntities) {
		int result = 0;

		for (EventEntity event : eventEntities) {
			if (DayResolver.getDay(currentTime, event.getStartTime(), event.getEndTime()) == 0) {
				result++;
			} else {
				// Stops at the first event not on today. Example: days today, today, tomorrow,
				// today give a count of 2.
				break;
			}
		}

		return result;
	}

}
