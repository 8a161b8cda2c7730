/*
 * Persistence behind PushLoggerImpl: token records are loaded and saved one at a time, messages
 * and errors are only appended, and all three kinds can be dumped as lists.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;

public interface PushLoggerStorage {

    /**
     * PushLoggerStorageImpl stores the whole token set under this key.
     */
    static final String TOKENS_KEY = "token";

    public TokenLog loadTokenLog(String token);

    public void saveTokenLog(TokenLog tokenLog);

    public void savePushMessage(PushMessageLog message);

    public void saveErrorLog(ErrorLog error);

    public List<TokenLog> dumpTokens();

    public List<PushMessageLog> dumpMessages();

    public List<ErrorLog> dumpErrors();

}
