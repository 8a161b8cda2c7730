package eu.ralravik.RalraVik_cz;

/**
 * Configuration change listener which just listen on events and do something
 * X is class which represent configuration Object. X is setter parameter
 */
public interface ConfigChangeListener<X> {

    /**
     * Called with the new configuration object each time it changes.
     */
    public void onChange(X obj);
}
