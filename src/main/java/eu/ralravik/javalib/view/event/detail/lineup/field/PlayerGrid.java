package eu.ralravik.javalib.view.event.detail.lineup.field;

/**
 * Positions of players on the line-up field, row by row.
 */
public interface PlayerGrid {

    int getNextX() throws PlayerOutOfFieldException;

    /**
     * Throws when the next player would fall outside the field.
     */
    int getNextY(int playersCount) throws PlayerOutOfFieldException;
}
