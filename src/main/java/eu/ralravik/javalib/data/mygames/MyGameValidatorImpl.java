package eu.ralravik.javalib.data.mygames;

/**
 * Accepts days from validDaysBottom to validDaysTop, both included.
 */
public class MyGameValidatorImpl implements MyGamesValidator {

    private final int validDaysTop;
    private final int validDaysBottom;

    /**
     * Top is the first argument. If bottom is above top, no day passes.
     */
    public MyGameValidatorImpl(int validDaysTop, int validDaysBottom) {
        this.validDaysTop = validDaysTop;
        this.validDaysBottom = validDaysBottom;
    }

    @Override
    public boolean isValid(int day) {
        // With bottom -1 and top 2, days -1, 0, 1 and 2 pass and day 3 fails.
        return day >= validDaysBottom && day <= validDaysTop;
    }
}
