/*
 * Builds the data provider for a team transfers tab. A TeamTransfersDataProviderImpl is created
 * over the root node with one TeamTransfersTransferViewImpl. The transfer row's node type is
 * mapped to a convert view manager that inflates the transfer row layout and builds a
 * TeamTransfersTransferViewHolder for it. The data provider and the row view factory are then
 * combined into a MenuTabsViewDataProviderImpl.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.teamTransfers.TeamTransfersDataProviderImpl;

public class TeamTransfersViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory {

    private Node nodeRoot;

    public TeamTransfersViewDataProviderFactoryImpl(Node nodeRoot) {
        this.nodeRoot = nodeRoot;
    }

    @Override
    public MenuTabsViewDataProvider makeMenuTabsViewDataProvider() {

        TeamTransfersDataProviderImpl dataProvider
                = new TeamTransfersDataProviderImpl<>(nodeRoot, new TeamTransfersTransferViewImpl());

        NodeTypesConvertViewManagerBuilder nodeTypesConvertViewManagerBuilder = new NodeTypesConvertViewManagerBuilder();

        // TEAM TRANSFER
        NodeRowSetup rowSetup = dataProvider.getRowSetupTeamTransfer();
        // The view impl and the filler both come from the row setup. The cast assumes the setup's
        // view impl is a RowDefaultViewImpl, which TeamTransfersTransferViewImpl is.
        ConvertViewManager convertViewManager = new NodeConvertViewManager<>(
                TeamTransfersTransferViewHolder.class,
                R.layout.fragment_participant_page_team_transfer_row,
                new RowDefaultFiller((RowDefaultViewImpl) rowSetup.getNodeViewImpl(), rowSetup.getNodeViewFiller())).getConvertViewManager();
        // Only this one node type is given a manager, so the built mapping covers transfer rows
        // alone.
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(rowSetup.getNodeType(), convertViewManager);

        return new MenuTabsViewDataProviderImpl(dataProvider.getDataProvider(),
                new TabListableRowViewFactory(nodeTypesConvertViewManagerBuilder.createNodeTypesConvertViewManager(), false),
                null
        );
    }
}
