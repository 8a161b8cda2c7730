/*
 * Holds the name TextView of a jersey row, bound by ButterKnife from the given view, together with
 * its own TextViewWithIconImpl helper.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;
import eu.ralravik.RalraVik_cz.R;

public class JerseyViewHolder {

    @BindView(R.id.name)
    public TextView name;
    public final TextViewWithIcon textViewWithIcon = new TextViewWithIconImpl();

    public JerseyViewHolder(View view) {
        // Binding requires R.id.name to be present in the given view.
        ButterKnife.bind(this, view);
    }

}
