/*
 * Read-only row backed by a map from cell key to text, tagged with the node type it was made from.
 */
package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.NodeType;

import java.util.Map;
import java.util.Set;

public class RowModelImpl<K> implements RowModel<K> {

    private final Map<K, String> keyValueMap;
    private final NodeType nodeType;

    public RowModelImpl(Map<K, String> keyValueMap, NodeType nodeType) {
        this.keyValueMap = keyValueMap;
        this.nodeType = nodeType;
    }

    @Override
    public NodeType getNodeType() {
        return nodeType;
    }

    @Override
    public Set<K> getKeys() {
        // Returns the key set of the map given to the constructor; the field holds that same map
        // reference, with no copy made.
        return keyValueMap.keySet();
    }

    @Override
    public String getValue(K cellType) {
        return keyValueMap.get(cellType);
    }
}
