/*
 * Binds the result, home, away and time TextViews of a DuelOneResultRowViewHolder by id from the
 * source view, and clears them again in unbind. The root field is left untouched.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class DuelOneResultRowViewHolder_ViewBinding implements Unbinder {
    private DuelOneResultRowViewHolder target;

    public DuelOneResultRowViewHolder_ViewBinding(DuelOneResultRowViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        target.result = Utils
                .findRequiredViewAsType(source, R.id.fragment_listEvent_textView_homeResultCurrent, "field 'result'", TextView.class);
        target.home = Utils
                .findRequiredViewAsType(source, R.id.fragment_listEvent_textView_homeName, "field 'home'", TextView.class);
        target.away = Utils
                .findRequiredViewAsType(source, R.id.fragment_listEvent_textView_awayName, "field 'away'", TextView.class);
        target.time = Utils
                .findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        DuelOneResultRowViewHolder target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.result = null;
        target.home = null;
        target.away = null;
        target.time = null;
    }
}
