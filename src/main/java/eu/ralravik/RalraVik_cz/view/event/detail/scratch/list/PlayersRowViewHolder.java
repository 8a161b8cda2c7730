package eu.ralravik.RalraVik_cz.view.event.detail.scratch.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the four views of a scratch row; the fields are assigned by the generated binding class,
 * so they cannot be private.
 */
public class PlayersRowViewHolder {
    @BindView
    TextView homeName;
    @BindView
    TextView awayName;
    @BindView
    ImageView homeFlag;
    @BindView
    ImageView awayFlag;

    public PlayersRowViewHolder(View convertView, ViewGroup parent) {
        ButterKnife.a(this, convertView);
    }
}
