package eu.ralravik.RalraVik_cz.view.event.detail.table;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HeaderViewHolder {

    @BindView
    TextView headerName;

    public HeaderViewHolder(View view){
        // Binds headerName from the given view. It stays null until this returns.
        ButterKnife.a(this, view);
    }
}
