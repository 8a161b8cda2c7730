/*
 * Adapts TeamTransfersTransferViewHolder to the TeamTransfersTransferView interface by forwarding
 * each getter to the holder set on this row. The two lifecycle overrides only delegate to the base
 * class.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.sharedlib.data.table.view.teamTransfers.TeamTransfersTransferView;
import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;

public class TeamTransfersTransferViewImpl extends RowDefaultViewImpl<TeamTransfersTransferViewHolder> implements TeamTransfersTransferView {

    @Override
    public void setViewHolder(TeamTransfersTransferViewHolder viewHolder) {
        super.setViewHolder(viewHolder);
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    /**
     * Every getter goes through getViewHolder on each call. After a new holder is set, the getters
     * return that holder's wrappers instead of those of the earlier holder.
     */
    @Override
    public LogoNameHolder getLogoNameHolderTeamHome() {
        return getViewHolder().getLogoNameHolderTeamHome();
    }

    @Override
    public LogoNameHolder getLogoNameHolderTeamAway() {
        return getViewHolder().getLogoNameHolderTeamAway();
    }

    @Override
    public LogoNameHolder getLogoNameHolderPlayer() {
        return getViewHolder().getLogoNameHolderPlayer();
    }

    @Override
    public CPImageView getImageViewTransferDirection() {
        return getViewHolder().getImageViewTransferDirection();
    }

    @Override
    public CPTextView getTextViewTransferDate() {
        return getViewHolder().getTextViewTransferDate();
    }

    @Override
    public CPTextView getTextViewTransferType() {
        return getViewHolder().getTextViewTransferType();
    }
}
