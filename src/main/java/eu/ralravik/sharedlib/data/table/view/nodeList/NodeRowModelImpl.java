/*
 * Row model that holds a single node and reads its node type from that node on every call instead
 * of storing it.
 */
package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;

public class NodeRowModelImpl implements NodeRowModel {

	private final Node node;
	
	public NodeRowModelImpl(Node node) {
		this.node = node;
	}
	
	@Override
	public NodeType getNodeType() {
		return node.getType();
	}

	@Override
	public Node getNode() {
		return node;
	}

}
