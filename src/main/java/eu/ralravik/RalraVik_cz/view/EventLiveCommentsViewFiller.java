/*
 * Fills one live comment row, reusing the row and its RowHolder when the recycled view carries
 * one. The time and text are set, and the text is bold when the row is bold or highlighted.
 * Highlighted rows get red text and all others opaque black. The icon is looked up as a drawable
 * named after the row's icon name. Each property is set on every call, so recycled rows keep
 * nothing from before.
 */
package eu.ralravik.RalraVik_cz.view;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventLiveCommentsModel;

public class EventLiveCommentsViewFiller extends ViewFiller {
    public static View fillRowView(LayoutInflater layoutInflater, View convertView, ViewGroup parent, EventLiveCommentsModel.Row row) {
        RowHolder rowHolder;
        if (convertView != null && convertView.getTag() instanceof RowHolder) {
            rowHolder = (RowHolder) convertView.getTag();
        } else {
            rowHolder = new RowHolder();
            convertView = layoutInflater.inflate(R.layout.fragment_event_detail_tab_live_comments_row_layout, parent, false);
            rowHolder.time = (TextView) convertView.findViewById(R.id.comment_time);
            rowHolder.text = (TextView) convertView.findViewById(R.id.comment_text);
            rowHolder.icon = (ImageView) convertView.findViewById(R.id.comment_icon);
            convertView.setTag(rowHolder);
        }

        rowHolder.time.setText(row.time);
        rowHolder.text.setText(row.text);

        TypefaceProvider typefaceProvider = new TypefaceProvider(convertView.getContext());
        if (row.bold || row.highlighted) {
            rowHolder.text.setTypeface(typefaceProvider.getBold());
        } else {
            rowHolder.text.setTypeface(typefaceProvider.getRegular());
        }

        if (row.highlighted) {
            rowHolder.text.setTextColor(ContextCompat.getColor(context, R.color.match_history_red));
        } else {
            // 0xff000000 is opaque black in ARGB.
            rowHolder.text.setTextColor(0xff000000);
        }

        if (row.iconName != null) {
            // A name with no matching drawable gives id 0, which leaves the icon empty, the same
            // result as the branch below.
            int id = resources.getIdentifier("event_detail_comments_" + row.iconName, "drawable", context.getPackageName());
            rowHolder.icon.setImageResource(id);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep the icon of an earlier
            // comment.
            rowHolder.icon.setImageResource(0);
        }

        return convertView;
    }

    static class RowHolder {
        TextView time;
        TextView text;
        ImageView icon;
    }
}
