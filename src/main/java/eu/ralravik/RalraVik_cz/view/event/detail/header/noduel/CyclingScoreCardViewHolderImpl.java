/*
 * Exposes the cycling score card views (rank, overall time, gap, stage name and row view), bound
 * by ButterKnife from the given root, plus one TextViewWithIconImpl created per holder. Each
 * getter returns the same instance every time, so callers share these objects.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;

public class CyclingScoreCardViewHolderImpl implements CyclingScoreCardViewHolder {

    @BindView(R.id.player_rank) protected TextView rank;
    @BindView(R.id.time_overall) protected TextView timeOverall;
    @BindView(R.id.time_gap)     protected TextView timeGap;
    @BindView(R.id.stage_name)   protected TextView stageName;
    /**
     * The row view is optional: its binding uses a plain findViewById, so it is null when the
     * layout lacks it.
     */
    @BindView(R.id.race_stage_row)
    protected View view;

    protected final TextViewWithIcon textViewWithIcon;

    public CyclingScoreCardViewHolderImpl(View v) {
        ButterKnife.bind(this, v);

        textViewWithIcon = new TextViewWithIconImpl();
    }

    @Override
    public TextView getRank() {
        return rank;
    }

    @Override
    public TextView getTimeOverall() {
        return timeOverall;
    }

    @Override
    public TextView getTimeGap() {
        return timeGap;
    }

    @Override
    public TextView getStageName() {
        return stageName;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public TextViewWithIcon getTextViewWithIcon() {
        return textViewWithIcon;
    }
}
