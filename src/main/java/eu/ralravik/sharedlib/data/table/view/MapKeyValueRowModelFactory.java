package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the value of each listed key from a row node (see ValueKey) and hands the map, in key
 * order, to the concrete factory. Keys whose node or property is missing are left out.
 */
public class MapKeyValueRowModelFactory<K extends ValueKey> implements ModelFactory<RowModel<K>> {

    /**
     * Receives the found values in key-list order, plus the node type fixed at construction.
     */
    public interface ConcreteRowModelFactory<K> {
        RowModel<K> make(Map<K, String> indexedValues, NodeType nodeType);
    }

    private final List<K> valueKeyList;
    private final ConcreteRowModelFactory<K> concreteRowModelFactory;
    private final NodeType nodeType;

    public MapKeyValueRowModelFactory(List<K> valueKeyList, ConcreteRowModelFactory<K> concreteRowModelFactory, NodeType nodeType) {
        this.valueKeyList = valueKeyList;
        this.concreteRowModelFactory = concreteRowModelFactory;
        this.nodeType = nodeType;
    }

    @Override
    public RowModel<K> makeFromNodes(Node node) {
        // LinkedHashMap keeps valueKeyList's order for the concrete factory.
        Map<K, String> values = new LinkedHashMap<>();
        for (K key : valueKeyList) {
            // A null node id reads the row node itself. An absent child gives a null value.
            Node valueNode = key.getNodeId() == null ? node : node.getChildById(key.getNodeId());
            String value = valueNode == null ? null : valueNode.getProperty(key.getPropertyType());
            // Absent values are skipped, not stored as null. For example, keys POINTS and REBOUNDS
            // with only PTS present give a one-entry map.
            if (value != null) {
                values.put(key, value);
            }
        }
        return concreteRowModelFactory.make(values, nodeType);
    }
}
