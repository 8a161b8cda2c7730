package eu.ralravik.RalraVik_cz.data.event.list.league;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The root is kept apart from the bound label so the filler can recolour the whole header.
 */
public class SectionHeaderViewHolder {
    @BindView()
    public TextView label;
    final public View root;

    public SectionHeaderViewHolder(View root) {
        this.root = root;
        ButterKnife.a(this, root);
    }
}
