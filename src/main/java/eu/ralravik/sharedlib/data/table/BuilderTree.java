/*
 * Turns a flat stream of start and end tags into a node tree, keeping the open ancestors on a
 * stack while the current builder is held apart. startFeed must come first, then balanced
 * startNode and endNode pairs, then endFeed; a mismatched end tag or tags left open set the error
 * flag. Builders come from a pool and go back to it once their node has been built into the
 * parent.
 */
package eu.ralravik.sharedlib.data.table;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilder;
import eu.ralravik.sharedlib.data.table.model.NodeBuilderPool;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public final class BuilderTree {

    private final NodeBuilderPool nodeBuilderPool;
    private final Logger logger;
    private final Stack<NodeBuilder> buildersStack = new Stack<NodeBuilder>();

    private NodeBuilder nodeBuilder;
    private boolean isError;
    /**
     * Maps each open builder to the builder that was current when it started, so addChildToParent
     * can walk upward past optional unknown levels.
     */
    private Map<NodeBuilder, NodeBuilder> childToParent = new HashMap<NodeBuilder, NodeBuilder>(100);


    public BuilderTree(NodeBuilderPool nodeBuilderPool, Logger logger) {
        this.nodeBuilderPool = nodeBuilderPool;
        this.logger = logger;
    }

    /**
     * Resets per-feed state, the error of an earlier feed included.
     */
    NodeBuilder startFeed() {
        isError = false;
        buildersStack.clear();
        childToParent.clear();
        nodeBuilder = nodeBuilderPool.acquire()
                .setNodeType(NodeType.ROOT);
        return nodeBuilder;
    }

    NodeBuilder startNode(NodeType nodeType) {
        NodeBuilder childBuilder = nodeBuilder;
        buildersStack.push(nodeBuilder);
        nodeBuilder = nodeBuilderPool.acquire();
        nodeBuilder.setNodeType(nodeType);
        childToParent.put(nodeBuilder, childBuilder);
        return nodeBuilder;
    }

    NodeBuilder endNode(NodeType nodeType) {
        // On a mismatch nothing is popped, so the current builder and the stack stay as they were.
        if (!nodeBuilder.checkType(nodeType)) {
            logger.logError("Unexpected end tag (" + nodeType + ")");
            isError = true;
        } else {
            NodeBuilder nodeBuilderTmp = buildersStack.pop();
            // A node of unknown type is never attached itself; releasing its builder discards it.
            if (!nodeBuilder.checkType(NodeType.UNKNOWN)) {
                addChildToParent();
            }
            childToParent.remove(nodeBuilder);
            nodeBuilderPool.release(nodeBuilder);
            nodeBuilder = nodeBuilderTmp;
        }
        return nodeBuilder;
    }

    Node makeEmptyNode() {
        return nodeBuilderPool.acquire()
                .setNodeType(NodeType.ROOT)
                .build();
    }

    boolean isError() {
        return isError;
    }

    void endFeed() {
        if (!buildersStack.isEmpty()) {
            logUnclosedTags();
            isError = true;
        }
    }

    private void addChildToParent() {
        NodeBuilder parentBuilder = childToParent.get(nodeBuilder);
        // Optional unknown parents are skipped: with ROOT > UNKNOWN(optional) > TABLE, the TABLE
        // is added to ROOT. A non-optional unknown parent ends the walk and the child is
        // discarded.
        while (parentBuilder.checkType(NodeType.UNKNOWN) && parentBuilder.isOptional()) {
            parentBuilder = childToParent.get(parentBuilder);
        }

        if (!parentBuilder.checkType(NodeType.UNKNOWN)) {
            parentBuilder.addChild(nodeBuilder.build());
        }
    }

    private void logUnclosedTags() {
        String unclosedTags = "";
        while (!buildersStack.isEmpty()) {
            // Pops top first, so open ROOT > GROUP > TABLE logs "[GROUP] [ROOT] "; the current
            // builder itself is not on the stack.
            unclosedTags += "[" + buildersStack.pop().build().getType().toString() + "] ";
        }
        logger.logError("Unclosed tags (" + unclosedTags + ")");
    }

}
