package eu.ralravik.javalib.data.mygames;

/**
 * Decides whether an event of the given day (relative to today) may stay in my games.
 */
public interface MyGamesValidator {
    boolean isValid(int day);
}
