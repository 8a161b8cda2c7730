/*
 * Builds one row for a detail tab list: it inflates or reuses a row that holds a single TextView
 * and shows the tab settings' toString text in it. The ViewHolder kept in the row's tag lets
 * recycled rows skip inflation and the view lookup.
 */
package eu.ralravik.RalraVik_cz.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.FakeAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class EventDetailTabDummyViewFiller extends ViewFiller {

    public static View fillView(LayoutInflater inflater, View convertView, ViewGroup parent, final TabFragment.DetailTabSettings itemData, int position, TabFragment.FakeListItemController fakeListItemController, FakeAdapter fakeAdapter) {
        ViewHolder viewHolder;
        // A recycled view is reused only if its tag is this ViewHolder. Views left by other row
        // types in the same list are replaced with a fresh inflation.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_dummy_row_layout, parent, false);

            viewHolder.object = (TextView) convertView.findViewById(R.id.fragment_eventDetailTab_dummyRow_textView);

            convertView.setTag(viewHolder);
        }

        // The holder is read back from the tag on both paths, so the new and the reused case share
        // the fill code below.
        viewHolder = (ViewHolder) convertView.getTag();
        fillViewHolder(viewHolder.object, itemData);

        return convertView;
    }

    private static void fillViewHolder(final TextView textView, final TabFragment.DetailTabSettings settings) {
        textView.setText(settings.toString());
    }

    static class ViewHolder{
        TextView object;
    }
}
