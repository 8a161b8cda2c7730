/*
 * Splits the data getter's events into runs of the same league category and renders each run as a
 * league header followed by racing rows. prepareDataStructure scans the events in order and opens
 * a new group whenever the category differs from the previous one. buildList then writes a header
 * from each non-empty group's first event, and addSectionRows follows it with one row and one
 * delimiter per event. The builder comes from the injected factory, and views from the injected
 * RaceConvertViewManagerProvider.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.view.participantPage.RaceConvertViewManagerProvider;

import java.util.ArrayList;
import java.util.List;

public class ParticipantPageRaceWithCategoriesDataProvider implements DataProviderBuilder {

	private final EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory;
	private final RaceConvertViewManagerProvider convertViewManagerProvider;
	private final DataProviderRowManager dataProviderRowManager;


	public ParticipantPageRaceWithCategoriesDataProvider(
			EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory,
			DataProviderRowManager dataProviderRowManager,
			RaceConvertViewManagerProvider convertViewManagerProvider
	) {
		this.eventListDataProviderBuilderFactory = eventListDataProviderBuilderFactory;
		this.convertViewManagerProvider = convertViewManagerProvider;
		this.dataProviderRowManager = dataProviderRowManager;
	}

	@Override
	public EventListDataProvider build(EventListDataProviderSettings settings, EventListEntityDataGetter dataGetter) {

		EventListDataProviderBuilder eventListDataProviderBuilder = eventListDataProviderBuilderFactory.make();

		List<List<EventEntity>> dataStructure = prepareDataStructure(dataGetter);

		this.buildList(eventListDataProviderBuilder, dataStructure);
		return eventListDataProviderBuilder.build();
	}

	private void buildList(EventListDataProviderBuilder eventListDataProviderBuilder, List<List<EventEntity>> dataStructure) {
		for (List<EventEntity> eventsInGroup: dataStructure) {
			// Skips empty groups, such as the initial one when the first event already starts a
			// new category.
			if(!eventsInGroup.isEmpty()){
				// The header uses the first event's league, on the premise that all events in a
				// run share one category.
				eventListDataProviderBuilder.add(
					EventListAdapter.ViewType.LEAGUE_HEADER,
					eventsInGroup.get(0).getLeague(),
					convertViewManagerProvider.getForHeader()
				);
				addSectionRows(eventListDataProviderBuilder, eventsInGroup);
			}
		}
	}

	private void addSectionRows(EventListDataProviderBuilder eventListDataProviderBuilder, List<EventEntity> sortedEvents) {
		for (EventEntity eventEntity : sortedEvents) {

			eventListDataProviderBuilder.add(
				EventListAdapter.ViewType.EVENT_ROW_LAYOUT_RACING,
				eventEntity,
				convertViewManagerProvider.getForRow()
			);

			// A delimiter with a null model follows every racing row, including the last one in a
			// group.
			eventListDataProviderBuilder.add(
				EventListAdapter.ViewType.DELIMITER,
				null,
				convertViewManagerProvider.getForDelimiter()
			);
		}
	}

	/**
	 * Groups by consecutive runs, not by distinct category. Example: categories A, A, B, A give an
	 * initial group, then [A, A], [B] and [A], so A gets two headers.
	 */
	private List<List<EventEntity>> prepareDataStructure(EventListEntityDataGetter dataGetter) {
		String category = "";
		List<List<EventEntity>> dataStructure = new ArrayList<>();
		// An initial group is added before the loop. It receives events only while their category
		// equals the starting value and otherwise stays empty.
		List<EventEntity> categoryEntities = new ArrayList<>();
		dataStructure.add(categoryEntities);

		for (EventEntity eventEntity : dataGetter.getEvents()) {
			LeagueEntity leagueEntity = eventEntity.getLeague();

			if(!category.equals(leagueEntity.getCategoryName())) {
				category = leagueEntity.getCategoryName();
				categoryEntities = new ArrayList<>();
				dataStructure.add(categoryEntities);
			}
			categoryEntities.add(eventEntity);
		}

		return dataStructure;
	}

}
