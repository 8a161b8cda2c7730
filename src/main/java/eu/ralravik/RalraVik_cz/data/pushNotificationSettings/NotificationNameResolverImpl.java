package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * The same name for every sport.
 */
public class NotificationNameResolverImpl implements NotificationNameResolver {

    private final String name;

    public NotificationNameResolverImpl(String name) {
        this.name = name;
    }

    @Override
    public String get(Sport sport) {
        // The sport is ignored, so every sport gets the same name.
        return name;
    }
}
