package eu.ralravik.sharedlib.data.player.page.matches;

public interface PlayerMatchTeamFactory {
    /**
     * The arguments follow the getter order of PlayerMatchTeam.
     */
    PlayerMatchTeam make(String name, String imageId, String score, String scoreFT);
}
