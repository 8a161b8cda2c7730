package eu.ralravik.sharedlib.event.detail.view;

import java.util.List;

/**
 * Makes the platform's tab menu from tab titles.
 */
public interface MenuFactory<M> {
    /**
     * Tab titles in the order they were added to the builder.
     */
    M make(List<String> tabNames);
}
