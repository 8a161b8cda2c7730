package eu.ralravik.javalib.push.logger;

/**
 * A stored token log could not be read.
 */
public class TokenFormatException extends Exception {

    public TokenFormatException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying error as cause when reading failed on it.
     */
    public TokenFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
