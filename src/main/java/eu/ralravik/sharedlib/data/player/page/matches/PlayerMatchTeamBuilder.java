/*
 * Gathers one team's name, image id, score and full-time score as strings and passes them to a
 * PlayerMatchTeamFactory in build. Build does not clear the fields, so PlayerMatchesParser creates
 * a new builder for each team.
 */
package eu.ralravik.sharedlib.data.player.page.matches;

public class PlayerMatchTeamBuilder {

    private final PlayerMatchTeamFactory modelFactory;

    private String name;
    private String imageId;
    /**
     * Scores stay as the raw strings from the feed; no number parsing happens here.
     */
    private String score;
    private String scoreFT;

    public PlayerMatchTeamBuilder(PlayerMatchTeamFactory modelFactory) {
        this.modelFactory = modelFactory;
    }

    public PlayerMatchTeamBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public PlayerMatchTeamBuilder setImageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    public PlayerMatchTeamBuilder setScore(String score) {
        this.score = score;
        return this;
    }

    public PlayerMatchTeamBuilder setScoreFT(String scoreFT) {
        this.scoreFT = scoreFT;
        return this;
    }

    public PlayerMatchTeam build() {
        return modelFactory.make(
                name,
                imageId,
                score,
                scoreFT
        );
    }
}
