package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Makes the model of one row from its node.
 */
public interface ModelFactory<M> {
    /**
     * Takes the row's node; cell values may sit in its children (see ValueKey).
     */
    M makeFromNodes(Node node);
}
