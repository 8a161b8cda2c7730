package eu.ralravik.sharedlib.data.player.page.stats;

import java.util.Map;

public interface PlayerStatsDataFactory {
    /**
     * Keys are numeric type ids, as listed in PlayerStatsData.Type.
     */
    PlayerStatsData make(Map<Integer, String> data);
}
