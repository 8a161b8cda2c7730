/*
 * Holds the views of one highlight row, which ButterKnife.bind looks up by id in the constructor.
 * The fields are package-private so that HighlightRowHolderFiller can fill them directly.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class HighlightRowViewHolder {

    @BindView(R.id.layout_convertView)
    View convertView;

    @BindView(R.id.time)
    TextView tvTime;

    @BindView(R.id.incident_icon)
    ImageView ivIncidentIcon;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.subtitle1)
    TextView tvSubtitle1;

    @BindView(R.id.subtitle2)
    TextView tvSubtitle2;

    public HighlightRowViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
