/*
 * Filters a parse stream so that fields of sports the detector reports as unknown never reach the
 * wrapped parser. The flag isParsingUnknownSport changes only when a sport key arrives, and it
 * stays in force across later rows until the next sport key. While the flag is set, every feed and
 * row callback and every field is dropped. switchContext is passed through regardless of the flag.
 */
package eu.ralravik.javalib.parser.sport;

import eu.ralravik.javalib.net.parser.SimpleParsable;

public class UnknownSportAwareParsable implements SimpleParsable {

    private final SimpleParsable wrappedParsableMock;
    private final UnknownSportDetector unknownSportDetectorMock;
    /**
     * Starts false, so everything is forwarded until the first sport key reports an unknown sport.
     */
    private boolean isParsingUnknownSport;

    public UnknownSportAwareParsable(SimpleParsable wrappedParsable, UnknownSportDetector unknownSportDetector) {
        this.wrappedParsableMock = wrappedParsable;
        this.unknownSportDetectorMock = unknownSportDetector;
    }

    @Override
    public void startFeed(Object model) {
        if (!isParsingUnknownSport) {
            wrappedParsableMock.startFeed(model);
        }
    }

    @Override
    public void endFeed(Object model) {
        if (!isParsingUnknownSport) {
            wrappedParsableMock.endFeed(model);
        }
    }

    @Override
    public void startRow(Object model) {
        if (!isParsingUnknownSport) {
            wrappedParsableMock.startRow(model);
        }
    }

    @Override
    public void endRow(Object model) {
        if (!isParsingUnknownSport) {
            wrappedParsableMock.endRow(model);
        }
    }

    @Override
    public void simpleParse(String ident, String value, Object model) {
        // The flag is updated before the forward check below, so a sport key whose value is
        // unknown is itself dropped, while a known one is forwarded and resumes the stream.
        if (unknownSportDetectorMock.isSportKey(ident)) {
            isParsingUnknownSport = unknownSportDetectorMock.isUnknownSport(value);
        }

        if (!isParsingUnknownSport) {
            wrappedParsableMock.simpleParse(ident, value, model);
        }
    }

    @Override
    public Object switchContext(String ident, String value, Object model) {
        return wrappedParsableMock.switchContext(ident, value, model);
    }

}
