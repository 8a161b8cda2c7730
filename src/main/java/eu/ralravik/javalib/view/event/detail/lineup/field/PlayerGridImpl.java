/*
 * Computes pixel positions for players laid out in rows across a field. Callers start each row
 * with getNextY, passing that row's player count, then call getNextX once per player. getNextY
 * resets the shared horizontal cursor and advances the row index. With reversePlayerOrder set,
 * rows run upward from the bottom and x positions are mirrored.
 */
package eu.ralravik.javalib.view.event.detail.lineup.field;

public final class PlayerGridImpl implements PlayerGrid {
    private final int playerWidth;
    private final int playerHeight;
    private final int fieldWidth;
    private final int fieldHeight;
    private final boolean reversePlayerOrder;
    private final int linesCount;
    /**
     * Set only by getNextY and 0 until then, so calling getNextX before any row throws
     * IllegalStateException.
     */
    private int playersCount;
    private int xPosition;
    private int yReversePosMove;
    private int formationIndex = -1;

    public PlayerGridImpl(int playerWidth, int playerHeight, int fieldWidth, int fieldHeight, boolean reversePlayerOrder, int linesCount) {
        this.playerWidth = playerWidth;
        this.playerHeight = playerHeight;
        this.fieldWidth = fieldWidth;
        this.fieldHeight = fieldHeight;
        this.reversePlayerOrder = reversePlayerOrder;
        this.linesCount = linesCount;
    }


    @Override
    public int getNextX() throws PlayerOutOfFieldException {
        checkPlayerCount();
        // Each player gets an equal slot and is centred in it: width 300, 3 players and
        // playerWidth 20 give 40, 140, 240, or 240, 140, 40 when mirrored.
        xPosition += fieldWidth / playersCount;
        final int xPos = xPosition - fieldWidth / (playersCount * 2) - playerWidth / 2;
        final int xTo = !reversePlayerOrder ? xPos : fieldWidth - xPos - playerWidth;
        if (xTo >= fieldWidth) {
            throw new PlayerOutOfFieldException("Player x position: "+xTo+" is out of field"
                    +" width: "+fieldWidth);
        }
        return xTo;
    }

    @Override
    public int getNextY(int playersCount) throws PlayerOutOfFieldException {
        this.playersCount = playersCount;
        checkPlayerCount();
        this.formationIndex++;
        if (this.formationIndex>=this.linesCount) {
            throw new PlayerOutOfFieldException("Too many rows!"
                    +" Setup rows count: "+this.linesCount
                    +" current rows count: "+ this.formationIndex);
        } else {
            this.xPosition = 0;
            final int ii = !this.reversePlayerOrder
                    ? this.formationIndex
                    : this.formationIndex + 1;
            final int yTo = (ii * this.fieldHeight / (this.linesCount));
            if (this.reversePlayerOrder) {
                if (this.formationIndex == 0) {
                    // Fixed on the first row so that row sits playerHeight above the bottom edge:
                    // height 400, 4 lines and playerHeight 40 give rows 360, 260, 160, 60.
                    this.yReversePosMove = yTo - this.playerHeight;
                }
                return this.fieldHeight - yTo + this.yReversePosMove;
            }
            return yTo;
        }
    }

    private void checkPlayerCount() {
        if (playersCount == 0) {
            throw new IllegalStateException("Player count is zero. Call newLine" +
                    " with non zero players count before getNextX or getNextY");
        }
    }
}
