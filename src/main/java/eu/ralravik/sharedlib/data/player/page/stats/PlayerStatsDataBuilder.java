/*
 * Collects a player's stats as a map from integer stat id to raw string value and hands that map
 * to a PlayerStatsDataFactory in build.
 */
package eu.ralravik.sharedlib.data.player.page.stats;

import java.util.HashMap;
import java.util.Map;

public class PlayerStatsDataBuilder {

    private final PlayerStatsDataFactory modelFactory;

    private Map<Integer, String> data = new HashMap<Integer, String>();

    public PlayerStatsDataBuilder(PlayerStatsDataFactory modelFactory) {
        this.modelFactory = modelFactory;
    }

    public PlayerStatsDataBuilder add(PlayerStatsData.Type type, String s) {
        add(type.getId(), s);
        return this;
    }

    public PlayerStatsDataBuilder add(int id, String value) {
        // A repeated id replaces the earlier value, as HashMap.put does.
        data.put(id, value);
        return this;
    }

    public PlayerStatsData build() {
        return modelFactory.make(
                data
        );
    }
}
