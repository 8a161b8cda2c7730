package eu.ralravik.javalib.push.notificationHandler;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts up from the time of creation, so ids also differ from those of earlier app runs whose
 * notifications may still be shown.
 */
public class RequestIdGeneratorImpl implements RequestIdGenerator {

    private final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    @Override
    public long nextId() {
        // Atomic, so ids stay distinct across threads; a start of 1000 gives 1001, then 1002.
        return lastId.incrementAndGet();
    }
}
