package eu.ralravik.sharedlib.data.player.page.transfers;

/**
 * A team on either side of a transfer: its name and logo.
 */
public interface TransferTeam {
    String getName();

    String getLogo();
}
