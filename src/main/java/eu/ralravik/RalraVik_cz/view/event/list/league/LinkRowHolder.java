/*
 * Holds the icon and label of a link row, bound by ButterKnife from the given view. It also keeps
 * that root view itself, which the fillers use to hide or show the whole row.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class LinkRowHolder {

    public final View root;

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.label)
    public TextView label;

    public LinkRowHolder(View root) {
        ButterKnife.bind(this, root);
        this.root = root;
    }

}
