/*
 * Builds the model for the screen shown when an event list is empty, collecting its parts through
 * chained setters and turning them into an immutable model in build(). The messages come from a
 * Sport's translations picked by index. Match times, given in seconds, become a formatted date and
 * a day offset from now. The value 10000000 selects a fixed message that quotes calendarRange and
 * sets the offset to 0. State stays in the builder between build() calls, so later builds reuse
 * every earlier setting unless it is overwritten.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverFactory;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeResolver;
import eu.ralravik.javalib.utils.time.TimeUtils;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;
import eu.ralravik.sharedlib.config.SettingsHolder;

public class EmptyScreenBuilder {

    private boolean navigationEnable;
    private String lastMessage;
    private String nextMessage;
    private int lastDay;
    private int nextDay;
    private String emptyText;
    private int image;

    private EmptyScreenManager.OnDayChangeListener onDayChangeListener;
    private String emptySubtext;

    private final CurrentTime currentTime;
    private final Resolver configResolver;
    private final IconResourceResolverFactory iconResourceResolverFactory;
    private final TimeZoneProvider timeZoneProvider;
    private final int calendarRange;

    /**
     * calendarRange is only used as the number inserted into the last and next messages for the
     * 10000000 case.
     */
    public EmptyScreenBuilder(CurrentTime currentTime,
                              Resolver configResolver,
                              IconResourceResolverFactory iconResourceResolverFactory,
                              TimeZoneProvider timeZoneProvider,
                              int calendarRange) {
        this.currentTime = currentTime;
        this.configResolver = configResolver;
        this.iconResourceResolverFactory = iconResourceResolverFactory;
        this.timeZoneProvider = timeZoneProvider;
        this.calendarRange = calendarRange;
    }

    /**
     * Takes the time zone from the shared TimeZoneProviderImpl instance and the range from the
     * CALENDAR_RANGE config key.
     */
    public EmptyScreenBuilder(CurrentTime currentTime,
                              Resolver configResolver,
                              IconResourceResolverFactory iconResourceResolverFactory) {
        this.currentTime = currentTime;
        this.configResolver = configResolver;
        this.iconResourceResolverFactory = iconResourceResolverFactory;
        this.timeZoneProvider = TimeZoneProviderImpl.getInstance();
        this.calendarRange = Config.getInt(Keys.CALENDAR_RANGE);
    }

    /**
     * Splits emptyText at its first blank line, so "No matches\n\nTry another day" gives the text
     * "No matches" and the subtext "Try another day". Any later "\n\n" stays in the subtext.
     * Without a blank line, or with null text, the subtext is null and the filler hides its view.
     */
    public EmptyScreenModel build() {
        String emptyTextWithoutSub = emptyText;
        String emptySubtext = null;

        if (emptyText != null) {
            int emptyTextSubIndex = emptyText.indexOf("\n\n");
            if (emptyTextSubIndex != -1) {
                emptyTextWithoutSub = emptyText.substring(0, emptyTextSubIndex);
                emptySubtext = emptyText.substring(emptyTextSubIndex + 2);
            }
        }

        return new EmptyScreenModelImpl(emptyTextWithoutSub, emptySubtext, image, navigationEnable, lastMessage, nextMessage, lastDay, nextDay, onDayChangeListener);
    }

    public EmptyScreenBuilder setOnDayChangeListener(EmptyScreenManager.OnDayChangeListener onDayChangeListener) {
        this.onDayChangeListener = onDayChangeListener;
        return this;
    }

    public EmptyScreenBuilder setEmptyTextMessage(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    public EmptyScreenBuilder setImage(int image) {
        this.image = image;
        return this;
    }

    /**
     * Looks up the menu icon for the sport's default settings and stores its large resource id
     * through setImage, replacing any image set before.
     */
    public EmptyScreenBuilder setImageFrom(int sport) {
        SettingsHolder settings = Settings.getDefaultFor(sport);
        setImage(iconResourceResolverFactory.getIconResourceResolver(IconResourceResolverFactory.SIZE.LARGE)
                .resolve(configResolver.forSettings(settings).menu().iconResId())
        );
        return this;
    }

    /**
     * No method sets the flag back to false, so once set it stays on for every later build() of
     * this builder.
     */
    public EmptyScreenBuilder setNavigationVisible() {
        this.navigationEnable = true;
        return this;
    }

    public EmptyScreenBuilder setLastMessage(int lastMatchTimestamp, Sport sport) {
        // For 10000000 the offset is 0, which the filler treats as not past, so the left arrow
        // stays hidden and unclickable. Translation 3 gets calendarRange as its single format
        // argument.
        if(lastMatchTimestamp == 10000000) {
            lastDay = 0;
            lastMessage = String.format(sport.getTrans(3), "" +calendarRange);
        } else {
            // Otherwise translation 4 has its "[time]" token replaced by the date, formatted in
            // timeZoneProvider's zone, and the offset comes from getDay.
            lastDay = getDay(lastMatchTimestamp);
            lastMessage = sport.getTrans(4).replace("[time]",
                    TimeDateFormatter.DATE.getInTZFromSeconds(timeZoneProvider, lastMatchTimestamp));
        }
        return this;
    }

    public EmptyScreenBuilder setNextMessage(int nextMatchTimestamp, Sport sport) {

        if(nextMatchTimestamp == 10000000) {
            nextDay = 0;
            nextMessage = String.format(sport.getTrans(5), "" + calendarRange);
        } else {
            // Same scheme as setLastMessage but with translations 5 and 6. The filler only makes
            // the right arrow clickable when this offset is above 0.
            nextDay = getDay(nextMatchTimestamp);
            nextMessage = sport.getTrans(6).replace("[time]",
                    TimeDateFormatter.DATE.getInTZFromSeconds(timeZoneProvider, nextMatchTimestamp));
        }

        return this;
    }

    public EmptyScreenBuilder setMessageFor(int matchCount, Sport sport) {
        // A zero count picks translation 1 and any other count picks translation 2. Both go
        // through emptyText, so a blank line inside the translation is split into the subtext at
        // build().
        if (matchCount == 0) {
            setEmptyTextMessage(sport.getTrans(1));
        } else {
            setEmptyTextMessage(sport.getTrans(2));
        }
        return this;
    }

    /**
     * Moves both now (millis to seconds) and the timestamp into the zone of currentTime's provider
     * before counting days between them. The filler treats a negative result as a past day and a
     * positive one as a future day.
     */
    private int getDay(int nextMatchTimestamp) {
        return TimeUtils.getDaysBetween(TimeResolver.convertSecondsFromUTCtoCurrentTZ(currentTime.getCurrentTimeZoneProvider(), TimeUtils.getSecondsFromMillis(currentTime.getCurrentTimeUTCMillis())),
                TimeResolver.convertSecondsFromUTCtoCurrentTZ(currentTime.getCurrentTimeZoneProvider(), nextMatchTimestamp));
    }
}
