/*
 * Builds a Node tree from feed callbacks by forwarding them to a StatsParser over a BuilderTree,
 * whose errors are logged at DEBUG level. The single parser lives in a static field, so startFeed
 * must be called before startRow, parse, endRow and endFeed, and the calls for two feeds must not
 * interleave.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.data.table.BuilderTree;
import eu.ralravik.sharedlib.data.table.StatsParser;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilderPool;
import eu.ralravik.sharedlib.data.table.model.NodeFactoryImpl;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.Logger;

public class NodeParser {

	private static Parser<Node> parser;

	public static Parser<Node> make() {
		return new StatsParser(
			new BuilderTree(
				new NodeBuilderPool(new NodeFactoryImpl()),
				new Logger() {
					@Override
					public void logError(final String msg) {
						Kocka.log(Level.DEBUG, new LogCallback() {
							@Override
							public void onEnabled(LogManager manager) {
								manager.log(msg);
							}
						});
					}
				}
			)
		);
	}

	public static void startFeed(EventModel model)
	{
		// A fresh parser for each feed, so nothing from an earlier feed is carried into the new
		// tree.
		parser = make();
		parser.startFeed();
	}
	
	public static void startRow(EventModel model)
	{
		parser.startRow();
	}
	
	public static void endRow(EventModel model)
	{
		parser.endRow();
	}
	
	public static void parse(String key, String value, EventModel model)
	{
		parser.parse(key, value);		
	}
	
	public static Node endFeed(EventModel model)
	{
		parser.endFeed();
		return parser.getParsedModel();
	}	
}
