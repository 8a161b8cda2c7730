package eu.ralravik.javalib.data.ranking;

/**
 * Decides whether a ranking row opens a participant page.
 */
public interface ParticipantPageEnableResolver {
    boolean isEnabledFor(RankingRow row);
}
