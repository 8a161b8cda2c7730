/*
 * Keeps one EventsPlan per Sport in a ConcurrentHashMap, so get returns null for an unknown sport.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.EventsPlanProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.sportList.Sport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class EventsPlanProviderImpl implements EventsPlanProvider {

    private final Map<Sport, EventsPlan> planMap = new ConcurrentHashMap<>();

    @Override
    public EventsPlan get(Sport sport) {
        return planMap.get(sport);
    }

    public void add(Sport sport, EventsPlan eventsPlan) {
        // ConcurrentHashMap accepts no null key or value, so a null sport or plan throws here.
        planMap.put(sport, eventsPlan);
    }
}
