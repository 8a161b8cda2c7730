/*
 * Binds the categoryName field of a CategoryNameViewHolder by looking up the header id in the
 * source view, and sets it back to null on unbind.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class CategoryNameViewHolder_ViewBinding implements Unbinder {
    private CategoryNameViewHolder target;

    public CategoryNameViewHolder_ViewBinding(CategoryNameViewHolder target, View source) {
        this.target = target;

        target.categoryName = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'categoryName'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryNameViewHolder target = this.target;
        // The first unbind clears target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryName = null;
    }
}
