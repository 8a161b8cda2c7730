package eu.ralravik.RalraVik_cz.data.event.list.league;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class SectionHeaderViewHolder_ViewBinding implements Unbinder {
    private SectionHeaderViewHolder target;

    public SectionHeaderViewHolder_ViewBinding(SectionHeaderViewHolder target, View source) {
        this.target = target;

        // Throws when the bound view has no TextView with the id tvHeader.
        target.label = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'label'", TextView.class);
    }

    public void unbind() {
        SectionHeaderViewHolder target = this.target;
        // A second unbind throws. Clearing target and label releases the holder and its view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
    }
}
