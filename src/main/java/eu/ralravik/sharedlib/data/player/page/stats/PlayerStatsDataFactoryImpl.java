package eu.ralravik.sharedlib.data.player.page.stats;

import java.util.HashMap;
import java.util.Map;

public class PlayerStatsDataFactoryImpl implements PlayerStatsDataFactory {
    @Override
    public PlayerStatsData make(Map<Integer, String> data) {
        // Copied at make. Ids with no matching Type are kept but can never be read.
        final Map<Integer, String> values = new HashMap<>(data);
        return new PlayerStatsData() {
            @Override
            public String getData(Type type) {
                return values.get(type.getId());
            }
        };
    }
}
