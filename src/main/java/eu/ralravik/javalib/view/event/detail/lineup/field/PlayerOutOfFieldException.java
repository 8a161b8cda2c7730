package eu.ralravik.javalib.view.event.detail.lineup.field;

public class PlayerOutOfFieldException extends Exception {

    /**
     * Thrown by PlayerGrid when a position falls outside the field.
     */
    public PlayerOutOfFieldException(String message) {
        super(message);
    }
}
