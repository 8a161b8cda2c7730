package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.ModelFactory;

public class NodeModelFactory implements ModelFactory<NodeRowModel> {
    @Override
    public NodeRowModel makeFromNodes(Node node) {
        return new NodeRowModelImpl(node);
    }
}
