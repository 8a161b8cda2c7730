package eu.ralravik.sharedlib.scoreFormatter.cricket;

/**
 * The stage a match is in, read from the app's own match model.
 */
public interface MatchStatus<T> {
    boolean isLive(T match);

    boolean isScheduled(T match);

    boolean isFinished(T match);

    boolean isPause(T match);

    /**
     * Whether the match is in its first innings part.
     */
    boolean isFirstInning(T match);

    boolean isSecondInning(T match);
}
