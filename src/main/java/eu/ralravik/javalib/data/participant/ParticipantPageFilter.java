package eu.ralravik.javalib.data.participant;

/**
 * Decides, per participant type, whether a participant page can be opened.
 */
public interface ParticipantPageFilter {

    /**
     * A shared, stateless instance for callers that allow every participant page.
     */
    ParticipantPageFilter ALLOW_ALL_PARTICIPANTS = new ParticipantPageFilter() {
        @Override
        public boolean isAllowed(int participantTypeId) {
            return true;
        }
    };

    boolean isAllowed(int participantTypeId);
}
