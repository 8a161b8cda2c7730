/*
 * Row view for an over header in live comments; fillOverText writes the given text into the
 * holder's textOver view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsOverView;

public class LiveCommentsOverViewImpl
        extends RowDefaultViewImpl<LiveCommentsOverHolder>
        implements LiveCommentsOverView {

    @Override
    public void fillOverText(String over) {
        getViewHolder().textOver.setText(over);
    }

}
