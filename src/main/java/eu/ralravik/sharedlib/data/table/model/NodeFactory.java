package eu.ralravik.sharedlib.data.table.model;

import java.util.List;
import java.util.Map;

/**
 * Makes the node that a builder stands for.
 */
public interface NodeFactory {
    /**
     * childrenById backs getChildById; children gives the ordered list.
     */
    Node make(NodeType type, String id, boolean isOptional, List<Node> children, Map<String, Node> childrenById, Map<PropertyType, String> properties);
}
