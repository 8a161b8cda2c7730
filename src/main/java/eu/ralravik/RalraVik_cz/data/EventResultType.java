package eu.ralravik.RalraVik_cz.data;

/**
 * Kinds of result an event keeps per side. The ident names the view that shows the result in the
 * detail summary (..._results_home_<ident>).
 */
public enum EventResultType {
    CURRENT,
    FULL_TIME,
    /**
     * Only PART_1 to PART_5 are set scores. PART_6 to PART_9 and PART_X are not.
     */
    PART_1(true),
    PART_1_EX,
    PART_2(true),
    PART_2_EX,
    PART_3(true),
    PART_3_EX,
    PART_4(true),
    PART_4_EX,
    PART_5(true),
    PART_5_EX,
    PART_6,
    PART_7,
    PART_8,
    PART_9,
    PART_X,
    GAME,
    GAMES_IN_LAST_SET,
    HITS,
    ERRORS,
    PESAPALLO_SECOND_HALF,
    PESAPALLO_PENALTIES,
    GOLF_FINAL,
    MMA_FINAL_RESULT,
    CRICKET_DECLARED_FIRST_INNING,
    CRICKET_DECLARED_SECOND_INNING;

    private final boolean setScore;

    /**
     * Without an argument a type is not a set score.
     */
    EventResultType() {
        this(false);
    }

    EventResultType(boolean setScore) {
        this.setScore = setScore;
    }

    /**
     * True for the games won in a set (the parts of a tennis or volleyball match), not for the
     * tie-breaks (PART_n_EX).
     */
    public boolean isSetScore() {
        return setScore;
    }

    /**
     * The ident is the constant name, so renaming a constant changes the view it looks for.
     */
    public String getIdent() {
        return name();
    }
}
