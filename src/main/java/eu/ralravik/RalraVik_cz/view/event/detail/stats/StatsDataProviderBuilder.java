/*
 * Gathers what a stats data provider needs, a root node, one setup per row node type and a border
 * flag, and builds a StatsDataProviderImpl from them. Row models come from a factory that wraps
 * each value map and node type in a RowModelImpl.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.MapKeyValueRowModelFactory;
import eu.ralravik.sharedlib.data.table.view.RowModel;
import eu.ralravik.sharedlib.data.table.view.RowModelImpl;
import eu.ralravik.sharedlib.data.table.view.ValueKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatsDataProviderBuilder<K extends Enum & ValueKey> {

    /**
     * Kept in insertion order; the provider registers node types in this order, so a later setup
     * for the same node type replaces an earlier one's view manager.
     */
    private List<StatsRowSetup<K>> rows = new ArrayList<StatsRowSetup<K>>();
    /**
     * False unless disableBorderBetweenRows is called, and nothing here turns it back on.
     */
    private boolean borderBetweenRowsDisabled;
    private MapKeyValueRowModelFactory.ConcreteRowModelFactory<K> concreteRowModelFactory = new MapKeyValueRowModelFactory.ConcreteRowModelFactory<K>() {
        @Override
        public RowModel<K> make(Map<K, String> indexedValues, NodeType nodeType) {
            return new RowModelImpl<K>(indexedValues, nodeType);
        }
    };
    /**
     * Stays null until setRootNode is called, and build passes it on as it is.
     */
    private Node rootNode;

    public StatsDataProviderBuilder<K> setRootNode(Node rootNode) {
        this.rootNode = rootNode;
        return this;
    }

    public StatsDataProviderBuilder<K> addRowSetup(StatsRowSetup<K> setup) {
        rows.add(setup);
        return this;
    }

    public StatsDataProviderBuilder<K> disableBorderBetweenRows() {
        borderBetweenRowsDisabled = true;
        return this;
    }

    /**
     * Each call makes a new provider from the current settings, passing the builder's own rows
     * list.
     */
    public StatsDataProvider build() {
        return new StatsDataProviderImpl<K>(rootNode, rows, concreteRowModelFactory, borderBetweenRowsDisabled);
    }
}
