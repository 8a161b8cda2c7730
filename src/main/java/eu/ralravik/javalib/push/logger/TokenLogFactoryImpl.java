/*
 * Creates empty TokenLog records and converts them to and from a pipe-separated
 * "token|lastUsed|load|update|source" string, the form PushLoggerStorageImpl keeps in its string
 * set.
 */
package eu.ralravik.javalib.push.logger;

import java.util.Locale;

public class TokenLogFactoryImpl implements TokenLogFactory {
    @Override
    public TokenLog makeNew(String token) {
        return new TokenLogImpl(token);
    }

    @Override
    public TokenLog makeFromString(String data) throws TokenFormatException {
        String[] msg = data.split("\\|");
        // Four fields is the minimum, since the token and three times are always read.
        if (msg.length < 4) {
            throw new TokenFormatException("Field count invalid! Expected at lest 4 fields.");
        }

        if (msg.length == 4) {
            msg = new String[]{msg[0], msg[1], msg[2], msg[3], "GCM"};  // entries without a source default to GCM
        }

        try {
            // Any unparseable number becomes a TokenFormatException, which
            // PushLoggerStorageImpl.loadTokens catches to skip the line instead of aborting the
            // load.
            return new TokenLogImpl(msg[0], Long.parseLong(msg[1]), Long.parseLong(msg[2]), Long.parseLong(msg[3]), msg[4]);
        } catch (NumberFormatException e) {
            throw new TokenFormatException("Cannot parse number!", e);
        }
    }

    @Override
    public String serializeTokenLog(TokenLog item) {
        // The times are written with %d so they round-trip through Long.parseLong. A null source
        // is written as "null".
        return String.format(Locale.US, "%s|%d|%d|%d|%s",
                item.token(),
                item.getLastUsedTime(),
                item.getLoadFromServiceTime(),
                item.getUpdateFromServiceTime(),
                item.getSource());
    }
}
