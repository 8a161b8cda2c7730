/*
 * Collects field size, player size, row count and a mirror flag through chainable setters, then
 * hands them to a new PlayerGridImpl in build. Any value never set stays 0 or false; a linesCount
 * of 0, for example, makes the grid's first getNextY call throw.
 */
package eu.ralravik.javalib.view.event.detail.lineup.field;

public class PlayerGridBuilderImpl implements PlayerGridBuilder {
    private int fieldWidth;
    private int fieldHeight;
    private boolean reversePlayerOrder;
    private int playerWidth;
    private int playerHeight;
    private int linesCount;

    @Override
    public PlayerGridBuilderImpl setFieldWidth(int fieldWidth) {
        this.fieldWidth = fieldWidth;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setFieldHeight(int fieldHeight) {
        this.fieldHeight = fieldHeight;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setReversePlayerOrder(boolean reversePlayerOrder) {
        this.reversePlayerOrder = reversePlayerOrder;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setPlayerWidth(int playerWidth) {
        this.playerWidth = playerWidth;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setPlayerHeight(int playerHeight) {
        this.playerHeight = playerHeight;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setLinesCount(int linesCount) {
        this.linesCount = linesCount;
        return this;
    }

    @Override
    public PlayerGrid build() {
        return new PlayerGridImpl(
                playerWidth,
                playerHeight,
                fieldWidth,
                fieldHeight,
                reversePlayerOrder,
                linesCount
        );
    }
}
