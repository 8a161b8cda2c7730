package eu.ralravik.javalib.parser.sport;

/**
 * Checks sport ids and keys so unknown sports can be recognized.
 */
public interface UnknownSportDetector {

    boolean isUnknownSport(String sportId);

    boolean isSportKey(String key);
}
