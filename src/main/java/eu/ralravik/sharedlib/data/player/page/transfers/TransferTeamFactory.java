package eu.ralravik.sharedlib.data.player.page.transfers;

public interface TransferTeamFactory {
    /**
     * The implementation stores both values as given, null included.
     */
    TransferTeam make(String name, String logo);
}
