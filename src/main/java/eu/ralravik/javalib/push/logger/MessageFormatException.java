package eu.ralravik.javalib.push.logger;

/**
 * A stored log item could not be read.
 */
public class MessageFormatException extends Exception {

    /**
     * Only a message is kept; there is no cause.
     */
    public MessageFormatException(String message) {
        super(message);
    }
}
