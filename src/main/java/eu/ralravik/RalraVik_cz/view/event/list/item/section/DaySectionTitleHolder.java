/*
 * Keeps a day section header's root view and its title text view, which ButterKnife.bind finds by
 * id in that root during the constructor. DaySectionTitleFiller reads both through the getters.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class DaySectionTitleHolder {

    @BindView(R.id.fragment_listEvent_sport_textView_sportName)
    TextView day;

    View root;

    public DaySectionTitleHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }

    public TextView getDay() {
        return day;
    }

    public View getRoot() {
        return root;
    }

}
