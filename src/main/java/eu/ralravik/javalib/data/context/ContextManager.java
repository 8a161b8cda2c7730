package eu.ralravik.javalib.data.context;

/**
 * Registers holders of one kind with the contexts that serve them.
 */
public interface ContextManager<T extends ContextHolder> {
    /**
     * Takes any holder, not only T, so holders of other kinds can be tested too.
     */
    boolean resolveHolder(ContextHolder holder);

    void register(T holder);

    void unregister(T holder);

    void clear();

    void notifyAppSetupChange(AppDataSetup appDataSetup);
}
