/*
 * Makes list items for stats rows and the borders between them. Each row model is wrapped with one
 * shared convert view manager and a view type picked from its node type, so the list can tell row
 * kinds apart. Thin and normal borders are the same detail delimiter, and the border flag is only
 * reported back to the caller, not used here.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.list.RowViewFactory;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

public final class TabListableRowViewFactory<M extends NodeTypeRowModel> implements RowViewFactory<TabFragment.TabListableInterface, M> {

    /**
     * In StatsDataProviderImpl this is the manager built from every row setup's node type.
     */
    private ConvertViewManager<M> convertViewManager;
    private boolean isBorderBetweenRowsDisabled;

    public TabListableRowViewFactory(ConvertViewManager<M> convertViewManager, boolean isBorderBetweenRowsDisabled) {
        this.convertViewManager = convertViewManager;
        this.isBorderBetweenRowsDisabled = isBorderBetweenRowsDisabled;
    }

    @Override
    public TabFragment.TabListableInterface makeRow(M model) {
        return new TabFragmentListableWrapper<M>(model, convertViewManager, getRowViewType(model.getNodeType()));
    }

    @Override
    public TabFragment.TabListableInterface makeBorderThin() {
        // Thin and normal borders look the same here, as both come from makeForDetail.
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }

    @Override
    public TabFragment.TabListableInterface makeBorder() {
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }

    @Override
    public boolean isBorderBetweenRowsDisabled() {
        return isBorderBetweenRowsDisabled;
    }

    /**
     * Ten node types map one to one to NODE_ view types, for example ROW_TEAM_TRANSFER to
     * NODE_ROW_TEAM_TRANSFERS; a new node type needs its own case here to get its own view type.
     */
    private TabFragment.TabListableInterface.ViewType getRowViewType(final NodeType nodeType) {

        TabFragment.TabListableInterface.ViewType viewType;
        // A null nodeType throws NullPointerException at this switch.
        switch (nodeType) {
            case HEADER:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_HEADER;
                break;

            case ROW_SCORE:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_SCORE;
                break;

            case ROW_POINTS:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_POINTS;
                break;

            case ROW_CURRENT:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_CURRENT;
                break;

            case ROW_COMMENT:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_COMMENT;
                break;

            case ROW_CRICKET_BALL:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_CRICKET_BALL;
                break;

            case ROW_CRICKET_OVER:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_CRICKET_OVER;
                break;

            case ROW_TEAM_TRANSFER:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_TEAM_TRANSFERS;
                break;

            case ROW_NEWS_ITEM:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW_NEWS;
                break;

            case ROW:
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW;
                break;

            default:
                // unmapped node types are logged and shown as a plain row
                Kocka.log(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        // nodeType is final so that the anonymous callback can read it.
                        manager.log("Set ViewType for nodeType: " + nodeType.name() + "!!!");
                    }
                });
                viewType = TabFragment.TabListableInterface.ViewType.NODE_ROW;
                break;
        }

        return viewType;
    }
}
