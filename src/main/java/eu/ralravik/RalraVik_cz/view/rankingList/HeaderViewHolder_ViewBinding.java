/*
 * Looks up resultLabel as a required TextView when built and nulls it on unbind. A missing id or a
 * wrong view type fails at construction, and unbinding twice throws IllegalStateException.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;
        target.resultLabel = Utils.findRequiredViewAsType(source, R.id.resultLabel, "field 'resultLabel'", TextView.class);
    }

    public void unbind() {
        HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the field, so the binding counts as spent.
            this.target = null;
            target.resultLabel = null;
        }
    }
}
