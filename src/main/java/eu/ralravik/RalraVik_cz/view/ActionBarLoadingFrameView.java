/*
 * Touch-blocking overlay that shows the action bar loading layout; every constructor defers to the
 * base class, which does the inflation.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;

import eu.ralravik.RalraVik_cz.R;

public class ActionBarLoadingFrameView extends ActionBarOverlayView {

    public ActionBarLoadingFrameView(Context context) {
        super(context);
    }

    public ActionBarLoadingFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarLoadingFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base class calls this from its constructors, before this class's fields are initialized,
     * so it must not depend on them.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.actionbar_loading_view;
    }
}
