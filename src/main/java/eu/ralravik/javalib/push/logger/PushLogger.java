/*
 * Records push tokens, received messages and errors, and reads each kind back as a list.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;

public interface PushLogger {

    public void logTokenFromService(String token, String sourceKey);

    public void logUsedToken(String token);

    public void logPushReceived(String message, boolean isValid, String sourceKey);

    public void logError(String msg, Exception e);

    List<ErrorLog> dumpErrors();

    List<TokenLog> dumpTokens();

    List<PushMessageLog> dumpMessages();

}
