package eu.ralravik.sharedlib.data.player.page.matches;

import java.util.ArrayList;
import java.util.List;

public class PlayerMatchesModelFactoryImpl implements PlayerMatchesModelFactory {
    @Override
    public PlayerMatchesModel make(List<PlayerMatchModel> playerMatches) {
        // The copy is taken once, at make. Later builder additions do not reach it, though callers
        // can still modify it.
        final List<PlayerMatchModel> matches = new ArrayList<>(playerMatches);
        return new PlayerMatchesModel() {
            @Override
            public List<PlayerMatchModel> getPlayerMatches() {
                return matches;
            }
        };
    }
}
