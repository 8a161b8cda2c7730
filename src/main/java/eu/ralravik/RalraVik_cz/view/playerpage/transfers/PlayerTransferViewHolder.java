package eu.ralravik.RalraVik_cz.view.playerpage.transfers;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Holds the views of one transfer row; fields are filled by the binding class when constructed.
 */
public class PlayerTransferViewHolder {

    @BindView
    public TextView fromTeamName;

    @BindView
    public TextView toTeamName;

    @BindView
    public ImageLoaderView fromTeamImage;

    @BindView
    public ImageLoaderView toTeamImage;

    @BindView
    public TextView transferReason;

    @BindView
    public TextView transferDate;

    public PlayerTransferViewHolder(View view) {
        // Fields stay null until this binding call returns.
        ButterKnife.a(this, view);
    }
}
