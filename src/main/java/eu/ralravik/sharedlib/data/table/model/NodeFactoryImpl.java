package eu.ralravik.sharedlib.data.table.model;

import java.util.List;
import java.util.Map;

public class NodeFactoryImpl implements NodeFactory {
    @Override
    public Node make(NodeType type, String id, boolean isOptional, List<Node> children, Map<String, Node> childrenById, Map<PropertyType, String> properties) {
        // The lists and maps are passed through as given, without being copied here.
        return new NodeImpl(type, id, isOptional, children, childrenById, properties);
    }
}
