/*
 * Holds the four views of a scratch player row, a name and a flag for each side, bound from the
 * row's view by ButterKnife.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.scratch.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class PlayersRowViewHolder {
    @BindView(R.id.scratchPlayerHome)
    TextView homeName;
    @BindView(R.id.scratchPlayerAway)
    TextView awayName;
    @BindView(R.id.homeFlag)
    ImageView homeFlag;
    @BindView(R.id.awayFlag)
    ImageView awayFlag;

    public PlayersRowViewHolder(View convertView, ViewGroup parent) {
        // Binding fails at runtime if the view lacks any of the four ids, since each binding is
        // required.
        ButterKnife.bind(this, convertView);
    }
}
