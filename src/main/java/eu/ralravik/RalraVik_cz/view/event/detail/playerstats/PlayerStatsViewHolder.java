/*
 * Holds a player stats row's icon and status views, bound by ButterKnife, plus a nested holder for
 * the value columns.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class PlayerStatsViewHolder {

    @BindView(R.id.icon) public ImageView icon;
    @BindView(R.id.status) public TextView status;

    public PlayerStatsAbstractRowViewHolder abstractRowHolder;

    public PlayerStatsViewHolder(View view) {
        ButterKnife.bind(this, view);

        // The nested holder is built from the values wrapper, so rows can use the same column
        // filler as headers.
        abstractRowHolder = new PlayerStatsAbstractRowViewHolder(view.findViewById(R.id.values_wrapper));
    }

}
