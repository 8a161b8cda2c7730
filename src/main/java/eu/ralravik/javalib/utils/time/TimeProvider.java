package eu.ralravik.javalib.utils.time;

/**
 * Clock source kept behind an interface so it can be replaced.
 */
public interface TimeProvider {

    /**
     * @return current time in milliseconds
     */
    long now();
}
