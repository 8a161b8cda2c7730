package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextManager;

/**
 * Makes the context manager of one kind of data (event list, detail, standings ...).
 */
public interface ContextManagerFactory {

    /**
     * Each implementation pairs one holder type with the factory that builds its contexts.
     */
    ContextManager makeContextManager();
}
