/*
 * Builds a detail-feed URL as a resolver prefix followed by ids, using the project type given at
 * construction. The participant id decides between the duel and no-duel resolver, and STAGE_INFO
 * gets a form of its own.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

public class FeedUrlFormatterImpl implements FeedUrlFormatter {

    private final String projectType;

    public FeedUrlFormatterImpl(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getUrlFor(DetailFeed detailFeed, FeedUrlModel FeedUrlModel) {
        // Only STAGE_INFO with a stage id takes this form, which has no project type. For example,
        // prefix "esi_" and stage "s1" give "esi_s1". Any other feed ignores the stage id.
        if (FeedUrlModel.getEventStageId() != null && detailFeed == DetailFeed.STAGE_INFO) {
            return detailFeed.getUrl(FeedUrlModel.getFeedUrlResolverDetail(true))
                    + FeedUrlModel.getEventStageId();
        }

        else if (FeedUrlModel.getEventParticipantId() == null) {
            // With no participant and project type "1", prefix "dc_" and event "e9" give
            // "dc_1_e9".
            return detailFeed.getUrl(FeedUrlModel.getFeedUrlResolverDetail(true))
                    + projectType
                    + "_"
                    + FeedUrlModel.getEventId();
        } else {
            // With a participant, the same values and participant "p2" give "<prefix>1_e9_p2".
            return detailFeed.getUrl(FeedUrlModel.getFeedUrlResolverDetail(false))
                    + projectType
                    + "_"
                    + FeedUrlModel.getEventId()
                    + "_"
                    + FeedUrlModel.getEventParticipantId();
        }
    }
}
