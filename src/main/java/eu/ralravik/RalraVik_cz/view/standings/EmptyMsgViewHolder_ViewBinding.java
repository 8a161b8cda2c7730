/*
 * Binds and clears EmptyMsgViewHolder.msg. The constructor looks the view up by id and throws if
 * it is missing or is not a TextView. unbind nulls the field once and throws IllegalStateException
 * if it is called again.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class EmptyMsgViewHolder_ViewBinding implements Unbinder {
    private EmptyMsgViewHolder target;

    public EmptyMsgViewHolder_ViewBinding(EmptyMsgViewHolder target, View view) {
        this.target = target;

        target.msg = Utils.findRequiredViewAsType(view, R.id.no_match_msg, "field 'msg'", TextView.class);
    }

    public void unbind() {
        EmptyMsgViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.msg = null;
        }
    }
}
