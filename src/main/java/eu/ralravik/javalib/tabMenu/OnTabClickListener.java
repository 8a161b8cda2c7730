package eu.ralravik.javalib.tabMenu;

public interface OnTabClickListener {

    /**
     * Level is the menu row, position the tab's index in it.
     */
    void onClick(int level, int position);
}
