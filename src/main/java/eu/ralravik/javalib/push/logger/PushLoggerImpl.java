/*
 * Turns logging calls into records stamped with TimeProvider.now() and hands them to a
 * PushLoggerStorage. Token calls load the per-token record, change one field and save it back.
 * Message and error calls build fresh items through their factories. Dumps pass straight through
 * to storage. The class holds no lock of its own.
 */
package eu.ralravik.javalib.push.logger;

import eu.ralravik.javalib.utils.time.TimeProvider;

import java.util.List;

public class PushLoggerImpl implements PushLogger {

    private final PushLoggerStorage storage;
    private final TimeProvider timeProvider;
    private final LogItemFactory<PushMessageLog> logItemFactory;
    private final LogItemFactory<ErrorLog> errorLogFactory;

    public PushLoggerImpl(PushLoggerStorage storage, TimeProvider timeProvider, LogItemFactory<PushMessageLog> logItemFactory, LogItemFactory<ErrorLog> errorLogFactory) {
        this.storage = storage;
        this.timeProvider = timeProvider;
        this.logItemFactory = logItemFactory;
        this.errorLogFactory = errorLogFactory;
    }

    @Override
    public void logTokenFromService(String token, String sourceKey) {
        TokenLog tokenLog = storage.loadTokenLog(token);
        // A load time above 0 marks a token already seen. For example, reports at times 100 and
        // 200 leave load time 100 and update time 200, so the load time keeps the first sighting.
        if (tokenLog.getLoadFromServiceTime() > 0) {
            tokenLog.setUpdateFromServiceTime(timeProvider.now());
        } else {
            tokenLog.setLoadFromServiceTime(timeProvider.now());
        }
        // The source is overwritten on every report, so it reflects the latest caller.
        tokenLog.setSource(sourceKey);
        storage.saveTokenLog(tokenLog);
    }

    @Override
    public void logUsedToken(String token) {
        // loadTokenLog creates a record for an unknown token, so marking an unseen token as used
        // adds it with load time 0, which the storage's trimming evicts first.
        TokenLog tokenLog = storage.loadTokenLog(token);
        tokenLog.setLastUsedTime(timeProvider.now());
        storage.saveTokenLog(tokenLog);
    }

    @Override
    public void logPushReceived(String message, boolean isValid, String sourceKey) {
        PushMessageLog messageLog = logItemFactory.makeNew();
        messageLog.setText(message);
        messageLog.setIsValid(isValid);
        messageLog.setTime(timeProvider.now());
        messageLog.setSource(sourceKey);
        storage.savePushMessage(messageLog);
    }

    @Override
    public void logError(String msg, Exception e) {
        ErrorLog e2 = errorLogFactory.makeNew();
        e2.setMsg(msg);
        // With no exception, the exception field stays null and is stored as the text "null".
        if (e != null) {
            e2.setException(e.getMessage());
        }
        e2.setTime(timeProvider.now());
        storage.saveErrorLog(e2);
    }

    @Override
    public List<TokenLog> dumpTokens() {
        return storage.dumpTokens();
    }

    @Override
    public List<PushMessageLog> dumpMessages() {
        return storage.dumpMessages();
    }

    @Override
    public List<ErrorLog> dumpErrors() {
        return storage.dumpErrors();
    }
}
