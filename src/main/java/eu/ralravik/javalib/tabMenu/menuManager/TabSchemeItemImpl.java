/*
 * One node of a menu scheme tree. It holds an id, its child nodes in insertion order, and the flag
 * that lets a lone child take its parent's place.
 */
package eu.ralravik.javalib.tabMenu.menuManager;

import java.util.ArrayList;

class TabSchemeItemImpl implements TabSchemeItem {

    private final ArrayList<TabSchemeItem> items = new ArrayList<>();
    private final boolean moveTopIfNoSimblings;
    private final Id id;

    TabSchemeItemImpl(Id id, boolean moveTopIfNoSimblings) {
        this.id = id;
        this.moveTopIfNoSimblings = moveTopIfNoSimblings;
    }

    TabSchemeItemImpl(Id id) {
        // Items are unflagged by default, so they are never promoted.
        this(id, false);
    }

    @Override
    public Id getId() {
        return id;
    }

    @Override
    public void addItem(TabSchemeItem item) {
        items.add(item);
    }

    @Override
    public ArrayList<TabSchemeItem> getItems() {
        // The copy means a caller cannot change this node's children through the returned list.
        // addItem is the only way to change them.
        return new ArrayList<>(items);
    }

    @Override
    public boolean moveTopIfNoSiblings() {
        return moveTopIfNoSimblings;
    }

    /**
     * The root's null id is never looked up, because getTabs reads only the ids of an item's
     * children.
     */
    public static TabSchemeItem createTopItem() {
        return new TabSchemeItemImpl(null);
    }
}
