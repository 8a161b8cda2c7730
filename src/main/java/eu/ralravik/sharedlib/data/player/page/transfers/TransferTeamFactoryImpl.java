package eu.ralravik.sharedlib.data.player.page.transfers;

public class TransferTeamFactoryImpl implements TransferTeamFactory {
    @Override
    public TransferTeam make(final String name, final String logo) {
        // Captures the two final parameters, so the team never changes after make.
        return new TransferTeam() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getLogo() {
                return logo;
            }
        };
    }
}
