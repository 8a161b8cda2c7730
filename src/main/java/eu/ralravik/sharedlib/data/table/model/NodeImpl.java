/*
 * Node with no setters, built from a builder's state and holding its own copies of the children
 * list, id map and properties, so later reuse of that builder does not alter it.
 */
package eu.ralravik.sharedlib.data.table.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NodeImpl implements Node {

    private final NodeType nodeType;
    private final List<Node> children;
    private final Map<String, Node> childrenById;
    private final Map<PropertyType, String> properties;
    private final String id;
    private final boolean isOptional;

    public NodeImpl(NodeType type, String id, boolean isOptional, List<Node> children, Map<String, Node> childrenById, Map<PropertyType, String> properties) {
        nodeType = type;
        this.id = id;
        this.isOptional = isOptional;
        this.children = new ArrayList<>(children);
        this.childrenById = new HashMap<>(childrenById);
        this.properties = new HashMap<PropertyType, String>(properties);
    }

    @Override
    public NodeType getType() {
        return nodeType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Node getChildById(String id) {
        // Null when no child carried this id; with repeated ids the last one added wins.
        return childrenById.get(id);
    }

    @Override
    public int getChildrenCount() {
        return children.size();
    }

    @Override
    public Node getChild(int index) {
        // The index runs from 0 to getChildrenCount() - 1; anything else throws
        // IndexOutOfBoundsException from the list.
        return children.get(index);
    }

    @Override
    public Set<PropertyType> getPropertySet() {
        // Returns the key view of this node's own map, not a further copy.
        return properties.keySet();
    }

    @Override
    public String getProperty(PropertyType propertyType) {
        String ret = properties.get(propertyType);
        return ret;
    }

    @Override
    public boolean isOptional() {
        return isOptional;
    }

}
