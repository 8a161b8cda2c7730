package eu.ralravik.javalib.log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last logs up to the capacity; the oldest log goes out when a new one comes over it.
 * Logs may be added from any thread.
 */
public class LogQueue {

    private final int capacity;
    private final ArrayDeque<String> logs;

    public LogQueue(int capacity) {
        this.capacity = capacity;
        // The constructor argument only sets the initial size; addLog is what enforces the limit.
        this.logs = new ArrayDeque<String>(capacity);
    }

    public synchronized void addLog(String log) {
        // Capacity must be at least 1, because with 0 removeFirst runs on an empty deque and
        // throws. With capacity 3 holding a, b, c, adding d leaves b, c, d.
        if (logs.size() == capacity) {
            logs.removeFirst();
        }
        logs.addLast(log);
    }

    /**
     * @return a copy of the logs, oldest first
     */
    public synchronized List<String> getQueue() {
        return new ArrayList<String>(logs);
    }
}
