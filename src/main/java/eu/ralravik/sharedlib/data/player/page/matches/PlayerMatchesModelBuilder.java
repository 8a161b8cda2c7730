package eu.ralravik.sharedlib.data.player.page.matches;

import java.util.ArrayList;
import java.util.List;

public class PlayerMatchesModelBuilder {

    private final PlayerMatchesModelFactory modelFactory;
    private final List<PlayerMatchModel> playerMatches = new ArrayList<>();

    public PlayerMatchesModelBuilder(PlayerMatchesModelFactory modelFactory) {
        this.modelFactory = modelFactory;
    }

    public PlayerMatchesModelBuilder addPlayerMatch(PlayerMatchModel playerMatch) {
        playerMatches.add(playerMatch);
        return this;
    }

    public PlayerMatchesModel build() {
        // The implementation copies this list, so one builder can keep adding and build again
        // without changing earlier models.
        return modelFactory.make(playerMatches);
    }
}
