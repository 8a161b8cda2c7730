/*
 * Contract for one query: whether midnight has been passed.
 */
package eu.ralravik.javalib.app.refresh;

public interface MidnightChanger {
    boolean isPastMidnight();
}
