package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Part of the stand-in servers: writes the app's feed text: rows end with "~", cells are "KEY÷VALUE" followed by "¬". The
 * signature of a feed is the MD5 of its text (the empty feed's is the app's first update sign).
 */
final class Feed {
    private final StringBuilder text = new StringBuilder();
    private boolean rowOpen;

    /** Adds a cell to the open row; a null value adds nothing. */
    Feed cell(String key, Object value) {
        if (value != null) {
            String v = String.valueOf(value).replace('¬', ' ').replace('÷', ' ').replace('~', '-');
            text.append(key).append('÷').append(v).append('¬');
            rowOpen = true;
        }
        return this;
    }

    /** Ends the open row. */
    Feed row() {
        if (rowOpen) {
            text.append('~');
            rowOpen = false;
        }
        return this;
    }

    /** One row of one cell. */
    Feed line(String key, Object value) {
        return row().cell(key, value).row();
    }

    String text() {
        row();
        return text.toString();
    }

    static String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body that is sent: the content and the trailer row with its signature. */
    static String withTrailer(String content, String sign) {
        return content + "A1÷" + sign + "¬~";
    }
}
