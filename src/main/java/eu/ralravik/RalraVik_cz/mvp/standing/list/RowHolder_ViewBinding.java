/*
 * ButterKnife binding for RowHolder. The constructor looks up the required R.id.name view as a
 * TextView and assigns it to the holder, and unbind clears that field again.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RowHolder_ViewBinding implements Unbinder {
    private RowHolder target;

    public RowHolder_ViewBinding(RowHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    public void unbind() {
        RowHolder target = this.target;
        // unbind works only once, because target is nulled here and a second call fails this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
    }
}
