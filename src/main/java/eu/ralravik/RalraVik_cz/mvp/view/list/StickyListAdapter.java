/*
 * Adapts a DataProvider for a sticky-header list by dropping header items from the row sequence.
 * Each remaining row is mapped back to its provider position and to the header that comes before
 * it. setDataProvider rebuilds these mappings, so it must run whenever the provider changes.
 */
package eu.ralravik.RalraVik_cz.mvp.view.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public final class StickyListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private static final int EMPTY_HEADER_POSITION = -1;

    private DataProvider dataProvider;


    /**
     * Indexed by row number, not by provider position. The arrays are sized for the full provider
     * count, but only the first getCount entries are filled.
     */
    private int[] headerPositions;
    private int[] headerIds;
    private int headersCount;

    private int[] rowPositions;

    public StickyListAdapter(DataProvider provider) {
        setDataProvider(provider);
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;

        int count = dataProvider.count();
        headerPositions = new int[count];
        rowPositions = new int[count];
        headerIds = new int[count];

        int headerPosition = EMPTY_HEADER_POSITION;
        int headerId = 0;
        int rowNumber = 0;
        headersCount = 0;

        // For provider items [H, a, b, H, c] this gives rowPositions [1, 2, 4], headerPositions
        // [0, 0, 3], headerIds [0, 0, 3] and headersCount 2, so getCount returns 3.
        for (int i = 0; i < count; i++) {
            if (dataProvider.isHeader(i)) {
                headersCount++;
                headerPosition = i;
                headerId = i;
            } else {
                headerPositions[rowNumber] = headerPosition;
                headerIds[rowNumber] = headerId;
                rowPositions[rowNumber] = i;
                rowNumber++;
            }
        }
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        // Rows with no earlier header get an empty plain View instead of a call to the provider
        // with position -1.
        return headerPositions[i] == EMPTY_HEADER_POSITION ?  new View(viewGroup.getContext()) : dataProvider.getView(headerPositions[i], view, viewGroup);
    }

    @Override
    public long getHeaderId(int i) {
        return headerIds[i];
    }

    @Override
    public int getCount() {
        return dataProvider.count() - headersCount;
    }

    @Override
    public Object getItem(int position) {
        return dataProvider.getItem(rowPositions[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return dataProvider.getView(rowPositions[position], convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return dataProvider.getItemViewType(rowPositions[position]);
    }
}
