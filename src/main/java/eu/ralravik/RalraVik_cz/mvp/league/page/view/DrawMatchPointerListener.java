/*
 * Reacts to taps on match pointers in a draw view by moving the tabbed list. It tells the tab menu
 * to select the round's tab, then scrolls the list to the pair's data position. Both tap overloads
 * do the same; one reaches the pair through the round item. Cancelling a highlight only redraws
 * the list's visible views.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.javalib.mvp.menu.view.TabsContentViewListener;

public class DrawMatchPointerListener implements DrawViewFiller.OnMatchPointerClickedListener {

    private final TabListContentView listView;

    public DrawMatchPointerListener(TabListContentView listView) {
        this.listView = listView;
    }

    @Override
    public void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItem roundItem) {
        TabsContentViewListener listener = listView.getListener();
        // With no listener attached nothing happens, so neither the selected tab nor the scroll
        // position changes.
        if (listener != null) {
            listener.onSelectTabInMenu(round.getPosition());
            // The tab is selected first and the scroll comes second, so the position is applied to
            // the list after the menu switch is requested.
            listView.setSelection(roundItem.roundItemPair.dataListOrder);
        }
    }

    @Override
    public void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItemPair roundItemPair) {
        TabsContentViewListener listener = listView.getListener();
        if (listener != null) {
            listener.onSelectTabInMenu(round.getPosition());
            listView.setSelection(roundItemPair.dataListOrder);
        }
    }

    @Override
    public void onCancelMatchHighlight() {
        listView.invalidateViews();
    }
}
