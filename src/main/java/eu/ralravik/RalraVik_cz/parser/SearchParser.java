/*
 * Turns a raw search response into a SearchResultList for the search type given at construction. A
 * parser from ParserFactory reports each item through three listeners, which append participants,
 * players and tournaments to the same result list. Null data yields an empty list of the right
 * type.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.data.search.SearchResultListImpl;
import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater;
import eu.ralravik.RalraVik_cz.parser.search.ParserFactory;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;
import eu.ralravik.javalib.parser.search.OnNewItemListener;

public class SearchParser {

	private final SearchUpdater.SearchType searchType;

	public SearchParser(SearchUpdater.SearchType searchType) {
		this.searchType = searchType;
	}

	public SearchResultList parse(String data) {
		final SearchResultListImpl model = new SearchResultListImpl(searchType, DelimiterFactoryImpl.INSTANCE);
		if(data != null) {
			// The listener order matters. The first two both take ParticipantResultItemModel, so
			// swapping them still compiles but files participants as players.
			ParserFactory.makeParser(
					new OnNewItemListener<ParticipantResultItemModel>() {
						@Override
						public void onNewItem(ParticipantResultItemModel newItem) {
							model.addParticipantResultItem(newItem);
						}
					}, new OnNewItemListener<ParticipantResultItemModel>() {
						@Override
						public void onNewItem(ParticipantResultItemModel newItem) {
							model.addPlayerResultItem(newItem);
						}
					}, new OnNewItemListener<TournamentResultItemModel>() {
						@Override
						public void onNewItem(TournamentResultItemModel newItem) {
							model.addTournamentResultItem(newItem);
						}
					}
			).parse(data);
		}

		return model;
	}
}
