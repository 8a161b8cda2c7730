/*
 * Feeds the ball-by-ball section of an event detail feed into a BallByBallParser. At feed end it
 * turns the parsed tabs model into a tab provider stored on the EventModel. Calls must come in
 * order: startFeed creates a new parser, then startRow, parse and endRow run for each row, and
 * endFeed comes last. The parser is a static field, so all callers share one parse in progress,
 * and a call made before the first startFeed finds the field null. The provider factory is built
 * once in the static block and reused for every event.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.ballByBall.BallByBallRowHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.ballByBall.BallByBallRowViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.view.ListViewItemFactoryImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.event.detail.TabFactoryImpl;
import eu.ralravik.sharedlib.event.detail.TabsListModel;
import eu.ralravik.sharedlib.event.detail.TabsListModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallParser;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.view.EventTabProviderFactory;
import eu.ralravik.sharedlib.event.detail.view.MenuBuilder;
import eu.ralravik.sharedlib.event.detail.view.MenuFactory;
import eu.ralravik.sharedlib.parser.Parser;

import java.util.List;

public class EventBallByBallParser {

    /**
     * Replaced on each startFeed. Row, parse and endFeed calls act on whichever parser was created
     * last.
     */
    private static Parser<TabsListModel<BallByBallModel>> parser;
    /**
     * Built once by the static initializer. It joins the row list item factory with the tab menu
     * builder.
     */
    private static EventTabProviderFactory<TabFragment.TabListableInterface,Menu,BallByBallModel> providerFactory;

    static {
        ClassViewHolderFactory<BallByBallRowViewHolder> bbbHolderFactory = new ClassViewHolderFactory<>(BallByBallRowViewHolder.class);
        InflaterViewFactory bbbInflaterFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_ball_by_ball_row);
        BallByBallRowHolderFiller bbbRowHolderFiller = new BallByBallRowHolderFiller();
        // Rows are rendered by inflating the ball-by-ball row layout, creating
        // BallByBallRowViewHolder instances from their class and filling them with
        // BallByBallRowHolderFiller.
        ConvertViewManagerImpl<BallByBallRowViewHolder, BallByBallModel> bbbConverterViewManager = new ConvertViewManagerImpl<>(bbbRowHolderFiller, bbbHolderFactory, bbbInflaterFactory);
        providerFactory = new EventTabProviderFactory<>(
                new ListViewItemFactoryImpl<>(bbbConverterViewManager, TabFragment.TabListableInterface.ViewType.BALL_BY_BALL_ROW, DelimiterFactoryImpl.INSTANCE),
                new MenuBuilder<>(new MenuFactory<Menu>() {
                    @Override
                    public Menu make(List<String> tabNames) {
                        Menu menu = eu.ralravik.javalib.tabMenu.MenuFactory.make();
                        for (String tabName : tabNames) {
                            Tab tab = TabFactory.make(tabName);
                            tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_BBB);
                            menu.addTab(tab);
                        }
                        return menu;
                    }
                }));
    }

    /**
     * A new parser is created for every feed, so no state from an earlier feed carries over.
     */
    public static void startFeed(EventModel eventModel) {
        parser = new BallByBallParser(new TabFactoryImpl(), new TabsListModelFactoryImpl<BallByBallModel>(), new BallByBallModelFactoryImpl(), new BallModelFactoryImpl());
        parser.startFeed();
    }

    public static void startRow(EventModel eventModel) {
        parser.startRow();
    }

    public static void endRow(EventModel eventModel) {
        parser.endRow();
    }

    public static void parse(String header, String content, EventModel eventModel) {
        parser.parse(header, content);
    }

    /**
     * endFeed must run on the parser before getParsedModel is read, so the model is complete when
     * the provider is built from it.
     */
    public static void endFeed(EventModel eventModel) {
        parser.endFeed();
        eventModel.eventBallByBallProvider = providerFactory.make(parser.getParsedModel());
    }
}
