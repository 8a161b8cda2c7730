/*
 * Builds the rows of the settings lists: headers, blank spacer rows and rows with a switch.
 * fillListWithSports turns a sport list into this order: a main header, the popular sports, then
 * an "other" header followed by the remaining sports. A ListItemGetters subclass creates the
 * concrete rows, and an optional SportFilter can drop sports. View type ids come from the
 * ViewTypes ordinals. Headers and check rows reuse recycled views through a holder stored in the
 * view's tag.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.list.SortableListView;

import java.util.List;

public class SettingsListviewItems {
    public static Header makeHeader(long id, String label){

        return new Header(id, label);
    }

    /**
     * Each call creates a fresh blank View and ignores the recycled one. Its type 0 equals
     * SECTION_HEADER's id, so Header.getView can receive such a view; Header then inflates a new
     * one because the tag is not a HeaderViewHolder.
     */
    public static DataAdapter.AdapterItem makeEmptyRow(final Context context, final long id) {
        return new DataAdapter.AdapterItem() {
            @Override
            public View getView(LayoutInflater inflater, View v, ViewGroup parent) {
                return new View(context);
            }

            @Override
            public long getItemId() {
                return id;
            }

            @Override
            public boolean isSticky() {
                return false;
            }

            @Override
            public int getViewType() {
                return 0;
            }
        };
    }

    /**
     * Same as the four-argument form with no filter, so every sport is included.
     */
    public static void fillListWithSports(List<DataAdapter.AdapterItem> listToFill, SportListEntity sportEntities, ListItemGetters listItemGetters) {
        fillListWithSports(listToFill, sportEntities, listItemGetters, null);
    }

    public static void fillListWithSports(List<DataAdapter.AdapterItem> listToFill, SportListEntity sportEntities, ListItemGetters listItemGetters, SportFilter filter) {
        // With popular sports present, the menu ordering is used; otherwise the list comes from
        // the default-sorted variant.
        List<SportEntity> list = sportEntities.hasPopularSports()
                ? sportEntities.getSortedSportsForMenu()
                : sportEntities.setAndGetDefaultSortedSports();

        // The main header is added every time, even when the list is empty or every sport is
        // filtered out.
        listToFill.add(listItemGetters.getHeader());

        // Popular sports come first; the "other" header is inserted before the first non-popular one
        boolean otherSectionAdded = false;
        for (SportEntity sportEntity : list) {
            if (filter != null && !filter.isAllowed(sportEntity.getSport())) {
                continue;
            }

            // The "other" header is added once, right before the first non-popular sport that
            // passes the filter. For example, [A popular, B popular, C, D] yields header, item A,
            // item B, other header, other C, other D. A popular sport after that point still goes
            // through getOtherItem. If every sport is popular, the other header never appears.
            if (!otherSectionAdded && !sportEntity.isPopular()) {
                listToFill.add(listItemGetters.getOtherHeader());
                otherSectionAdded = true;
            }

            if (!otherSectionAdded) {
                listToFill.add(listItemGetters.getItem(sportEntity));
            } else {
                listToFill.add(listItemGetters.getOtherItem(sportEntity));
            }
        }
    }

    /**
     * Supplies the concrete rows: getItem is used for the popular section and getOtherItem for
     * everything after the other header.
     */
    public abstract static class ListItemGetters {
        public abstract DataAdapter.AdapterItem getItem(SportEntity sportEntity);

        public abstract DataAdapter.AdapterItem getHeader();

        public abstract DataAdapter.AdapterItem getOtherHeader();

        public abstract DataAdapter.AdapterItem getOtherItem(SportEntity sportEntity);
    }

    public interface SportFilter {
        boolean isAllowed(Sport sport);
    }

    /**
     * Each id equals the ordinal, so the ids run 0 to 3 and getCount returns 4; reordering the
     * constants changes the ids that items report.
     */
    public enum ViewTypes {
        SECTION_HEADER, CHECK_ITEM, SPORT_ITEM, SORTABLE_SPORT_ITEM;

        final int id;
        private static final int count = ViewTypes.values().length;

        ViewTypes() {
            this.id = ordinal();
        }

        public int getId() {
            return id;
        }

        public static int getCount() {
            return count;
        }
    }

    /**
     * A row with a label, an optional icon and a switch. Subclasses supply the name, the checked
     * state, the icon resource and the reaction to changes. The listener field forwards every
     * switch change to onCheckedChanged.
     */
    public abstract static class CheckItem implements DataAdapter.AdapterItem {
        private CompoundButton.OnCheckedChangeListener onCheckedChangedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckItem.this.onCheckedChanged(isChecked);
            }
        };
        /**
         * Holds the switch from the most recent getView call; setChecked and the default click
         * listener act on it, so with recycled views it points at the last bound row.
         */
        private CompoundButton switchButton;

        @Override
        public View getView(LayoutInflater inflater, View v, final ViewGroup parent) {
            final ViewHolder holder;
            if (v != null && v.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) v.getTag();
            } else {
                v = inflater.inflate(R.layout.settings_sport_notification_by_sport_list_item, parent, false);
                holder = new ViewHolder();
                v.setTag(holder);
            }

            View.OnClickListener onClickListener;
            // The default getOnItemClickListener never returns null, so this holder-based toggle
            // applies only when a subclass overrides it to return null.
            if ((onClickListener = getOnItemClickListener()) == null) {
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.switchButton.setChecked(!holder.switchButton.isChecked());
                    }
                };
            }

            v.setBackgroundResource(R.drawable.sport_list_bg_sport_selector);
            // The views are looked up again on every bind, including for reused views.
            holder.switchButton = (CompoundButton) v.findViewById(R.id.switchCompat);
            holder.switchLabel = (TextView) v.findViewById(R.id.switchLabel);
            // The listener is detached before the checked state is synced, so binding does not
            // fire onCheckedChanged; it is reattached after setup.
            holder.switchButton.setOnCheckedChangeListener(null);
            holder.switchLabel.setText(getName());

            if (holder.switchButton.isChecked() != isChecked()) {
                holder.switchButton.setChecked(isChecked());
            }

            final int iconRes = getNotificationIconRes();
            // 0 means "no icon" and clears the drawables, so a recycled view does not keep an
            // earlier icon. If the resource resolves to null, the previous drawables stay.
            if (iconRes != 0) {
                Drawable drawable = AppCompatResources.getDrawable(v.getContext(), iconRes);
                if (drawable != null) {
                    holder.switchLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            } else {
                holder.switchLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // This makes the switch ignore its own taps and focus, leaving the row click as the
            // way to toggle it.
            if (switchNotClickable()) {
                holder.switchButton.setClickable(false);
                holder.switchButton.setFocusable(false);
            }

            holder.switchButton.setOnCheckedChangeListener(onCheckedChangedListener);
            switchButton = holder.switchButton;

            v.setOnClickListener(onClickListener);

            return v;
        }

        protected View.OnClickListener getOnItemClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the remembered switch fires the attached listener, which ends in
                    // onCheckedChanged.
                    switchButton.setChecked(!switchButton.isChecked());
                }
            };
        }

        /**
         * Does nothing before the first getView, while switchButton is still null.
         */
        public void setChecked(boolean checked) {
            if (switchButton != null) {
                switchButton.setChecked(checked);
            }
        }

        protected boolean switchNotClickable() {
            return false;
        }

        public abstract void onCheckedChanged(boolean isChecked);

        @Override
        public int getViewType() {
            return ViewTypes.CHECK_ITEM.getId();
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        public abstract String getName();

        public abstract boolean isChecked();

        public abstract int getNotificationIconRes();

        private static class ViewHolder {
            CompoundButton switchButton;
            TextView switchLabel;
        }
    }
    /**
     * A sticky section row that shows a label. As a SortAreaDelimiter it answers true to both
     * hitFromTop and hitFromBottom.
     */
    public static class Header implements DataAdapter.AdapterItem, SortableListView.SortAreaDelimiter {
        final long id;
        final String label;
        protected Header(long id, String label){
            this.id = id;
            this.label = label;
        }

        @Override
        public View getView(LayoutInflater inflater, View v, ViewGroup parent) {
            HeaderViewHolder holder;
            // A view tagged with a HeaderViewHolder is reused; otherwise the header layout is
            // inflated and its label is cached in a new holder.
            if (v != null && v.getTag() instanceof HeaderViewHolder) {
                holder = (HeaderViewHolder) v.getTag();
            }else{
                v = inflater.inflate(R.layout.settings_sport_list_header, parent, false);
                holder = new HeaderViewHolder();
                holder.headerLabel = (TextView) v.findViewById(R.id.header_label);
                v.setTag(holder);
            }
            holder.headerLabel.setText(label);
            return v;
        }

        @Override
        public long getItemId() {
            return id;
        }

        @Override
        public int getViewType() {
            return ViewTypes.SECTION_HEADER.id;
        }

        @Override
        public boolean isSticky() {
            return true;
        }

        @Override
        public boolean hitFromTop() {
            return true;
        }

        @Override
        public boolean hitFromBottom() {
            return true;
        }

        public static class HeaderViewHolder {
            TextView headerLabel;
        }
    }
}
