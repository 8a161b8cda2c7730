/*
 * Fills a fall-of-wicket row holder by pointing a reused WicketRowViewImpl at the holder and
 * context. WicketRowFiller then writes the model through it, and the references are cleared
 * afterwards.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.fow;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.event.detail.fow.WicketModel;
import eu.ralravik.sharedlib.event.detail.fow.view.WicketRowFiller;

public class WicketHolderFiller implements ViewHolderFiller<WicketViewHolder, WicketModel> {

    private final WicketRowFiller wicketRowFiller = new WicketRowFiller();
    private final WicketRowViewImpl wicketRowView = new WicketRowViewImpl();

    @Override
    public void fillHolder(
            Context context,
            WicketViewHolder holder,
            WicketModel model
    ) {
        // Both must be set before fill runs, and recycle afterwards stops the shared view object
        // from keeping the holder and context between calls.
        wicketRowView.setContext(context);
        wicketRowView.setViewHolder(holder);

        wicketRowFiller.fill(model, wicketRowView);

        wicketRowView.recycle();
    }
}
