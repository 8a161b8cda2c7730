/*
 * Holds the title text view of a statistics table header, which ButterKnife binds from the given
 * view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class HeaderViewHolder {

    /**
     * Package-private so the binding class in this package can assign it.
     */
    @BindView(R.id.fragment_event_detail_tab_statistics_header_textView_title)
    TextView headerName;

    public HeaderViewHolder(View view){
        ButterKnife.bind(this, view);
    }
}
