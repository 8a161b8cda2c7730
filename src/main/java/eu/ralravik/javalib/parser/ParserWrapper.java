/*
 * Adapts a shared-library parser to this package's Parser interface. The wrapped parser keeps its
 * own state, so every model argument is ignored and getParsedModel returns whatever the wrapped
 * parser built.
 */
package eu.ralravik.javalib.parser;

public class ParserWrapper<T> implements Parser<T> {

    private final eu.ralravik.sharedlib.parser.Parser<T> wrappedParser;

    public ParserWrapper(eu.ralravik.sharedlib.parser.Parser<T> wrappedParser) {
        this.wrappedParser = wrappedParser;
    }

    @Override
    public void startFeed(T model) {
        wrappedParser.startFeed();
    }

    @Override
    public void endFeed(T model) {
        wrappedParser.endFeed();
    }

    @Override
    public void startRow(T model) {
        wrappedParser.startRow();
    }

    @Override
    public void endRow(T model) {
        wrappedParser.endRow();
    }

    @Override
    public void parse(T model, String ident, String value) {
        wrappedParser.parse(ident, value);
    }

    @Override
    public T getParsedModel() {
        return wrappedParser.getParsedModel();
    }
}
