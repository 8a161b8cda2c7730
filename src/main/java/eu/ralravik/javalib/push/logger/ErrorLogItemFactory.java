/*
 * Creates blank ErrorLog items and converts them to and from a pipe-separated "time|msg|exception"
 * string for CountLimitedStorage.
 */
package eu.ralravik.javalib.push.logger;

import java.util.Locale;

public class ErrorLogItemFactory implements LogItemFactory<ErrorLog> {
    @Override
    public ErrorLog makeNew() {
        return new ErrorLogImpl();
    }

    @Override
    public String serializeMessageLog(ErrorLog item) {
        // A null message or exception is written as the text "null" and reads back as that text,
        // not as null.
        return String.format(Locale.US, "%s|%s|%s",
                item.getTime(), item.getMsg(), item.getException());
    }

    @Override
    public ErrorLog makeFromString(String data) throws MessageFormatException {
        String[] msg = data.split("\\|");
        if (msg.length < 3) {
            throw new MessageFormatException("Field count invalid! Expected at lest 3 fields.");
        }

        // Fields are read by position, so a pipe inside the message moves the later text into the
        // exception field.
        return new ErrorLogImpl(msg[1], Long.parseLong(msg[0]), msg[2]);
    }
}
