package eu.ralravik.javalib.mvp.actionbar.view;

/**
 * Supplies the action bar background color.
 */
public interface ActionBarConfig {
    int getColor();
}
