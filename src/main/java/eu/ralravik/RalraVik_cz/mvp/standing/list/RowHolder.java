package eu.ralravik.RalraVik_cz.mvp.standing.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * View holder for a standing row; binding fills the name view.
 */
public class RowHolder {

    @BindView
    TextView name;

    public RowHolder(View v) { ButterKnife.a(this, v); }
}
