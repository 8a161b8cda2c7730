/*
 * Recycles node builders last in, first out, creating a new one only when none is free. release
 * clears a builder before storing it, so acquire always returns one with UNKNOWN type and no
 * content.
 */
package eu.ralravik.sharedlib.data.table.model;

import java.util.Stack;

public final class NodeBuilderPool {

    private final Stack<NodeBuilder> availableBuilders;
    private final NodeFactory nodeFactory;

    public NodeBuilderPool(NodeFactory nodeFactory) {
        availableBuilders = new Stack<NodeBuilder>();
        this.nodeFactory = nodeFactory;
    }

    public NodeBuilder acquire() {
        return availableBuilders.isEmpty() ? new NodeBuilder(nodeFactory) : availableBuilders.pop();
    }

    public void release(NodeBuilder nodeBuilder) {
        nodeBuilder.recycle();
        availableBuilders.push(nodeBuilder);
    }
}
