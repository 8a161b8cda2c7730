package eu.ralravik.javalib.data.context.mainTabs;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * There is one main tabs context: every main tabs holder belongs to it.
 */
public class MainTabsContextHolderResolver<H extends MainTabsContextHolder> implements HolderResolver<H> {
    @Override
    public boolean resolveHolder(H holder) {
        // Only null is refused, so one context serves all main tabs holders.
        return holder != null;
    }
}
