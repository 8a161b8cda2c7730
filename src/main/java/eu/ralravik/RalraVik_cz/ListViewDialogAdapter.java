/*
 * Renders the rows of a single-choice dialog list, reusing rows through a ViewHolder kept in each
 * view's tag. The row at the selection index gets the bold typeface and the fixed selected
 * background colour. Every other row gets the regular typeface and the selector drawable. Row text
 * is the item's toString(), and any error while binding is logged instead of thrown.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

public class ListViewDialogAdapter extends ArrayAdapter<Object> {

    private LayoutInflater inflater;
    /**
     * Index of the highlighted row; a value outside the item range, such as -1, leaves every row
     * unselected.
     */
    private int selection;
    private final TypefaceProvider typeface;

    public ListViewDialogAdapter(Context context, LayoutInflater inflater, int resource, Object[] items, int selected, TypefaceProvider typeface) {
        super(context, resource, items);

        this.inflater = inflater;
        selection = selected;

        this.typeface = typeface;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        final ViewHolder holder;

        try {
            if (view == null) {
                // attachToRoot is false because the ListView attaches the returned row itself; the
                // parent is passed only for layout parameters.
                view = inflater.inflate(R.layout.listview_dialog_item_layout, parent, false);
                holder = new ViewHolder();
                holder.label = (TextView) view.findViewById(R.id.item_label);
                holder.container = view.findViewById(R.id.item_container);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (position == selection) {
                holder.label.setTypeface(typeface.getBold());
                holder.container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fcl_dialog_selected_item));
            } else {
                holder.label.setTypeface(typeface.getRegular());
                // Recycled rows may still carry the selected colour, so unselected rows must get
                // the selector back each time.
                holder.container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.listview_selector));
            }
            holder.label.setText(getItem(position).toString());
        } catch (final Throwable t) {
            // A failure in one row is only logged, and whatever view exists at that point is still
            // returned.
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.logException("Problem with setting background on dialog view row.", t);
                }
            });
        }

        return view;
    }

    /**
     * Does not call notifyDataSetChanged(), so rows already on screen keep their old styling until
     * they are redrawn.
     */
    public void setSelection(int selection) {
        this.selection = selection;
    }

    static class ViewHolder {
        TextView label;
        View container;
    }

}
