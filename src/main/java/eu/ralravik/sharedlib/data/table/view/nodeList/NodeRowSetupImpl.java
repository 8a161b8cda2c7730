package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.NodeType;

/**
 * Holds the three parts as given. Nothing is checked, so null values pass straight through to
 * callers.
 */
public class NodeRowSetupImpl<F extends NodeViewFiller<?>, V> implements NodeRowSetup<F, V> {

    private final NodeType nodeType;
    private final F nodeViewFiller;
    private final V nodeViewImpl;

    /**
     * The filler is not checked against the view type.
     */
    public NodeRowSetupImpl(NodeType nodeType, F nodeViewFiller, V nodeViewImpl) {
        this.nodeType = nodeType;
        this.nodeViewFiller = nodeViewFiller;
        this.nodeViewImpl = nodeViewImpl;
    }

    @Override
    public NodeType getNodeType() {
        return nodeType;
    }

    @Override
    public F getNodeViewFiller() {
        return nodeViewFiller;
    }

    @Override
    public V getNodeViewImpl() {
        return nodeViewImpl;
    }
}
