package eu.ralravik.sharedlib.data.table.view.menu;

import java.util.List;

public class MenuImpl implements Menu {

    private final List<Tab> tabs;

    public MenuImpl(List<Tab> tabs) {
        // Keeps the given list itself; later changes to it show through getTabs.
        this.tabs = tabs;
    }

    @Override
    public List<Tab> getTabs() {
        return tabs;
    }
}
