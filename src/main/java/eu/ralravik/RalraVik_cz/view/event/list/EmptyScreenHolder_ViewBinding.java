/*
 * Fills the EmptyScreenHolder's fields by finding each view by id under the source view, and
 * clears them again on unbind.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class EmptyScreenHolder_ViewBinding implements Unbinder {
    private EmptyScreenHolder target;

    public EmptyScreenHolder_ViewBinding(EmptyScreenHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        target.emptyScreenImage = Utils.findRequiredViewAsType(source, R.id.iv_empty_screen_image, "field 'emptyScreenImage'", ImageView.class);
        target.emptyScreenText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'emptyScreenText'", TextView.class);
        target.emptyScreenSubText = Utils.findRequiredViewAsType(source, R.id.tv_empty_subtext, "field 'emptyScreenSubText'", TextView.class);
        target.leftArrow = Utils.findRequiredViewAsType(source, R.id.hs_left_arrow, "field 'leftArrow'", ImageView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.hs_right_arrow, "field 'rightArrow'", ImageView.class);
        target.lastMatchMessage = Utils.findRequiredViewAsType(source, R.id.last_match_msg, "field 'lastMatchMessage'", TextView.class);
        target.nextMatchMessage = Utils.findRequiredViewAsType(source, R.id.next_match_msg, "field 'nextMatchMessage'", TextView.class);
        // The calendar container is kept as a plain View, so only its presence is checked.
        target.containerCalendarView = Utils.findRequiredView(source, R.id.empty_calendar_item, "field 'containerCalendarView'");
    }

    @Override
    public void unbind() {
        EmptyScreenHolder target = this.target;
        // A second unbind throws, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyScreenImage = null;
        target.emptyScreenText = null;
        target.emptyScreenSubText = null;
        target.leftArrow = null;
        target.rightArrow = null;
        target.lastMatchMessage = null;
        target.nextMatchMessage = null;
        target.containerCalendarView = null;
    }
}
