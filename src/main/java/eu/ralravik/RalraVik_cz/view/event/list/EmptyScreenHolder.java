package eu.ralravik.RalraVik_cz.view.event.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Views are bound by the binder before the root is stored, so a binding failure happens before any
 * field is set.
 */
public class EmptyScreenHolder{

    @BindView
    ImageView emptyScreenImage;
    @BindView
    TextView emptyScreenText;
    @BindView
    TextView emptyScreenSubText;
    @BindView
    ImageView leftArrow;
    @BindView
    ImageView rightArrow;
    @BindView
    TextView lastMatchMessage;
    @BindView
    TextView nextMatchMessage;
    @BindView
    View containerCalendarView;
    public View rootView;

    public EmptyScreenHolder(View rootView) {
        ButterKnife.a(this, rootView);
        this.rootView = rootView;
    }
}
