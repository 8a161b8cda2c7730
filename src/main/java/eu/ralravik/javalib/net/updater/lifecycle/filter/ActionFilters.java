package eu.ralravik.javalib.net.updater.lifecycle.filter;

import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class ActionFilters {

    private ActionFilters() {
    }

    public static ActionFilter acceptAll() {
        return new ActionFilter() {
            @Override
            public boolean accept(LifecycleAction action) {
                return true;
            }
        };
    }

    /**
     * Actions are copied into an EnumSet, so later changes to the array do not affect the filter;
     * no actions means nothing passes.
     */
    public static ActionFilter acceptFor(LifecycleAction... actions) {
        final Set<LifecycleAction> accepted = EnumSet.noneOf(LifecycleAction.class);
        accepted.addAll(Arrays.asList(actions));
        return new ActionFilter() {
            @Override
            public boolean accept(LifecycleAction action) {
                return accepted.contains(action);
            }
        };
    }
}
