package eu.ralravik.sharedlib.data.table.view.teamTransfers;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Node list of team transfers; each transfer row is filled through its row setup.
 */
public interface TeamTransfersDataProvider<TTV extends TeamTransfersTransferView> extends NodeDataProvider {
    NodeRowSetup<NodeViewFiller<TeamTransfersTransferView>, TTV> getRowSetupTeamTransfer();
}
