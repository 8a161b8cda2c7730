/*
 * Holds a section header row's root view and its label TextView, which ButterKnife looks up inside
 * that root.
 */
package eu.ralravik.RalraVik_cz.data.event.list.league;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class SectionHeaderViewHolder {
    /**
     * Stays null until ButterKnife.bind in the constructor fills it from the tvHeader id in the
     * root view.
     */
    @BindView(R.id.tvHeader)
    public TextView label;
    final public View root;

    public SectionHeaderViewHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }
}
