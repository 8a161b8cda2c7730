/*
 * Keeps a sport section header's root view and its name text view. ButterKnife.bind finds the name
 * view by id in the root during the constructor, and SportSectionFiller writes to both.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class SportSectionHolder {

    @BindView(R.id.fragment_listEvent_sport_textView_sportName)
    TextView sportName;

    public View root;

    public SportSectionHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }

}
