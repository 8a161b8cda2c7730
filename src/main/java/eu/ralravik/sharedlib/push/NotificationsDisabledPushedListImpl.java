package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.utils.storage.DataStorage;

import java.util.List;

/**
 * Keeps the tags in the storage as a list under the event's id; a tag is stored once.
 */
public class NotificationsDisabledPushedListImpl implements NotificationsDisabledPushedList {

    private final DataStorage dataStorage;

    public NotificationsDisabledPushedListImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    @Override
    public void addNotification(String eventId, String notificationTag) {
        // The event id itself is the storage key for the whole tag list.
        List<String> tags = dataStorage.getListString(eventId);
        // The list is written back only when the tag is new, so duplicates never reach storage.
        if (!tags.contains(notificationTag)) {
            tags.add(notificationTag);
            dataStorage.putListString(eventId, tags);
        }
    }

    @Override
    public List<String> getNotifications(String eventId) {
        return dataStorage.getListString(eventId);
    }

    @Override
    public void removeNotifications(String eventId) {
        // Removes the whole list, so every tag of the event goes at once.
        dataStorage.remove(eventId);
    }
}
