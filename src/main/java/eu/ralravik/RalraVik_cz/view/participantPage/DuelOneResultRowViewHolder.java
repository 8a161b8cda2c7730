/*
 * Holds the root view and four TextViews of a duel result row. ButterKnife binds the annotated
 * fields from the root.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class DuelOneResultRowViewHolder {

    /**
     * root has no binding annotation; it is assigned by hand so the filler can put the row's click
     * listener on it.
     */
    public View root;
    @BindView(R.id.fragment_listEvent_textView_homeResultCurrent) public TextView result;
    @BindView(R.id.fragment_listEvent_textView_homeName) public TextView home;
    @BindView(R.id.fragment_listEvent_textView_awayName) public TextView away;
    @BindView(R.id.time) public TextView time;

    public DuelOneResultRowViewHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }
}
