/*
 * Copies one transfer's data into the six views of a PlayerTransferViewHolder: source and
 * destination team names and logos, then the reason and date text.
 */
package eu.ralravik.RalraVik_cz.view.playerpage.transfers;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferTeam;

public class PlayerTransferViewFiller implements ViewHolderFiller<PlayerTransferViewHolder, TransferModel> {

    @Override
    public void fillHolder(Context context, PlayerTransferViewHolder holder, TransferModel model) {
        // Both teams are used without null checks, so a model missing either team throws a
        // NullPointerException below.
        TransferTeam from = model.getFromTeam();
        TransferTeam to = model.getToTeam();

        holder.fromTeamName.setText(from.getName());
        holder.toTeamName.setText(to.getName());

        // Logos are handed to ImageLoaderView by image name, not as resources.
        holder.fromTeamImage.setImageName(from.getLogo());
        holder.toTeamImage.setImageName(to.getLogo());

        holder.transferReason.setText(model.getTransferReason());
        holder.transferDate.setText(model.getTransferDate());
    }
}
