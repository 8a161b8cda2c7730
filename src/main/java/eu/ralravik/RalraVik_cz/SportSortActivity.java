/*
 * Settings screen that lets the user reorder sports by dragging and mark them as popular.
 * setupListView shows a loading dialog and requests the shared SportListEntity; once the entity
 * arrives, it builds rows through getListItems and binds them to the SortableListView. Dragging a
 * row or toggling the popular switch runs updateItemsSort, which numbers the sports in their
 * current order, asks the entity to rebuild and refreshes the adapter. onStop saves the order back
 * to the shared entity.
 */
package eu.ralravik.RalraVik_cz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.list.SortableListView;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;

import java.util.ArrayList;
import java.util.List;

public class SportSortActivity extends SettingsSportAbstractActivity {

    // Listview vars
    private SortableListView sportSortListView;
    private SportListEntity sportListEntity;
    private DataAdapter<DataAdapter.AdapterItem> sportAdapter;

    /**
     * getClass returns the runtime class here, so a subclass gets locks keyed to itself.
     */
    private DialogManager.DialogLock loadingDialogLock = new DialogManager.DialogLock(
            this.getClass(),
            DialogManager.Types.LOADING
    );

    private DialogManager.DialogLock networkErrorDialogLock = new DialogManager.DialogLock(
            this.getClass(),
            DialogManager.Types.NETWORK_ERROR
    );

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so leaving the screen in any way saves the current order.
        EventListEntity.restoreAll();
        SportListEntity.getSharedInstance().saveSportSort(sportListEntity);
    }


    @Override
    protected void setupListView() {
        sportSortListView = (SortableListView) findViewById(R.id.sortable_listview);
        prepareListView(sportSortListView);

        // onStart marks the dragged row's handle as pressed; getView clears that state when the
        // row is bound again.
        sportSortListView.setSortListener(new SortableListView.SortListener() {

            @Override
            public void onStart(View view) {
                SportSortItemViewHolder holder = (SportSortItemViewHolder) view.getTag();
                holder.sortHandler.setPressed(true);
            }

            @Override
            public void onFinish() {
                updateItemsSort();
            }

        });

        showDialog(loadingDialogLock);

        // The return value is stored at once and replaced by the loaded entity in onLoadFinished,
        // which is where the adapter is first created.
        sportListEntity = SportListEntity.updateSharedInstance(new SportListEntity.SharedUpdaterCallbacks() {


            @Override
            public void onLoadFinished(SportListEntity sport) {

                sportListEntity = sport;

                List<DataAdapter.AdapterItem> listItems = getListItems();

                // The adapter is given the number of view types in SettingsListviewItems so it can
                // tell sortable sport rows from plain ones.
                sportAdapter = new SortableListView.Adapter<>(SportSortActivity.this,
                        listItems,
                        SettingsListviewItems.ViewTypes.getCount()
                );

                sportSortListView.setItems(listItems);
                sportSortListView.setAdapter(sportAdapter);

                hideDialog(loadingDialogLock);
            }

            @Override
            public void onNetworkError(boolean remove) {
                showNetworkErrorDialog(networkErrorDialogLock, remove);
            }

            @Override
            public void onRestart() {

            }

            @Override
            public void onRefresh() {

            }
        });
    }


    private void updateItemsSort() {
        // Order comes from the list view's items, the arrangement after the drag, before the
        // entity rebuilds and new rows are built from it.
        updateSportOrder(sportSortListView.getItems());

        sportListEntity.requestRebuild();

        sportAdapter.setItems(getListItems());
        sportAdapter.notifyDataSetChanged();

    }


    private void updateSportOrder(List<? extends DataAdapter.AdapterItem> items) {

        int sportCounter = 0;
        for (DataAdapter.AdapterItem item : items) {
            // OtherSportItem extends SportItem, so those rows are numbered too. For example, rows
            // [empty, header, Football, Tennis, other header, Golf] give Football 0, Tennis 1 and
            // Golf 2, and the empty row and headers are skipped.
            if (item instanceof SportItem) {
                SportEntity sport = ((SportItem) item).sport;
                sport.setOrderInList(sportCounter++);
            }
        }
    }


    private List<DataAdapter.AdapterItem> getListItems() {

        List<DataAdapter.AdapterItem> listItems = new ArrayList<>();

        // The empty row comes first, ahead of the headers and sports that fillListWithSports
        // appends.
        listItems.add(SettingsListviewItems.makeEmptyRow(getApplicationContext(), 999));

        // The getters decide the row types: popular sports become draggable SportItem rows and
        // other sports become OtherSportItem rows.
        SettingsListviewItems.fillListWithSports(listItems, sportListEntity, new SettingsListviewItems.ListItemGetters() {
            @Override
            public DataAdapter.AdapterItem getHeader() {
                return SettingsListviewItems.makeHeader(1000, Translate.get("TRANS_PORTABLE_POPULAR_SPORTS"));
            }

            @Override
            public DataAdapter.AdapterItem getOtherHeader() {
                return SettingsListviewItems.makeHeader(1001, Translate.get("TRANS_PORTABLE_OTHER_SPORTS_AZ"));
            }

            @Override
            public DataAdapter.AdapterItem getItem(SportEntity sport) {
                return new SportItem(sport);
            }

            @Override
            public DataAdapter.AdapterItem getOtherItem(SportEntity sport) {
                return new OtherSportItem(sport);
            }
        });

        return listItems;
    }

    /**
     * Caches a row's child views in its tag so recycled rows skip findViewById.
     */
    private static class SportSortItemViewHolder {
        View sortHandler;
        TextView sportName;
        ToggleButton popularSortToggle;
    }

    private class SportItem implements DataAdapter.AdapterItem, SortableListView.CustomSortHandlerView {

        private final SportEntity sport;

        SportItem(SportEntity sport) {
            this.sport = sport;
        }

        @Override
        public long getItemId() {
            return sport.getId();
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        @Override
        public int getViewType() {
            return SettingsListviewItems.ViewTypes.SORTABLE_SPORT_ITEM.getId();
        }

        @Override
        public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {

            View v;
            SportSortItemViewHolder holder;
            // A recycled view is reused only if its tag is this holder type; otherwise a new row
            // is inflated.
            if (convertView != null && convertView.getTag() instanceof SportSortItemViewHolder) {
                v = convertView;
                holder = (SportSortItemViewHolder) convertView.getTag();

            } else {

                v = inflater.inflate(R.layout.settings_sport_list_item, container, false);

                holder = new SportSortItemViewHolder();
                holder.sportName = (TextView) v.findViewById(R.id.sport_name);
                holder.popularSortToggle = (ToggleButton) v.findViewById(R.id.top_league_toggle);
                holder.sortHandler = v.findViewById(R.id.sort_handler);

                v.setTag(holder);
            }

            // Reset because a recycled row may come from an OtherSportItem, which hides the
            // handle, or may still show the pressed state set during a drag.
            holder.sortHandler.setVisibility(View.VISIBLE);
            holder.sortHandler.setPressed(false);

            holder.sportName.setText(sport.getMenuName());
            holder.popularSortToggle.setTextOn("");
            holder.popularSortToggle.setTextOff("");
            // The listener is removed before setChecked so that binding the current popular state
            // does not trigger the toast and re-sort.
            holder.popularSortToggle.setOnCheckedChangeListener(null);
            holder.popularSortToggle.setChecked(sport.isPopular());
            holder.popularSortToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    sport.setPopular(isChecked);

                    String msg = isChecked
                            ? Translate.get("TRANS_PORTABLE_TOOLTIP_ADDED_TO_POPULAR_SPORTS")
                            : Translate.get("TRANS_PORTABLE_TOOLTIP_REMOVED_FROM_POPULAR_SPORTS");
                    SharedToast.showText(msg);

                    // Rebuilds the order and the rows after each popular change, the same way a
                    // finished drag does.
                    updateItemsSort();
                }
            });

            return v;
        }

        @Override
        public void setOnTouchView(View sortableView, View.OnTouchListener mListListener) {
            // The list's touch listener is attached to the handle only, not to the whole row.
            SportSortItemViewHolder holder = (SportSortItemViewHolder) sortableView.getTag();
            holder.sortHandler.setOnTouchListener(mListListener);
        }

    }


    /**
     * Shares SportItem's binding, but is marked NotSortable, uses the plain sport view type and
     * hides the drag handle.
     */
    private class OtherSportItem extends SportItem implements SortableListView.NotSortable {

        OtherSportItem(SportEntity sport) {
            super(sport);
        }

        @Override
        public int getViewType() {
            return SettingsListviewItems.ViewTypes.SPORT_ITEM.getId();
        }

        @Override
        public View getView(LayoutInflater inflater, View convertView, ViewGroup container) {
            View v = super.getView(inflater, convertView, container);
            SportSortItemViewHolder holder = (SportSortItemViewHolder) v.getTag();
            holder.sortHandler.setVisibility(View.GONE);
            return v;
        }
    }
}
