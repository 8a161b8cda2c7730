package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of the menu node's TAB children, in feed order; other children are skipped.
 */
public class MenuFactoryImpl implements MenuFactory {

    private final TabFactory tabFactory;

    public MenuFactoryImpl(TabFactory tabFactory) {
        this.tabFactory = tabFactory;
    }

    @Override
    public Menu make(Node menuNode) {
        List<Tab> tabs = new ArrayList<>();
        // Children are read by index, so tab order follows the feed.
        for (int i = 0, c = menuNode.getChildrenCount(); i < c; i++) {
            Node child = menuNode.getChild(i);
            // Non-TAB children are skipped; a menu without TAB children gets an empty tab list.
            if (child.getType() == NodeType.TAB) {
                tabs.add(tabFactory.make(child));
            }
        }
        return new MenuImpl(tabs);
    }
}
