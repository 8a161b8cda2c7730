/*
 * Keeps references to a transfer row's team name, team logo, reason and date views, so
 * PlayerTransferViewFiller can fill them without looking them up again. ButterKnife fills the
 * annotated fields from the view passed to the constructor.
 */
package eu.ralravik.RalraVik_cz.view.playerpage.transfers;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.R;

public class PlayerTransferViewHolder {

    @BindView(R.id.from_team_name)
    public TextView fromTeamName;

    @BindView(R.id.to_team_name)
    public TextView toTeamName;

    @BindView(R.id.from_team_logo)
    public ImageLoaderView fromTeamImage;

    @BindView(R.id.to_team_logo)
    public ImageLoaderView toTeamImage;

    @BindView(R.id.transfer_info)
    public TextView transferReason;

    @BindView(R.id.transfer_date)
    public TextView transferDate;

    public PlayerTransferViewHolder(View view) {
        // The view must contain every bound id, because each field is bound as a required view.
        ButterKnife.bind(this, view);
    }
}
