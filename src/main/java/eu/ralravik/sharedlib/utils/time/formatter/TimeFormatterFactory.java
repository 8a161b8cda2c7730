package eu.ralravik.sharedlib.utils.time.formatter;

public interface TimeFormatterFactory {
    TimeFormatter time();

    TimeFormatter date();

    TimeFormatter dateShort();

    TimeFormatter dateTime();

    TimeFormatter dateTimeShort();

    TimeFormatter year();

    /**
     * A date within the display year, otherwise the year alone.
     */
    TimeFormatter dateOrYear();

    TimeFormatter textBeforeOrDay();
}
