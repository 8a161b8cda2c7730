/*
 * Inflates the "show more" row layout and makes the whole row clickable when a listener exists.
 * The listener is read only inside getView, so setOnClickListener must be called before the view
 * is built.
 */
package eu.ralravik.RalraVik_cz.view.showMore;

import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ViewFiller;

public class ShowMoreViewModel implements ViewFiller.ViewModel<ViewFiller.BaseSettings> {

    private ShowMoreClickedListener listener;
    private boolean isLastInDataList;

    public void setIsLastInDataList(boolean isLastInDataList) {
        this.isLastInDataList = isLastInDataList;
    }

    public void setOnClickListener(ShowMoreClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(ViewFiller.BaseSettings settings) {
        // attachToRoot is false: the parent only supplies layout params, and the caller is left to
        // add the returned view.
        final View view = settings.inflater().inflate(R.layout.fragment_event_detail_tab_h2h_show_more_layout, settings.parent(), false);
        // With no listener set, the row is inflated but clicking it does nothing.
        if ( listener != null ) {
            view.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onShowMoreClickedListener();
                }
            });
        }
        if ( !isLastInDataList ) {
        }
        return view;
    }
}
