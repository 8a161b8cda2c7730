/*
 * Builds the push diagnostics logger and renders its contents as text. make() creates one
 * DataStorage under a single key and shares it between three stores: the token log kept by
 * PushLoggerStorageImpl, plus a message store and an error store built as CountLimitedStorage,
 * each with its own count key and key prefix. These are wrapped in PushLoggerImpl, which stamps
 * entries with server time, and then in ConcurrentPushLogger guarded by a ReentrantLock. dump()
 * reads tokens, messages and errors back from any PushLogger and formats them as three sections
 * with readable timestamps.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.time.ServerTimeProvider;
import eu.ralravik.javalib.push.logger.ConcurrentPushLogger;
import eu.ralravik.javalib.push.logger.CountLimitedStorage;
import eu.ralravik.javalib.push.logger.ErrorLog;
import eu.ralravik.javalib.push.logger.ErrorLogItemFactory;
import eu.ralravik.javalib.push.logger.PushLogItemFactory;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.logger.PushLoggerImpl;
import eu.ralravik.javalib.push.logger.PushLoggerStorageImpl;
import eu.ralravik.javalib.push.logger.PushMessageLog;
import eu.ralravik.javalib.push.logger.TokenLog;
import eu.ralravik.javalib.push.logger.TokenLogFactoryImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

public class PushLoggerFactory {

    /**
     * All three stores write into the storage opened under this key, so the count keys and
     * prefixes below must stay distinct or entries would collide.
     */
    private final static String STORAGE_KEY = "push_logger";

    /**
     * Passed as the token limit to PushLoggerStorageImpl; messages and errors use their own limits
     * of 20 each.
     */
    private final static int TOKEN_LOG_LIMIT = 5;
    private final static String PUSH_MESSAGE_COUNT_KEY = "message_count_key";
    private final static int PUSH_MESSAGE_LOG_LIMIT = 20;
    private final static String PUSH_MESSAGE_KEY_PREFIX = "message";
    private final static String ERROR_MESSAGE_COUNT_KEY = "error_count_key";
    private final static int ERROR_MESSAGE_LOG_LIMIT = 20;
    private final static String ERROR_MESSAGE_KEY_PREFIX = "error";

    public static PushLogger make() {

        DataStorage storage = new DataStorage(
                STORAGE_KEY,
                App.getContext()
        );

        // The same item factory instance goes to the message store and to PushLoggerImpl, so items
        // the logger creates match what the store reads back; the error factory is shared the same
        // way.
        PushLogItemFactory pushLogItemFactory = new PushLogItemFactory();
        CountLimitedStorage<PushMessageLog> pushMessageStorage = new CountLimitedStorage<>(
                pushLogItemFactory,
                storage,
                PUSH_MESSAGE_COUNT_KEY,
                PUSH_MESSAGE_LOG_LIMIT,
                PUSH_MESSAGE_KEY_PREFIX
        );
        ErrorLogItemFactory errorLogItemFactory = new ErrorLogItemFactory();
        CountLimitedStorage<ErrorLog> errorLogStorage = new CountLimitedStorage<>(
                errorLogItemFactory,
                storage,
                ERROR_MESSAGE_COUNT_KEY,
                ERROR_MESSAGE_LOG_LIMIT,
                ERROR_MESSAGE_KEY_PREFIX
        );


        PushLoggerStorageImpl pushLoggerStorage = new PushLoggerStorageImpl(
                storage,
                new TokenLogFactoryImpl(),
                TOKEN_LOG_LIMIT,
                pushMessageStorage,
                errorLogStorage
        );

        PushLoggerImpl pushLogger = new PushLoggerImpl(
                pushLoggerStorage,
                new ServerTimeProvider(),
                pushLogItemFactory,
                errorLogItemFactory
        );

        // Each make() call creates its own lock, so two loggers from separate calls do not
        // serialise against each other even though they use the same storage key.
        ConcurrentPushLogger concurrent = new ConcurrentPushLogger(
                pushLogger,
                new ReentrantLock()
        );

        return concurrent;
    }

    public static String dump(PushLogger pushLogger) {
        // Created per call, so no SimpleDateFormat instance is shared between threads; it formats
        // in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        StringBuilder str = new StringBuilder();
        str.append("LastTokens:\n");
        str.append("--------------------------------\n");
        for (TokenLog log : pushLogger.dumpTokens()) {
            str.append(log.token());
            str.append(", loaded :");
            // Times are epoch milliseconds; a stored value of 0 prints as the epoch start in the
            // default zone rather than being omitted.
            str.append(simpleDateFormat.format(new Date(log.getLoadFromServiceTime())));
            str.append(", last used :");
            str.append(simpleDateFormat.format(new Date(log.getLastUsedTime())));
            long updateFromServiceTime = log.getUpdateFromServiceTime();
            // Only a positive update time is printed, so 0 (or negative) is treated as never
            // updated from the service; load and last-used times are printed unconditionally.
            if (updateFromServiceTime > 0) {
                str.append(", last updated from service: ");
                str.append(simpleDateFormat.format(new Date(updateFromServiceTime)));
            }
            str.append("\n");
        }
        str.append("\n\nLastMessages:\n");
        str.append("--------------------------------\n");
        for (PushMessageLog log : pushLogger.dumpMessages()) {
            str.append(simpleDateFormat.format(new Date(log.getTime())));
            str.append(", ");
            str.append(log.getText());
            str.append(", valid: ");
            // Appended via StringBuilder's own conversion, so a boolean or null is written as its
            // text form.
            str.append(log.getIsValid());
            str.append(", source: ");
            str.append(log.getSource());
            str.append("\n");
        }
        str.append("\n\nLastErrors:\n");
        str.append("--------------------------------\n");
        for (ErrorLog log : pushLogger.dumpErrors()) {
            str.append(simpleDateFormat.format(new Date(log.getTime())));
            str.append(", ");
            str.append(log.getMsg());
            str.append(", exception: ");
            // The exception is appended through its string form, so a null exception prints as
            // "null".
            str.append(log.getException());
            str.append("\n");
        }

        return str.toString();
    }
}
