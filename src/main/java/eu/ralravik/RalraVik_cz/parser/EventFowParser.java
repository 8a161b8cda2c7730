/*
 * Feeds the FOW section of an event detail feed into a FowParser and stores the resulting wicket
 * tab provider on the EventModel at endFeed. Calls must come in order: startFeed creates a new
 * parser, then startRow, parse and endRow run for each row, and endFeed comes last. The parser is
 * a static field, so all callers share one parse in progress, and a call made before the first
 * startFeed finds it null. The provider factory, with its row rendering and tab menu builder, is
 * built once in the static block and reused for every event.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.fow.WicketHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.fow.WicketViewHolder;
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
import eu.ralravik.sharedlib.event.detail.fow.FowParser;
import eu.ralravik.sharedlib.event.detail.fow.WicketModel;
import eu.ralravik.sharedlib.event.detail.fow.WicketModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.view.EventTabProviderFactory;
import eu.ralravik.sharedlib.event.detail.view.MenuBuilder;
import eu.ralravik.sharedlib.event.detail.view.MenuFactory;
import eu.ralravik.sharedlib.parser.Parser;

import java.util.List;

class EventFowParser {

    /**
     * Replaced on each startFeed. Row, parse and endFeed calls act on whichever parser was created
     * last.
     */
    private static Parser<TabsListModel<WicketModel>> parser;
    /**
     * Built once by the static initializer. It pairs the wicket row list item factory with a menu
     * builder whose tabs carry the FOW analytics type.
     */
    private static EventTabProviderFactory<TabFragment.TabListableInterface, Menu, WicketModel> fowProviderFactory;

    static {
        ClassViewHolderFactory<WicketViewHolder> fowWicketHolderFactory = new ClassViewHolderFactory<>(WicketViewHolder.class);
        InflaterViewFactory fowWicketInflaterFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_fow_wicket_row);
        WicketHolderFiller fowWicketRowHolderFiller = new WicketHolderFiller();
        // Wicket rows are rendered by inflating the FOW wicket row layout, creating
        // WicketViewHolder instances from their class and filling them with WicketHolderFiller.
        ConvertViewManagerImpl<WicketViewHolder, WicketModel> fowWicketConverterViewManager = new ConvertViewManagerImpl<>(fowWicketRowHolderFiller, fowWicketHolderFactory, fowWicketInflaterFactory);
        fowProviderFactory = new EventTabProviderFactory<>(
                new ListViewItemFactoryImpl<>(fowWicketConverterViewManager, TabFragment.TabListableInterface.ViewType.WICKET_ROW, DelimiterFactoryImpl.INSTANCE),
                new MenuBuilder<>(new MenuFactory<Menu>() {
                    @Override
                    public Menu make(List<String> tabNames) {
                        Menu menu = eu.ralravik.javalib.tabMenu.MenuFactory.make();
                        for (String tabName : tabNames) {
                            Tab tab = TabFactory.make(tabName);
                            tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_FOW);
                            menu.addTab(tab);
                        }
                        return menu;
                    }
                }));
    }

    /**
     * A new FowParser is created for every feed, so no tabs or rows from an earlier feed carry
     * over.
     */
    public static void startFeed(EventModel eventModel) {
        parser = new FowParser(new TabsListModelFactoryImpl<WicketModel>(), new WicketModelFactoryImpl(), new TabFactoryImpl());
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
     * endFeed must run before getParsedModel is read, so the provider is built from the finished
     * model.
     */
    public static void endFeed(EventModel eventModel) {
        parser.endFeed();
        eventModel.eventFowProvider = fowProviderFactory.make(parser.getParsedModel());
    }
}
