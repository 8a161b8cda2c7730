/*
 * Holds the header TextView of a category row, which ButterKnife binds from the given view on
 * construction.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class CategoryNameViewHolder {

    @BindView(R.id.tvHeader) public TextView categoryName;

    public CategoryNameViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
