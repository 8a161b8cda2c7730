/*
 * Feeds a key/value stream into BuilderTree: each key is looked up in ParsedKeys and either opens
 * or closes a node, or sets the id, optional flag or a property on the builder currently open. A
 * property takes two calls, PT naming the type and then PV giving the value. After the first
 * structural error the rest of the feed is skipped, and getParsedModel yields an empty ROOT node
 * instead of the partial tree.
 */
package eu.ralravik.sharedlib.data.table;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilder;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

public final class StatsParser implements Parser<Node> {

    private NodeBuilder nodeBuilder;
    private final BuilderTree builderTree;
    /**
     * Holds the type from the last PT key until a PV uses it; it is reset afterwards, so a PV
     * without a fresh PT is ignored.
     */
    private PropertyType propertyType = PropertyType.UNKNOWN_PROPERTY;
    private boolean parserError;

    public StatsParser(BuilderTree builderTree) {
        this.builderTree = builderTree;
    }

    @Override
    public void startFeed() {
        nodeBuilder = builderTree.startFeed();
        parserError = builderTree.isError();
    }


    @Override
    public void endFeed() {
        builderTree.endFeed();
        parserError = builderTree.isError();
    }

    @Override
    public void startRow() { // no rows here
    }

    @Override
    public void endRow() { // no rows here
    }

    @Override
    public void parse(String key, String value) {
        // The flag stays set until startFeed clears it through BuilderTree.
        if (parserError) {
            return;
        }
        ParsedKeys pkey = ParsedKeys.getByIdent(key);
        switch (pkey) {
            case NODE_START:
                NodeType nodeType = NodeType.getByIdent(value);
                nodeBuilder = builderTree.startNode(nodeType);
                parserError = builderTree.isError();
                break;
            case NODE_ID:
                nodeBuilder.setId(value);
                break;
            case OPTIONAL_TYPE:
                // Only a value that parses to 1 marks the node optional.
                boolean isOptional = NumberUtils.parseIntSafe(value) == 1;
                nodeBuilder.setOptional(isOptional);
                break;
            case NODE_END:
                NodeType startNodeType = NodeType.getByIdent(value);
                nodeBuilder = builderTree.endNode(startNodeType);
                parserError = builderTree.isError();
                break;
            case PROPERTY_TYPE:
                propertyType = PropertyType.getByIdent(value);
                break;
            case PROPERTY_VALUE:
                if (propertyType != PropertyType.UNKNOWN_PROPERTY) {
                    nodeBuilder.setProperty(propertyType, value);
                    propertyType = PropertyType.UNKNOWN_PROPERTY;
                }
                break;
        }
    }

    @Override
    public Node getParsedModel() {
        // After a balanced feed the current builder is the root again, so this builds the whole
        // tree.
        return parserError ? builderTree.makeEmptyNode() : nodeBuilder.build();
    }


    enum ParsedKeys implements IdentAble<String> {
        NODE_START("TS"),
        NODE_ID("ID"),
        OPTIONAL_TYPE("OPT"),
        NODE_END("TE"),
        PROPERTY_TYPE("PT"),
        PROPERTY_VALUE("PV"),
        UNKNOWN_KEY("");

        String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        /**
         * UNKNOWN_KEY is given to the lookup along with all constants; parse has no case for it,
         * so keys resolving to it change nothing.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(values(), ParsedKeys.UNKNOWN_KEY);

        public static ParsedKeys getByIdent(String matcher) {
            return keysByIdent.getKey(matcher);
        }

        @Override
        public String getIdent() {
            return ident;
        }
    }

}
