/*
 * Fills a header row that has up to three text columns. It resets the spacer through
 * oddSpacerFiller and clears its text. It then shows one column per model text at the model's
 * width and hides the columns left over. Last, it passes the model's StageInfoHeaderModel to
 * stageInfoHeaderFiller.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ColumnsEventHeaderFiller implements ViewHolderFiller<ColumnsEventHeaderHolder, RacingHeaderRowModel> {

    private final ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller;
    private final ViewHolderFiller<View, ?> oddSpacerFiller;

    public ColumnsEventHeaderFiller(
            ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> stageInfoHeaderFiller,
            ViewHolderFiller<View, ?> oddSpacerFiller) {
        this.stageInfoHeaderFiller = stageInfoHeaderFiller;
        this.oddSpacerFiller = oddSpacerFiller;
    }

    @Override
    public void fillHolder(Context context, ColumnsEventHeaderHolder holder, RacingHeaderRowModel model) {
        oddSpacerFiller.fillHolder(context, holder.headerViewOdd, null);
        // The spacer filler gets no model; any text left on the spacer from an earlier fill is
        // wiped here, after that filler has run.
        holder.headerViewOdd.setText(null);
        fillColumns(holder, model);
        stageInfoHeaderFiller.fillHolder(context, holder.stageInfoHeaderHolder, model.getStageInfoHeaderModel());
    }

    private void fillColumns(ColumnsEventHeaderHolder holder, RacingHeaderRowModel model) {

        TextView[] columns = holder.getColumns();

        String[] texts = model.textsColumns();
        // Precondition: texts.length is at most columns.length, which is 3, and textsWidth() has
        // an entry for each text; otherwise the indexing throws.
        for(int i = 0, size = texts.length; i < size; i++) {
            if(columns[i] != null) {
                TextView target = columns[i];
                target.setText(texts[i]);
                ViewGroup.LayoutParams params = target.getLayoutParams();
                // The width goes straight into LayoutParams, so it is in pixels or a LayoutParams
                // constant; textsWidth() is called again on every pass.
                params.width = model.textsWidth()[i];
                target.setLayoutParams(params);
                target.setVisibility(View.VISIBLE);
            }
        }
        // Example: two texts leave tvColumn0 and tvColumn1 visible and hide only tvColumn2; zero
        // texts hide all three.
        for( int i = texts.length; i < columns.length; i++) {
            if (columns[i] != null) {
                columns[i].setVisibility(View.GONE);
            }
        }

    }
}
