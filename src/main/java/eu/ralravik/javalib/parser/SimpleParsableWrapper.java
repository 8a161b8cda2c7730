/*
 * Adapts a Parser to SimpleParsable but discards the incoming model, passing null as the model on
 * every call, so the wrapped parser has to work without a model argument.
 */
package eu.ralravik.javalib.parser;

import eu.ralravik.javalib.net.parser.SimpleParsable;

public class SimpleParsableWrapper implements SimpleParsable {

    private final Parser parser;

    public SimpleParsableWrapper(Parser parser) {
        this.parser = parser;
    }

    @Override
    public void startFeed(Object model) {
        parser.startFeed(null);
    }

    @Override
    public void endFeed(Object model) {
        parser.endFeed(null);
    }

    @Override
    public void startRow(Object model) {
        parser.startRow(null);
    }

    @Override
    public void endRow(Object model) {
        parser.endRow(null);
    }

    @Override
    public void simpleParse(String ident, String value, Object model) {
        parser.parse(null, ident, value);
    }

    /**
     * Context switching is not supported; null is always returned.
     */
    @Override
    public Object switchContext(String ident, String value, Object model) {
        return null;
    }
}
