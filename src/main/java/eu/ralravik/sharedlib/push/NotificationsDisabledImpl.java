/*
 * Records which events the user has muted, persists them through DataStorage and keeps push
 * channel subscriptions in line with them. Each muted event id maps to a serialized id;start;end
 * string. Every change rewrites the whole stored set, queues the event's channel in
 * PushChangedChannelsImpl and flushes the queue with subscribeChangedChannels. The canDisable
 * methods decide whether muting is offered for a sport, for a time window and for the user's games
 * or teams.
 */
package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;
import eu.ralravik.sharedlib.utils.NumberUtils;
import eu.ralravik.sharedlib.utils.storage.DataStorage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationsDisabledImpl implements NotificationsDisabled {

    private final static String DELIMITER_SERIALIZE = ";";

    private final static String PREFS_KEY_ENTRIES = "eventsSet";

    /**
     * The values are the exact strings written to storage, so savePrefs can persist them without
     * serializing them again.
     */
    private Map<String, String> mapEventsDisabled;

    private final NotificationsDisabledCallbacks notificationsDisabledCallbacks;
    private final PushChangedChannels pushChangedChannels;
    private final DataStorage dataStorage;
    private final Resolver configResolver;

    public NotificationsDisabledImpl(NotificationsDisabledCallbacks notificationsDisabledCallbacks, PushChangedChannelsCallbacks pushChangedChannelsCallbacks, DataStorage dataStorage,
                                     Resolver configResolver) {
        this.notificationsDisabledCallbacks = notificationsDisabledCallbacks;
        this.pushChangedChannels = new PushChangedChannelsImpl(pushChangedChannelsCallbacks);
        this.dataStorage = dataStorage;
        this.configResolver = configResolver;
        // Must run after pushChangedChannels is created, because loadPrefs queues channel removals
        // on it for entries that fail the time check.
        loadPrefs();
    }

    @Override
    public void disableEvent(String eventId, int startTime, int endTime) {

        // disable globaly
        mapEventsDisabled.put(eventId, serializeDataForStorage(eventId, startTime, endTime));

        // update in shared prefs
        savePrefs();

        // do not receive push in this channel
        pushChangedChannels.addChannel(notificationsDisabledCallbacks.getChannelNameForEvent(eventId));
        // Flushes at once, so any changes still queued, such as removals queued while loading, are
        // sent together with this one.
        pushChangedChannels.subscribeChangedChannels();
    }

    @Override
    public void enableEvent(String eventId) {

        // enable globaly
        mapEventsDisabled.remove(eventId);

        // update in shared prefs
        savePrefs();

        // receive push in this channel
        pushChangedChannels.removeChannel(notificationsDisabledCallbacks.getChannelNameForEvent(eventId));
        pushChangedChannels.subscribeChangedChannels();
    }

    @Override
    public boolean canDisableForSport(int sportId, boolean isDuel) {
        final Config config;

        if(isDuel) {
            // Duel and non duel events of the same sport read different settings.
            config = configResolver.forSettings(Settings.getForDuel(sportId));
        }
        else {
            config = configResolver.forSettings(Settings.getForNoDuel(sportId));
        }

        // Muting is allowed only when the resolved config is valid and its notification settings
        // permit muting.
        return ConfigResolver.getInstance().isValid(config) && config.notifications().allowNotificationMuting();
    }

    @Override
    public boolean canDisableForTime(int startTime, int endTime) {
        return notificationsDisabledCallbacks.isValidDay(startTime, endTime);
    }

    @Override
    public boolean canDisableForMyGamesOrMyTeams(String eventId, List<String> myTeamsParticipantIdList) {
        // If the event is in my games, the result is true straight away. Otherwise every
        // participant is checked with isInMyTeams, and any single hit makes the result true. An
        // empty participant list with the event outside my games gives false.
        boolean canDisableMyGames = notificationsDisabledCallbacks.isInMyGames(eventId);
        if(!canDisableMyGames) {
            for(String participantId: myTeamsParticipantIdList) {
                canDisableMyGames |= notificationsDisabledCallbacks.isInMyTeams(participantId);
            }
        }

        return canDisableMyGames;
    }

    @Override
    public boolean isDisabled(String eventId) {
        return mapEventsDisabled.containsKey(eventId);
    }

    @Override
    public Set<String> getDisabledEvents() {
        // Returns channel names, not event ids; two events that map to the same channel yield a
        // single entry.
        Set<String> setChannelNames = new HashSet<>(mapEventsDisabled.size());

        for(String eventId: mapEventsDisabled.keySet()) {
            setChannelNames.add(notificationsDisabledCallbacks.getChannelNameForEvent(eventId));
        }

        return setChannelNames;
    }

    private String serializeDataForStorage(String eventId, int startTime, int endTime) {
        // concat params into string
        String data = eventId;
        // For example, event id abc with start 100 and end 200 is stored as abc;100;200.
        data += DELIMITER_SERIALIZE;
        data += startTime;
        data += DELIMITER_SERIALIZE;
        data += endTime;

        return data;
    }

    private String[] deserializeDataFromStorage(String data) {
        String []parsedData = data.split(DELIMITER_SERIALIZE);
        // Values that split into fewer than three parts give null and are skipped by loadPrefs;
        // any parts after the third are ignored.
        return (parsedData.length < 3) ? null : parsedData;
    }

    /***************
     * SHARED PREFS
     ***************/

    private void savePrefs() {
        dataStorage.putSetString(PREFS_KEY_ENTRIES, new HashSet<String>(mapEventsDisabled.values()));
    }

    private void loadPrefs() {
        Set<String> setValues = dataStorage.getSetString(PREFS_KEY_ENTRIES);
        mapEventsDisabled = new HashMap<>();

        for(String value: setValues) {
            String []parsedData = deserializeDataFromStorage(value);

            if(parsedData != null) {
                String eventId = parsedData[0];
                int startTime = NumberUtils.parseIntSafe(parsedData[1]);
                int endTime = NumberUtils.parseIntSafe(parsedData[2]);

                // Entries that fail the time check are kept out of the map, so the next savePrefs
                // drops them from storage. Their channels are only queued for removal here and
                // reach the callback on the next subscribeChangedChannels call.
                if(canDisableForTime(startTime, endTime)) {
                    mapEventsDisabled.put(eventId, value);
                }
                else {
                    pushChangedChannels.removeChannel(notificationsDisabledCallbacks.getChannelNameForEvent(eventId));
                }
            }
        }
    }
}
