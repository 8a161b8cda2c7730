/*
 * Creates blank PushMessageLog items and converts them to and from a pipe-separated
 * "time|text|isValid|source" string, the format CountLimitedStorage stores for messages.
 */
package eu.ralravik.javalib.push.logger;

import java.util.Locale;

public class PushLogItemFactory implements LogItemFactory<PushMessageLog> {

    @Override
    public PushMessageLog makeNew() {
        return new PushMessageLogImpl();
    }

    @Override
    public String serializeMessageLog(PushMessageLog item) {
        // The boolean is written as "true" or "false", which Boolean.parseBoolean below reads back
        // unchanged.
        return String.format(Locale.US, "%s|%s|%s|%s",
                item.getTime(), item.getText(), item.getIsValid(), item.getSource());
    }

    @Override
    public PushMessageLog makeFromString(String data) throws MessageFormatException {
        String[] msg = data.split("\\|");
        // Three fields is the minimum, since the time, text and validity positions are always
        // read.
        if (msg.length < 3) {
            throw new MessageFormatException("Field count invalid! Expected at lest 3 fields.");
        }

        if (msg.length == 3) {
            msg = new String[]{msg[0], msg[1], msg[2], "GCM"}; // entries without a source default to GCM
        }

        // Boolean.parseBoolean gives false for anything other than "true" in any letter case, so a
        // damaged flag reads as invalid rather than failing.
        return new PushMessageLogImpl(msg[1], Boolean.parseBoolean(msg[2]), Long.parseLong(msg[0]), msg[3]);
    }
}
