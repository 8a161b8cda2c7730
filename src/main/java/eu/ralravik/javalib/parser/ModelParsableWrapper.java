/*
 * Adapts a Parser to SimpleParsable, passing each feed and row event and the model straight
 * through; simpleParse reorders its arguments into parse(model, ident, value).
 */
package eu.ralravik.javalib.parser;

import eu.ralravik.javalib.net.parser.SimpleParsable;

public class ModelParsableWrapper implements SimpleParsable {

    private final Parser parser;

    public ModelParsableWrapper(Parser parser) {

        this.parser = parser;
    }

    @Override
    public void startFeed(Object model) {
        parser.startFeed(model);
    }

    @Override
    public void endFeed(Object model) {
        parser.endFeed(model);
    }

    @Override
    public void startRow(Object model) {
        parser.startRow(model);
    }

    @Override
    public void endRow(Object model) {
        parser.endRow(model);
    }

    @Override
    public void simpleParse(String ident, String value, Object model) {
        parser.parse(model, ident, value);
    }

    /**
     * Never switches context: null is returned for every ident.
     */
    @Override
    public Object switchContext(String ident, String value, Object model) {
        return null;
    }
}
