/*
 * Resolves a notification name from a sport's translations, using the translation id given at
 * construction; a null sport yields an empty string.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;

public class NotificationNameBySportResolverImpl implements NotificationNameResolver {

    private final int sportTransId;

    public NotificationNameBySportResolverImpl(int sportTransId) {
        this.sportTransId = sportTransId;
    }

    @Override
    public String get(Sport sport) {
        return sport == null ? "" : sport.getTrans(sportTransId);
    }
}
