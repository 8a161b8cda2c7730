/*
 * Builds a ParentContextManager whose children are made fresh from each wrapped factory, kept in
 * the same order the factories were given.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextManager;

public class ParentContextManagerFactory implements ContextManagerFactory {

    private final ContextManagerFactory [] contextManagerFactories;

    public ParentContextManagerFactory(ContextManagerFactory ...contextManagerFactories) {
        this.contextManagerFactories = contextManagerFactories;
    }



    @Override
    public ContextManager makeContextManager() {
        // Position i holds the manager from factory i, and that order becomes the resolve priority
        // in ParentContextManager.
        final ContextManager [] contextManagers = new ContextManager[contextManagerFactories.length];
        for (int i = 0; i < contextManagers.length; i++) {
            contextManagers[i] = contextManagerFactories[i].makeContextManager();
        }
        return new ParentContextManager(contextManagers);
    }


}
