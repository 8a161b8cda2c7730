/*
 * Spreads context holders across several child managers. The first child that accepts a holder
 * becomes current and gets every register and unregister call that follows. When the current child
 * changes, the old one is kept as previous and cleared on the next register, and the new one is
 * told the last known app setup. resolveHolder has to succeed before register or unregister,
 * because they call the current child directly.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.ContextManager;

/**
 * choosing correct ContextManager for registering holder
 */
public class ParentContextManager implements ContextManager {
    /**
     * Order matters: resolveHolder tries them front to back, so an earlier manager wins when
     * several accept a holder.
     */
    private final ContextManager [] contextManagers;

    /**
     * Null until a resolveHolder call succeeds.
     */
    private ContextManager currentContextManager;
    private ContextManager prevContextManager;

    /**
     * Last setup passed to notifyAppSetupChange, replayed to any manager that becomes current; it
     * may still be null at that point.
     */
    private AppDataSetup dataSetup;


    public ParentContextManager(ContextManager... contextManagers) {
        this.contextManagers = contextManagers;
    }

    /**
     * Returns false only when no child accepts the holder, and then current and previous stay
     * unchanged. Resolving to the same child again changes nothing.
     */
    @Override
    public boolean resolveHolder(ContextHolder holder) {
        for (ContextManager cm: contextManagers) {
            if (cm.resolveHolder(holder)) {
                if (currentContextManager != cm) {
                    prevContextManager = currentContextManager;
                    currentContextManager = cm;
                    currentContextManager.notifyAppSetupChange(dataSetup);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The cleanup of the replaced manager waits until a holder is actually registered with its
     * successor.
     */
    @Override
    public void register(ContextHolder holder) {
        if (prevContextManager != null) {
            prevContextManager.clear();
            prevContextManager = null;
        }
        currentContextManager.register(holder);
    }

    @Override
    public void unregister(ContextHolder holder) {
        currentContextManager.unregister(holder);
    }

    /**
     * Clears every child, not only the current one; current and previous references are kept.
     */
    @Override
    public void clear() {
        for (ContextManager cm : contextManagers) {
            cm.clear();
        }
    }

    /**
     * The setup is stored even when no manager is current yet, so the next resolveHolder switch
     * can replay it.
     */
    @Override
    public void notifyAppSetupChange(AppDataSetup appSetup) {
        this.dataSetup = appSetup;
        if (currentContextManager != null) {
            currentContextManager.notifyAppSetupChange(dataSetup);
        }
    }
}
