/*
 * Holds the name and stage status text views of a race stage row. The views are bound through
 * ButterKnife from the row view passed to the constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RaceStageHolder {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.stage_status)
    public TextView stageStatus;

    public RaceStageHolder(View view) {
        bindViews(view);
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
    }
}
