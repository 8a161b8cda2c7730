/*
 * Holds the top-scorers tab: its menu tab, its row lists and the two row kinds. Header and
 * PlayerRow are inner classes, so each is tied to one model instance, and every PlayerRow uses
 * that model's player-page navigator, built once from the sport in the constructor. Both row kinds
 * render through TopScorersViewFiller and report distinct view types.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.TopScorersViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.javalib.data.StandingsBasicModel;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;

public class TopScorersModel implements StandingsBasicModel<ArrayList<TabFragment.TabListableInterface>> {

    public Tab menuTab;
    /**
     * Both lists start null and this class never assigns them; dataList is the one exposed by
     * dataList() and read by StandingEntity.
     */
    public ArrayList<TabFragment.TabListableInterface> parsedDataList;
    public ArrayList<TabFragment.TabListableInterface> dataList;

    public PlayerRow parsedRow;
    /**
     * Final and set once per model, so a different sport needs a new model.
     */
    private final PlayerPageNavigator playerPageNavigator;

    public TopScorersModel(Sport sport) {
        playerPageNavigator = new PlayerPageNavigatorImpl(sport);
    }

    @Override
    public ArrayList<TabFragment.TabListableInterface> dataList() {
        return dataList;
    }

    @Override
    public Tab tab() {
        return menuTab;
    }

    public class Header implements TabFragment.TabListableInterface{

        public String[] columnLabels;

        @Override
        public View fillView(TabFragment.DetailTabSettings settings) {
            // The header also gets the list position and the fake list item controller, which
            // player rows do not receive.
            return TopScorersViewFiller.fillHeaderView(
                    settings.inflater(), settings.convertView(), settings.parent(), this, settings.position(),
                    settings.fakeListItemController()
            );
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public ViewType getViewType() {
            return ViewType.TOP_SCORERS_HEADER;
        }
    }

    public class PlayerRow implements TabFragment.TabListableInterface {

        public String id;
        public String name;
        public String points;
        public String goals;
        public String assists;
        public String assistsSecond;
        public int rank;
        public boolean active;

        public int type;
        public int country;

        @Override
        public View fillView(TabFragment.DetailTabSettings settings) {
            // Every row of one model passes the same navigator, created for that model's sport.
            return TopScorersViewFiller.fillPlayerRowView(
                    settings.inflater(), settings.convertView(), settings.parent(), this, playerPageNavigator
            );
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public ViewType getViewType() {
            return ViewType.TOP_SCORERS_ROW;
        }
    }

}
