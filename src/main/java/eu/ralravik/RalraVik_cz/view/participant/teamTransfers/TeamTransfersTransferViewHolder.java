/*
 * Binds the nine views of a team transfer row through ButterKnife and wraps them in CP wrappers
 * that callers then fill. The home team, the away team and the player each get a LogoNameHolder
 * that pairs an image logo widget with a text wrapper. Transfer type, transfer date and the
 * direction arrow each get a single wrapper. Every wrapper is built once in the constructor, so
 * each getter returns the same object for as long as the holder lives.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPImageViewImpl;
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPTextViewImpl;
import eu.ralravik.RalraVik_cz.viewCP.callbacksPlatform.CPImageLogoCallbacksImpl;
import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget;

public class TeamTransfersTransferViewHolder {

    private LogoNameHolder logoNameHolderTeamHome;
    private LogoNameHolder logoNameHolderTeamAway;
    private LogoNameHolder logoNameHolderPlayer;

    /**
     * These fields are package-private so the binding class in this package can assign them. They
     * stay null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.transfer_date) TextView transferDate;
    @BindView(R.id.country_flag) ImageView playerCountryFlag;
    @BindView(R.id.player_name) TextView playerName;
    @BindView(R.id.transfer_type) TextView transferType;
    @BindView(R.id.away_team_flag) ImageView awayTeamFlag;
    @BindView(R.id.away_team) TextView awayTeamName;
    @BindView(R.id.transfer_direction_arrow) ImageView transferDirection;
    @BindView(R.id.home_team_flag) ImageView homeTeamFlag;
    @BindView(R.id.home_team) TextView homeTeamName;

    private CPTextView textViewTransferType;
    private CPTextView textViewTransferDate;
    private CPImageView imageViewTransferDirection;

    public TeamTransfersTransferViewHolder(View v) {
        // Binding must come first, because the wrapper construction below reads these fields and
        // would otherwise wrap null views.
        ButterKnife.bind(this, v);

        // One resolver instance is shared by every image wrapper in this holder.
        IconResourceResolver iconResourceResolverImpl = IconResourceResolverImpl.getInstance();
        logoNameHolderTeamHome = getLogoNameHolder(homeTeamFlag, homeTeamName, iconResourceResolverImpl);
        logoNameHolderTeamAway = getLogoNameHolder(awayTeamFlag, awayTeamName, iconResourceResolverImpl);
        // For the player, the country flag view fills the logo slot, so a player is shown as a
        // flag beside the name.
        logoNameHolderPlayer = getLogoNameHolder(playerCountryFlag, playerName, iconResourceResolverImpl);
        textViewTransferType = new CPTextViewImpl(transferType);
        textViewTransferDate = new CPTextViewImpl(transferDate);
        imageViewTransferDirection = new CPImageViewImpl(transferDirection, iconResourceResolverImpl);
    }

    public LogoNameHolder getLogoNameHolderTeamHome() {
        return logoNameHolderTeamHome;
    }

    public LogoNameHolder getLogoNameHolderTeamAway() {
        return logoNameHolderTeamAway;
    }

    public LogoNameHolder getLogoNameHolderPlayer() {
        return logoNameHolderPlayer;
    }

    public CPImageView getImageViewTransferDirection() {
        return imageViewTransferDirection;
    }

    public CPTextView getTextViewTransferDate() {
        return textViewTransferDate;
    }

    public CPTextView getTextViewTransferType() {
        return textViewTransferType;
    }

    /**
     * Each call wraps the given views in new objects, including a fresh CPImageLogoCallbacksImpl,
     * so no two holders share callbacks.
     */
    private LogoNameHolder getLogoNameHolder(ImageView imageView, TextView textView, IconResourceResolver iconResourceResolver) {
        return new LogoNameHolder(
                new CPImageLogoWidget<>(new CPImageViewImpl(imageView, iconResourceResolver), new CPImageLogoCallbacksImpl()),
                new CPTextViewImpl(textView)
        );
    }
}
