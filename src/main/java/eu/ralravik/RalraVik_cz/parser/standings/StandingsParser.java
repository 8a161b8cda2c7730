/*
 * Parses standings responses off the main thread into one shared StandingEntity and then runs a
 * callback. Both the signs path and the tabs path end in the same parse method. Each response goes
 * through a new EventStandingParser with a feed type chosen from the response's request ident.
 */
package eu.ralravik.RalraVik_cz.parser.standings;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.parser.EventStandingParser;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.net.updater.standings.StandingsParserFactory;
import eu.ralravik.javalib.parser.SimpleParser;

import java.util.ArrayList;
import java.util.Collection;

public class StandingsParser implements StandingsParserFactory {
	
	private final StandingEntity standingEntity;

	public StandingsParser(StandingEntity standingEntity) {
		this.standingEntity = standingEntity;
	}

	@Override
	public void parseSigns(Response response, Runnable onParsed) {
		// Wraps the single response in a one-element list so signs and tabs share one parse
		// routine.
		ArrayList<Response> c = new ArrayList<Response>(1);
		c.add(response);
		parse(c, onParsed);
	}

	@Override
	public void parseTabs(Collection<Response> responses, Runnable onParsed) {
		parse(responses, onParsed);
	}

	/**
	 * Parsing runs in an AsyncTask's background method, and onParsed runs in onPostExecute after
	 * all responses are done, on Android's main thread.
	 */
	void parse(final Collection<Response> responses, final Runnable onParsed) {

		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {

				EventStandingParser parser;
				
				// A null collection skips parsing, but onParsed still runs.
				if(responses!=null) for(Response r : responses){
					// A new parser per response, while every response writes into the same
					// standingEntity.
					parser = new EventStandingParser(standingEntity);
					SimpleParser.parse(parser, r.getFeed(), StandingFeeds.getByIdent(r.request.ident()));
				}
				
				
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// Runs once per parse call, after all responses, not once per response.
				onParsed.run();
			}
		}.execute();

	}
	
}
