package eu.ralravik.sharedlib.data.player.page.matches;

public class PlayerMatchTeamFactoryImpl implements PlayerMatchTeamFactory {
    @Override
    public PlayerMatchTeam make(final String name, final String imageId, final String score, final String scoreFT) {
        // An anonymous immutable team capturing the four final parameters. Nulls are stored and
        // returned as given, never replaced.
        return new PlayerMatchTeam() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getImageId() {
                return imageId;
            }

            @Override
            public String getScore() {
                return score;
            }

            @Override
            public String getScoreFT() {
                return scoreFT;
            }
        };
    }
}
