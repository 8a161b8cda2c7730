package eu.ralravik.javalib.data.context.mainTabs;

/**
 * Attaches and detaches the my games and my teams change callbacks.
 */
public interface CallbacksManager {
    void attach();

    void detach();
}
