/*
 * Chooses a single context when debug mode forces it or when reported max memory is below 100 MB.
 */
package eu.ralravik.javalib.data.context;

import eu.ralravik.javalib.utils.debug.mode.DebugMode;

/**
 * Manager which makes decision (using provided information) which type of context to use in ContextManager
 */
public final class ContextTypeFactoryManager {

    private static final int SINGLE_CONTEXT_THRESHOLD_IN_MB = 100;

    private final DebugMode debugMode;
    private final MemoryInfo memoryInfo;

    public ContextTypeFactoryManager(DebugMode debugMode, MemoryInfo memoryInfo) {
        this.debugMode = debugMode;
        this.memoryInfo = memoryInfo;
    }

    public boolean useSingleContext() {
        // Both flags are needed; the force flag alone has no effect.
        if (debugMode.isEnabled() && debugMode.isForceSingleContext()) {
            return true;
        }
        int maxMemory = memoryInfo.getMaxMemoryInMB();
        // E.g. 64 MB gives true; exactly 100 MB gives false.
        return maxMemory < SINGLE_CONTEXT_THRESHOLD_IN_MB;
    }


    public interface MemoryInfo {
        int getMaxMemoryInMB();
    }
}
