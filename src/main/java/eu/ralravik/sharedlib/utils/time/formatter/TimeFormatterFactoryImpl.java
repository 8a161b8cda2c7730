/*
 * Singleton factory that hands out the same shared formatter instances on every call, all built
 * once when the class loads: fixed-pattern date and time formatters, a date-or-year formatter
 * composed of the short-date and year ones, and a relative-text formatter that falls back to the
 * full date.
 */
package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.SharedlibGlobal;

public final class TimeFormatterFactoryImpl implements TimeFormatterFactory {
    
    /**
     * All formatters are shared statics.
     */
    private static final TimeFormatter TIME = new TimeFormatterDateFormat(
            "HH:mm"
    );

    private static final TimeFormatter DATE = new TimeFormatterDateFormat(
            "dd.MM.yyyy"
    );

    private static final TimeFormatter DATE_SHORT = new TimeFormatterDateFormat(
            "dd.MM."
    );

    private static final TimeFormatter DATE_TIME = new TimeFormatterDateFormat(
            "dd.MM.yyyy HH:mm"
    );

    private static final TimeFormatter DATE_TIME_SHORT = new TimeFormatterDateFormat(
            "dd.MM. HH:mm"
    );

    private static final TimeFormatter YEAR = new TimeFormatterDateFormat(
            "yyyy"
    );

    /**
     * Static fields initialize in textual order, so DATE_SHORT and YEAR must stay declared above
     * this line or null would be passed in.
     */
    private static final TimeFormatter DATE_OR_YEAR = new TimeFormatterDateOrYear(
            DATE_SHORT,
            YEAR
    );

    /**
     * Reads PHPTrans from SharedlibGlobal during class initialization, so that global must be set
     * up before this factory is first touched.
     */
    private static final TimeFormatter TEXT_BEFORE_OR_DAY = new TimeFormatterTextBeforeOrDay(
            SharedlibGlobal.getInstance().getPhpTrans(),
            DATE
    );
    
    /**
     * Declared after the formatters, so they already exist when the instance is built.
     */
    private final static TimeFormatterFactoryImpl INSTANCE = new TimeFormatterFactoryImpl();
    public static TimeFormatterFactoryImpl getInstance() {
        return INSTANCE;
    }

    private TimeFormatterFactoryImpl() {
    }

    @Override
    public TimeFormatter time() {
        return TIME;
    }

    @Override
    public TimeFormatter date() {
        return DATE;
    }

    @Override
    public TimeFormatter dateShort() {
        return DATE_SHORT;
    }

    @Override
    public TimeFormatter dateTime() {
        return DATE_TIME;
    }

    @Override
    public TimeFormatter dateTimeShort() {
        return DATE_TIME_SHORT;
    }

    @Override
    public TimeFormatter year() {
        return YEAR;
    }

    @Override
    public TimeFormatter dateOrYear() {
        return DATE_OR_YEAR;
    }

    @Override
    public TimeFormatter textBeforeOrDay() {
        return TEXT_BEFORE_OR_DAY;
    }


}
