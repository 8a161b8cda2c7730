/*
 * Sets up the data for a team transfers list. The constructor makes one row setup for the
 * ROW_TEAM_TRANSFER node type. That setup pairs a NodeViewFiller, which wraps a
 * TeamTransfersNodeFiller with logo-name and time helpers, with the caller's transfer view. It
 * then passes this single setup and the root node to MenuTabsDataProviderBuilder. Both the
 * resulting provider and the row setup are kept and returned unchanged by the getters.
 */
package eu.ralravik.sharedlib.data.table.view.teamTransfers;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProviderBuilder;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.filler.logoName.LogoNameFiller;
import eu.ralravik.sharedlib.filler.logoName.LogoNameModelFactory;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl;

public class TeamTransfersDataProviderImpl<TTV extends TeamTransfersTransferView> implements TeamTransfersDataProvider<TTV> {

	private final NodeRowSetup<NodeViewFiller<TeamTransfersTransferView>, TTV> teamTransfer;

	private final MenuTabsDataProvider menuTabsDataProvider;

	/**
	 * The time helpers come from shared singleton instances, while the logo-name filler and model
	 * factory are created new for each provider.
	 */
	public TeamTransfersDataProviderImpl(Node node, TTV teamTransferView) { 
		teamTransfer = new NodeRowSetupImpl<>(NodeType.ROW_TEAM_TRANSFER,
				new NodeViewFiller<TeamTransfersTransferView>(new TeamTransfersNodeFiller(new LogoNameFiller(),
						new LogoNameModelFactory(), TimeFactoryImpl.getInstance(),
						TimeFormatterFactoryImpl.getInstance())),
				teamTransferView);
		// The provider is built only after the row setup exists, because its node type decides
		// which rows the provider turns into models.
		menuTabsDataProvider = new MenuTabsDataProviderBuilder().setRootNode(node).addRowSetup(teamTransfer).build();
	}

	@Override
	public MenuTabsDataProvider getDataProvider() {
		return menuTabsDataProvider;
	}

	@Override
	public NodeRowSetup<NodeViewFiller<TeamTransfersTransferView>, TTV> getRowSetupTeamTransfer() {
		return teamTransfer;
	}
}
