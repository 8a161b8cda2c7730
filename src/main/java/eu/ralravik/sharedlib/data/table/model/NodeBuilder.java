/*
 * Mutable collector for one node's type, id, optional flag, properties and children, reused
 * through NodeBuilderPool. build passes the builder's own collections, which recycle later clears,
 * so a built node keeps its contents only if the factory copies them, as NodeImpl's constructor
 * does.
 */
package eu.ralravik.sharedlib.data.table.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NodeBuilder {

    private final NodeFactory nodeFactory;

    private NodeType nodeType = NodeType.UNKNOWN;
    private final List<Node> children;
    private final Map<String, Node> childrenById;
    private final Map<PropertyType, String> properties;
    private boolean isOptional;
    private String id;

    public NodeBuilder(NodeFactory nodeFactory) {
        this.children = new ArrayList<>();
        this.childrenById = new HashMap<>();
        this.properties = new HashMap<>();
        this.nodeFactory = nodeFactory;
    }

    public NodeBuilder setNodeType(NodeType nt) {
        nodeType = nt;
        return this;
    }

    public boolean checkType(NodeType nodeType) {
        return nodeType.equals(this.nodeType);
    }

    /**
     * Children without an id go only into the list; for a repeated id the map keeps the last child
     * while the list keeps both.
     */
    public NodeBuilder addChild(Node child) {
        children.add(child);
        String childId = child.getId();
        if (childId != null) {
            childrenById.put(childId, child);
        }
        return this;
    }

    public NodeBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public NodeBuilder setProperty(PropertyType propertyType, String propertyValue) {
        properties.put(propertyType, propertyValue);
        return this;
    }

    public Node build() {
        return nodeFactory.make(nodeType, id, isOptional, children, childrenById, properties);
    }

    public NodeBuilder setOptional(boolean isOptional) {
        this.isOptional = isOptional;
        return this;
    }

    public boolean isOptional() {
        return isOptional;
    }

    /**
     * Called by the pool on release; brings the builder back to the state of a new one, with
     * UNKNOWN type, no id and not optional.
     */
    void recycle() {
        nodeType = NodeType.UNKNOWN;
        children.clear();
        properties.clear();
        childrenById.clear();
        this.isOptional = false;
        this.id = null;
    }
}
