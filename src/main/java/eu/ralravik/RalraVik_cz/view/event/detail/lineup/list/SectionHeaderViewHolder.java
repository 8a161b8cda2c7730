/*
 * Keeps the root view of a section header row and its header TextView, which ButterKnife binds
 * from root in the constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class SectionHeaderViewHolder {
    @BindView(R.id.tvHeader)
    TextView name;
    View root;

    public SectionHeaderViewHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }
}
