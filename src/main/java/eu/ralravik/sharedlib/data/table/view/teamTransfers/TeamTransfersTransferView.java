/*
 * View contract for one transfer row. It provides the direction icon, the type and date texts, and
 * a logo-name holder for each of the home team, the away team and the player, which
 * TeamTransfersNodeFiller fills.
 */
package eu.ralravik.sharedlib.data.table.view.teamTransfers;

import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;

public interface TeamTransfersTransferView {

    CPImageView getImageViewTransferDirection();

    CPTextView getTextViewTransferType();

    CPTextView getTextViewTransferDate();

    LogoNameHolder getLogoNameHolderTeamHome();

    LogoNameHolder getLogoNameHolderTeamAway();

    LogoNameHolder getLogoNameHolderPlayer();
}
