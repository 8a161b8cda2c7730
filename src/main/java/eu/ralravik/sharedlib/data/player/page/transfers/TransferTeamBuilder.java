/*
 * Builds a TransferTeam from a name and a logo through a TransferTeamFactory. It then clears both
 * fields, so PlayerTransfersParser can reuse one instance for the from and to team of each row.
 */
package eu.ralravik.sharedlib.data.player.page.transfers;

public class TransferTeamBuilder {

    private final TransferTeamFactory transferTeamFactory;

    private String teamName;
    private String teamLogo;

    public TransferTeamBuilder(TransferTeamFactory transferTeamFactory) {
        this.transferTeamFactory = transferTeamFactory;
    }

    public TransferTeamBuilder setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public TransferTeamBuilder setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
        return this;
    }

    public TransferTeam build() {
        TransferTeam team = transferTeamFactory.make(teamName, teamLogo);

        this.teamName = null;
        this.teamLogo = null;

        return team;
    }

}
