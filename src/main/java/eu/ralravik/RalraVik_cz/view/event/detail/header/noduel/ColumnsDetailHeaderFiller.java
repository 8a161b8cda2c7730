package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Fills the header above the stage rows: each column gets its text and the width of its type, as
 * ColumnsDetailFiller gives the row columns; columns beyond the types are hidden.
 */
public class ColumnsDetailHeaderFiller implements ViewHolderFiller<ColumnsDetailHeaderHolder, ColumnsDetailHeaderModel> {

    @Override
    public void fillHolder(Context context, ColumnsDetailHeaderHolder holder, ColumnsDetailHeaderModel model) {
        final TextView[] columns = holder.getColumns();
        final ColumnsDetailType[] types = model.getColumnsDetailTypes();
        final String[] texts = model.getTextsHeader();
        // Types beyond the holder's columns are dropped; e.g. 5 types and 4 columns fill only 4.
        final int count = Math.min(types.length, columns.length);
        for (int i = 0; i < count; i++) {
            final TextView column = columns[i];
            if (column != null) {
                // A null or short text array leaves the column blank instead of failing.
                column.setText(texts != null && i < texts.length ? texts[i] : "");
                ViewGroup.LayoutParams layoutParams = column.getLayoutParams();
                layoutParams.width = types[i].getWidth();
                column.setLayoutParams(layoutParams);
                // Shown again because an earlier model with fewer types may have hidden it.
                column.setVisibility(View.VISIBLE);
            }
        }
        // Hides leftover columns; e.g. 2 types and 4 columns hide columns 2 and 3.
        for (int i = count; i < columns.length; i++) {
            if (columns[i] != null) {
                columns[i].setVisibility(View.GONE);
            }
        }
    }
}
