/*
 * Identifies one page of a participant's feed within a sport and always reports day 0 to the
 * SportAndDayDependentFeed contract. Equality checks page and sport first and the id last, and the
 * hash mixes the same three values. canBeLoadedByFeed accepts only an equal ParticipantPageFeed.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public class ParticipantPageFeed implements SportAndDayDependentFeed {

    private final String participantId;
    private final int page;
    private final int sportId;

    public ParticipantPageFeed(String participantId, int page, int sportId) {
        this.participantId = participantId;
        this.page = page;
        this.sportId = sportId;
    }

    @Override
    public int getDay() {
        return 0;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getPage() {
        return page;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return equals(feed);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            ParticipantPageFeed feed = (ParticipantPageFeed) o;
            if (page == feed.page && sportId == feed.sportId) {
                result = participantId.equals(feed.participantId);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: with id hash h, page 2 and sport 1, the result is (h*31 + 2)*31 + 1. Int
        // overflow simply wraps, which is harmless for a hash.
        return (participantId.hashCode() * 31 + page) * 31 + sportId;
    }

    @Override
    public String toString() {
        return "ParticipantPageFeed{" +
                "participantId='" + participantId + '\'' +
                ", page=" + page +
                ", sportId=" + sportId +
                '}';
    }
}
