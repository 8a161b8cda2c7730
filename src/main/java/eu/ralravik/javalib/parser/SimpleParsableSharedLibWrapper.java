/*
 * Forwards feed, row and value events to a shared-library parser without the model argument, which
 * that parser's methods do not take; it behaves call for call like SharedLibModelParsableWrapper.
 */
package eu.ralravik.javalib.parser;

import eu.ralravik.javalib.net.parser.SimpleParsable;

public class SimpleParsableSharedLibWrapper implements SimpleParsable{

    private final eu.ralravik.sharedlib.parser.Parser parser;

    public SimpleParsableSharedLibWrapper(eu.ralravik.sharedlib.parser.Parser parser) {
        this.parser = parser;
    }

    @Override
    public void startFeed(Object model) {
        parser.startFeed();
    }

    @Override
    public void endFeed(Object model) {
        parser.endFeed();
    }

    @Override
    public void startRow(Object model) {
        parser.startRow();
    }

    @Override
    public void endRow(Object model) {
        parser.endRow();
    }

    @Override
    public void simpleParse(String ident, String value, Object model) {
        parser.parse(ident, value);
    }

    /**
     * Returns null for every ident, so no sub-context is switched to.
     */
    @Override
    public Object switchContext(String ident, String value, Object model) {
        return null;
    }
}
