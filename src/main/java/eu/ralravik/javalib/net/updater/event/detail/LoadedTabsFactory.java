package eu.ralravik.javalib.net.updater.event.detail;

import java.util.Collection;
import java.util.Set;

/**
 * The generic T lets the result keep the caller's tab type.
 */
public interface LoadedTabsFactory {

    /**
     * @return the tabs whose available feeds have their content loaded
     */
    <T extends DetailTabType> Set<T> getFrom(Collection<T> tabs, UpdaterState updaterState);
}
