package eu.ralravik.javalib.view.event.detail.lineup.field;

public interface PlayerGridBuilder {

    PlayerGridBuilder setFieldWidth(int fieldWidth);

    PlayerGridBuilder setFieldHeight(int fieldHeight);

    /**
     * Reverses the order in which players fill the grid.
     */
    PlayerGridBuilder setReversePlayerOrder(boolean reversePlayerOrder);

    PlayerGridBuilder setPlayerWidth(int playerWidth);

    PlayerGridBuilder setPlayerHeight(int playerHeight);

    PlayerGridBuilder setLinesCount(int linesCount);

    /**
     * Grid from the sizes and counts set before.
     */
    PlayerGrid build();
}
