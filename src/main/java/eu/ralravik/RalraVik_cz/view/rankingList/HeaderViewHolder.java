/*
 * Keeps the ranking-list header's one label view, which ButterKnife binds from the view given to
 * the constructor.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class HeaderViewHolder {

    @BindView(R.id.resultLabel)
    public TextView resultLabel;

    public HeaderViewHolder(View v) {
        ButterKnife.bind(this, v);
    }

}
