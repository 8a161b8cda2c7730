package eu.ralravik.javalib.push.logger;

public interface TokenLogFactory {

    TokenLog makeNew(String token);

    /**
     * Throws when stored text is not a readable token log.
     */
    TokenLog makeFromString(String data) throws TokenFormatException;

    String serializeTokenLog(TokenLog item);
}
