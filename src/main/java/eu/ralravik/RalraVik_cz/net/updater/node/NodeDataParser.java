package eu.ralravik.RalraVik_cz.net.updater.node;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParsers;
import eu.ralravik.RalraVik_cz.parser.NodeParser;
import eu.ralravik.javalib.parser.SimpleParsableSharedLibWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.parser.Parser;

/**
 * Parses a node feed (e.g. team transfers, "tetr_") into its node tree.
 */
public class NodeDataParser implements DataParser<Node> {

    private final String feed;

    public NodeDataParser(String feed) {
        this.feed = feed;
    }

    @Override
    public Node parse() {
        final Parser<Node> parser = NodeParser.make();
        // NodeParser is a sharedlib parser, hence the SharedLib wrapper and not
        // SimpleParsableWrapper.
        SimpleParser.parse(new SimpleParsableSharedLibWrapper(parser), feed, null, DataParsers.NOTHING);
        return parser.getParsedModel();
    }
}
