package eu.ralravik.javalib.parser.search;

/**
 * Gives logo names for participants of search results.
 */
public interface ParticipantLogoResolver {

    /**
     * @return name of the placeholder logo for a participant of that type
     */
    String getLogo(int participantTypeId, int imageId);
}
