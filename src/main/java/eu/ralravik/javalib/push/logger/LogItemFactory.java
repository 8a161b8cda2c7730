package eu.ralravik.javalib.push.logger;

/**
 * Makes log items and turns them into stored text and back.
 */
public interface LogItemFactory<I> {

    I makeNew();

    String serializeMessageLog(I item);

    /**
     * Throws when stored text cannot be read back into an item.
     */
    I makeFromString(String data) throws MessageFormatException;
}
