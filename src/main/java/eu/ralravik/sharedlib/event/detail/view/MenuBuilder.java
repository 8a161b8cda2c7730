package eu.ralravik.sharedlib.event.detail.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects tab titles for one menu; build makes the menu of the titles added since the last build
 * and starts the next menu empty.
 */
public class MenuBuilder<M> {

    private final MenuFactory<M> menuFactory;
    private List<String> tabNames = new ArrayList<>();

    public MenuBuilder(MenuFactory<M> menuFactory) {
        this.menuFactory = menuFactory;
    }

    public MenuBuilder<M> addTab(String tabName) {
        tabNames.add(tabName);
        return this;
    }

    public M build() {
        // The list is swapped, not cleared, so the built menu keeps its titles while the builder
        // starts afresh.
        List<String> names = tabNames;
        tabNames = new ArrayList<>();
        return menuFactory.make(names);
    }
}
