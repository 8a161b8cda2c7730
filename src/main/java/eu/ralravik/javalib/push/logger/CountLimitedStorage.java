/*
 * Keeps a rolling window of serialized items in a key-value DataStorage, numbering each item from
 * a running counter kept under its own key in the same storage. save serializes through the
 * factory, increments the counter, deletes the single entry that just fell out of the window and
 * writes the new one as prefix_N. dump rebuilds items from every stored key matching the prefix
 * pattern, whatever their number.
 */
package eu.ralravik.javalib.push.logger;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.javalib.storage.DataStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Simple storage class that ensures that, while saving new item, a limited
 * count of items is kept in the storage. When the new item is saved and
 * limit is reached, oldest item is deleted (but at least 1 item is
 * always kept).
 *
 * Works with {@link LogItemFactory}.
 */
public final class CountLimitedStorage<I> implements ItemLoggerStorage<I> {

    private final DataStorage storage;
    private final String messageCountLimitKey;
    private final int messageLogLimit;
    private final String messageKeyFormat;
    private final Pattern messageKeyPattern;
    private final LogItemFactory<I> logItemFactory;

    public CountLimitedStorage(LogItemFactory<I> logItemFactory,
                               DataStorage storage,
                               String messageCountLimitKey,
                               int messageLogLimit,
                               String messagePrefix) {
        this.logItemFactory = logItemFactory;
        this.storage = storage;
        this.messageCountLimitKey = messageCountLimitKey;
        this.messageLogLimit = messageLogLimit;
        // Produces keys such as prefix_1 and prefix_2; Locale.US keeps the digits ASCII so the
        // pattern below can match them.
        this.messageKeyFormat = messagePrefix + "_%d";
        // Anchored at both ends, so other keys sharing this DataStorage, including the counter
        // key, are left out of dump unless they have this exact shape.
        messageKeyPattern = Pattern.compile("^" + messagePrefix + "\\_[0-9]*$");
    }

    @Override
    public void save(I item) {
        String data = logItemFactory.serializeMessageLog(item);
        // An absent counter reads as 0. The counter is never reset, so entry numbers keep growing
        // with every save.
        int messageCount = storage.getInt(messageCountLimitKey, 0) + 1;
        // With a limit of 3, the fourth save gives count 4 and removes prefix_1, leaving prefix_2
        // to prefix_4. One removal per save is enough because each save adds exactly one entry.
        if (messageCount > messageLogLimit) {
            storage.remove(String.format(Locale.US, messageKeyFormat,
                    messageCount - messageLogLimit));
        }
        storage.putInt(messageCountLimitKey, messageCount);
        storage.putString(String.format(Locale.US, messageKeyFormat, messageCount), data);
    }

    @Override
    public List<I> dump() {
        Map<String, ?> all = storage.getAll();
        List<I> rt = new ArrayList<>();
        for (Map.Entry<String, ?> kv : all.entrySet()) {
            String key = kv.getKey();
            if (messageKeyPattern.matcher(key).find()) {
                try {
                    // The result follows the iteration order of getAll's map, not save order;
                    // callers sort it if they need order.
                    rt.add(logItemFactory.makeFromString("" + kv.getValue()));
                } catch (MessageFormatException e) {
                    // A malformed entry is reported and skipped, so one bad value does not stop
                    // the rest from being returned.
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        return rt;
    }
}
