package eu.ralravik.javalib.data.player;

/**
 * Sections of the player page, each loaded by its own updater.
 */
public enum PlayerSection {
    MATCHES,
    CAREER,
    TRANSFERS
}
