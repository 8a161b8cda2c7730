package eu.ralravik.javalib.push.logger;

import java.util.List;

/**
 * Keeps logged items of one kind.
 */
public interface ItemLoggerStorage<I> {

    void save(I item);

    /**
     * Returns the kept items as a list.
     */
    List<I> dump();
}
