package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * View references for one highlight row, filled by the binding class.
 */
public class HighlightRowViewHolder {

    @BindView
    View convertView;

    @BindView
    TextView tvTime;

    @BindView
    ImageView ivIncidentIcon;

    @BindView
    TextView tvTitle;

    @BindView
    TextView tvSubtitle1;

    @BindView
    TextView tvSubtitle2;

    /**
     * Fields are assigned by the binding class, so they are null until this completes.
     */
    public HighlightRowViewHolder(View view) {
        ButterKnife.a(this, view);
    }
}
