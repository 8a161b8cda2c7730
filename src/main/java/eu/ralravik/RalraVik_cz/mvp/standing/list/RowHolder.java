/*
 * Holds the name TextView of one standings row, which ButterKnife binds from the row view as soon
 * as the holder is constructed.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RowHolder {

    @BindView(R.id.name)
    TextView name;

    public RowHolder(View v) { ButterKnife.bind(this, v); }
}
