/*
 * Builds the tab data provider for a news list under one root node. The constructor reads the
 * screen density once and asks the resolver for a matching image variant. Each call to
 * makeMenuTabsViewDataProvider then wires a fresh news data provider to a NewsViewImpl with
 * less-rounded image corners. It registers one convert view manager for the news row node type and
 * wraps everything in a MenuTabsViewDataProviderImpl. Every provider made by this factory shares
 * the variant chosen at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.net.updater.NewsImageUrlResolverFactory;
import eu.ralravik.RalraVik_cz.utils.image.ImageRoundedDecoratorFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.RoundedCornersTransformation;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.news.ImageVariantType;
import eu.ralravik.sharedlib.data.table.view.news.NewsDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;

public class NewsViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory {
    private Node nodeRoot;
    private ImageVariantType imageVariantType;

    public NewsViewDataProviderFactoryImpl(Node nodeRoot) {
        this.nodeRoot = nodeRoot;
        // The density is read only here, so providers made later keep this variant even if the
        // display changes.
        imageVariantType = NewsImageUrlResolverFactory.INSTANCE.make().getNewsImageUrlSize(getScreenResolution());
    }

    @Override
    public MenuTabsViewDataProvider makeMenuTabsViewDataProvider() {
        // A new NewsViewImpl is made per provider; its transformation rounds the corners of each
        // news image loaded into a row.
        NewsDataProviderImpl newsDataProvider = new NewsDataProviderImpl(nodeRoot, new NewsViewImpl (new RoundedCornersTransformation(new ImageRoundedDecoratorFactory().makeLessRoundedDecorator())), imageVariantType);
        NodeTypesConvertViewManagerBuilder nodeTypesConvertViewManagerBuilder = new NodeTypesConvertViewManagerBuilder();
        NodeRowSetup rowSetupItem = newsDataProvider.getRowSetupItem();

        // Rows are inflated from the news item layout and held by NewsViewHolder; the cast
        // requires the row setup's view impl to be a RowDefaultViewImpl, otherwise a
        // ClassCastException is thrown here.
        ConvertViewManager convertViewManager = new NodeConvertViewManager(
                            NewsViewHolder.class,
                            R.layout.event_news_item_row,
                            new RowDefaultFiller(
                                    (RowDefaultViewImpl) rowSetupItem.getNodeViewImpl(),
                                    rowSetupItem.getNodeViewFiller()
                                )) .getConvertViewManager();

        // Only the node type reported by the row setup gets a manager in this builder.
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(rowSetupItem.getNodeType(), convertViewManager);
       return new MenuTabsViewDataProviderImpl(
                newsDataProvider.getDataProvider(),
                new TabListableRowViewFactory(nodeTypesConvertViewManagerBuilder.createNodeTypesConvertViewManager(), false),
                null
                );
    }

    /**
     * Returns densityDpi, the logical density in dots per inch (for example 480), not a pixel
     * size; the display comes from the application context's window manager.
     */
    private int getScreenResolution(){
        Display display = ((WindowManager) App.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.densityDpi;
    }

}
