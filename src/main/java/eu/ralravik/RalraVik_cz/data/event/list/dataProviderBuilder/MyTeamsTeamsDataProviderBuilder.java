/*
 * Builds the "my teams" list, grouped by sport, then by followed participant, then by that
 * participant's events. build takes the shared MyTeams and SportListEntity instances and makes a
 * view config. buildList then filters and sorts the followed participants and groups them under
 * each sport. For each participant it emits a sport header once, a participant row, and that
 * participant's events. addEventsToList sorts those events and groups them under optional league
 * rows. A DataProviderRowManager and an EventsSorter are injected; every row lands in one
 * EventListDataProviderBuilder per build call.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.utils.MergingList;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.LocaleStringComparator;
import eu.ralravik.javalib.utils.sort.SortKeyProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyTeamsTeamsDataProviderBuilder implements DataProviderBuilder {

	/**
	 * Group key used when league headers are off, so all events share one group and no league row
	 * is written; compared by equals in addEventsToList.
	 */
	private static final String SINGLE_CATEGORY = "SINGLE_CATEGORY";
	private final DataProviderRowManager dataProviderRowManager;
	private final EventsSorter eventsSorter;
	private SportListEntity sportListEntity;
	private MyTeams myTeams;

	public MyTeamsTeamsDataProviderBuilder(DataProviderRowManager dataProviderRowManager, EventsSorter eventsSorter) {
		this(dataProviderRowManager, eventsSorter, null, null);
	}

	public MyTeamsTeamsDataProviderBuilder(DataProviderRowManager dataProviderRowManager, EventsSorter eventsSorter, SportListEntity sportListEntity, MyTeams myTeams) {
		this.dataProviderRowManager = dataProviderRowManager;
		this.eventsSorter = eventsSorter;
		this.sportListEntity = sportListEntity;
		this.myTeams = myTeams;
	}

	@Override
	public EventListDataProvider build(EventListDataProviderSettings settings, EventListEntityDataGetter dataGetter) {
		EventListDataProviderBuilder eventListDataProviderBuilder = new EventListDataProviderBuilder();
		// These fields are reassigned from the shared instances on every build, so values passed
		// to the four-argument constructor do not outlive the first build.
		myTeams = MyTeams.getInstance();
		sportListEntity = SportListEntity.getSharedInstance();
		EventListConvertViewManagerConfig config = new EventListConvertViewManagerConfigImpl(
				settings.getDay(),
				settings.getTab(),
				true,
				true,
				false
		);
		List<SportEntity> sportEntities = sportListEntity.getSortedSports();

		buildList(settings, dataGetter, eventListDataProviderBuilder, sportEntities, config, myTeams);

		return eventListDataProviderBuilder.build();
	}


	private void buildList(EventListDataProviderSettings settings, EventListEntityDataGetter dataGetter,
						   EventListDataProviderBuilder eventListDataProviderBuilder, List<SportEntity> sportEntities,
						   EventListConvertViewManagerConfig config, MyTeams myTeams) {
		// Only participants that are followed and also pass validateForMyTeams survive. They are
		// then ordered by locale-aware comparison of their sort keys.
		List<ParticipantModel> participantModels = filterMyTeamsParticipants(dataGetter, myTeams);
		participantModels = sortParticipants(participantModels);

		if (!participantModels.isEmpty()) {
			// A participant listed under several sports appears under each of them.
			MergingList<Sport, ParticipantModel> mergingList = prepareSportMyTeamsList(sportEntities, participantModels);

			for (Map.Entry<Sport, List<ParticipantModel>> sportEntry : mergingList.entryList()) {

				List<ParticipantModel> participantsBySport = sportEntry.getValue();
				int sportId = sportEntry.getKey().getId();
				if (!participantsBySport.isEmpty()) {
					boolean sportHeaderPrinted = false;

					for (ParticipantModel participantModel : participantsBySport) {
						List<EventEntity> events = getMyTeamsParticipantEventsForSport(settings, dataGetter, participantModel, sportId);
						boolean hasEvents = !events.isEmpty();
						// A participant row is written when it has events in this sport or the
						// settings ask to show participants without events. Example with that flag
						// off: A has no events and B has two. A is skipped entirely, the header
						// goes out just before B, then B's row, a delimiter and B's two events.
						if (hasEvents || settings.isShowParticipantsWithoutEvents()) {

							// The header is written lazily, so a sport whose participants all get
							// skipped leaves no header. The extra delimiter follows only when
							// addSportSectionToList reports it added something.
							if (!sportHeaderPrinted) {
								if (dataProviderRowManager.addSportSectionToList(sportEntry.getKey(), eventListDataProviderBuilder)) {
									dataProviderRowManager.addDelimiter(eventListDataProviderBuilder);
								}
								sportHeaderPrinted = true;
							}

							eventListDataProviderBuilder.addMyTeamsParticipant(participantModel, sportId);
							dataProviderRowManager.addDelimiter(eventListDataProviderBuilder);
						}

						if (hasEvents) {
							addEventsToList(settings, eventListDataProviderBuilder, config, events, Dependency.getForConfig(DependencyConfig.forSport(sportEntry.getKey())));
						}
					}
				}
			}
		}
	}

	/**
	 * Keeps only events that resolve through the data getter, come from the my-teams feed and
	 * match this sport. A multi-sport participant therefore shows only the current sport's events
	 * under each sport section.
	 */
	private List<EventEntity> getMyTeamsParticipantEventsForSport(EventListDataProviderSettings settings, EventListEntityDataGetter dataGetter, ParticipantModel participantModel, int sportId) {
		List<EventEntity> events = new ArrayList<>();
		for (String eventId : participantModel.getEventIds()) {
			EventEntity eventEntity = dataGetter.getEvent(eventId);
			if (eventEntity != null && eventEntity.isFromMyTeamsFeed()) {
				if (eventEntity.getSportId() == sportId) {
					events.add(eventEntity);
				}
			}
		}
		// The filter's return value is not used, so filtering takes effect only through the list
		// passed in.
		settings.getFilter().filter(events);
		return events;
	}

	private void addEventsToList(EventListDataProviderSettings settings, EventListDataProviderBuilder eventListDataProviderBuilder, EventListConvertViewManagerConfig config, List<EventEntity> events, DependencyResolver resolver) {
		// Events are sorted before grouping, so group order and order within a group follow this
		// sort.
		eventsSorter.sort(events, false, settings);

		LinkedHashMap<String, ArrayList<EventEntity>> eventsGrouped = groupEventsUnderHeader(
				resolver.hasLeagueHeaderInMyTeamsTeams(),
				events,
				resolver.getMyTeamsTeamsSportEventGroupper()
		);

		for (Map.Entry<String, ArrayList<EventEntity>> entry : eventsGrouped.entrySet()) {
			boolean first = true;
			String groupBy = entry.getKey();
			for (EventEntity event : entry.getValue()) {
				// Each group gets one league row, above its first event. Example: sorted events in
				// leagues L1, L2, L1 give groups L1:[e1,e3] and L2:[e2], so e3 is pulled up beside
				// e1.
				if(first && !SINGLE_CATEGORY.equals(groupBy)) eventListDataProviderBuilder.addMyTeamsLeagueRow(event.getLeague());
				dataProviderRowManager.addEventToProvider(eventListDataProviderBuilder, event, config);
				dataProviderRowManager.addDelimiter(eventListDataProviderBuilder);
				first = false;
			}
		}
	}

	/**
	 * The LinkedHashMap keeps groups in the order their first event appears in the already sorted
	 * list.
	 */
	private LinkedHashMap<String, ArrayList<EventEntity>> groupEventsUnderHeader(
			boolean hasLeagueHeader,
			List<EventEntity> events,
			SportEventGroupper groupper
	) {
		LinkedHashMap<String, ArrayList<EventEntity>> eventsByGroup = new LinkedHashMap<>();
		for (EventEntity event : events) {
			ArrayList<EventEntity> eventsInGroup;

			String groupName;
			if (hasLeagueHeader) {
				groupName = groupper.groupBy(event);

			} else {
				groupName = SINGLE_CATEGORY;
			}

			eventsInGroup = eventsByGroup.get(groupName);
			if (eventsInGroup == null) {
				eventsInGroup = new ArrayList<>();
				eventsByGroup.put(groupName, eventsInGroup);
			}

			eventsInGroup.add(event);
		}
		return eventsByGroup;
	}

	/**
	 * Every sport from the sorted sport list is added with a null participant before any
	 * participant is attached, so sports are entered in getSortedSports order.
	 */
	private MergingList<Sport, ParticipantModel> prepareSportMyTeamsList(List<SportEntity> sportEntities, List<ParticipantModel> participantModels) {
		MergingList<Sport, ParticipantModel> mergingList = new MergingList<>();
		for (SportEntity se : sportEntities) {
			mergingList.add(se.getSport(), null);
		}

		for (ParticipantModel pm : participantModels) {
			Sport[] sports = pm.getSports();
			for (Sport sport : sports) {
				mergingList.add(sport, pm);
			}
		}
		return mergingList;
	}

	/**
	 * Sorts the given list itself and returns that same list.
	 */
	private List<ParticipantModel> sortParticipants(List<ParticipantModel> participantModels) {
		ListSortImpl<String, ParticipantModel> listSort = new ListSortImpl<>(
				new SortKeyProvider<String, ParticipantModel>() {
					@Override
					public String getSortKey(ParticipantModel providable) {
						return providable.getSortKey();
					}
				},
				new LocaleStringComparator()
		);
		listSort.sort(participantModels);
		return participantModels;
	}

	private static List<ParticipantModel> filterMyTeamsParticipants(EventListEntityDataGetter dataGetter, MyTeams myTeams)
	{
		List<ParticipantModel> r = new ArrayList<>();
		for (ParticipantModel pm : dataGetter.getParticipants()) {
			if (isMyTeamsParticipant(myTeams, pm)) {
				r.add(pm);
			}
		}
		return r;
	}

	private static boolean isMyTeamsParticipant(MyTeams myTeams, ParticipantModel participantModel) {
		return myTeams.isMyTeam(participantModel) && participantModel.validateForMyTeams();
	}

	/**
	 * Supplies the group key for an event when the sport's resolver enables league headers.
	 */
	public interface SportEventGroupper {
		String groupBy(EventEntity eventEntity);
	}

}
