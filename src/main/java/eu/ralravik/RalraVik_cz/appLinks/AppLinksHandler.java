/*
 * Routes a parsed app link to the matching Navigator screen and reports whether any navigation
 * happened.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import eu.ralravik.RalraVik_cz.utils.navigation.Navigator;

public final class AppLinksHandler {

    public static final AppLinksHandler INSTANCE = new AppLinksHandler();

    private AppLinksHandler() {
    }

    /**
     * Returns false for a null model, for one whose isValid is false, or for type UNKNOWN, which
     * has no case below; in those cases the navigator is left untouched.
     */
    public final boolean handle(AppLinksModel data, Navigator navigator) {
        boolean wasHandled = false;

        if (data != null && data.isValid()) {
            switch (data.getEntityType()) {
                case PLAYER:
                    navigator.showPlayerPage(data.getEntityId(), data.getSportId());
                    wasHandled = true;
                    break;
                case PARTICIPANT:
                    navigator.showParticipantPage(data.getEntityId(), data.getSportId());
                    wasHandled = true;
                    break;
                case EVENT_DETAIL:
                    navigator.showDetailPage(data.getEntityId(), data.getSportId());
                    wasHandled = true;
                    break;
                case EVENT_NODUEL_DETAIL:
                    // The no-duel detail is the only case that also passes the event id read from
                    // the feed.
                    navigator.showDetailNoDuelPage(data.getEntityId(), data.getEventId(), data.getSportId());
                    wasHandled = true;
                    break;
                case LEAGUE_PAGE:
                    // Sport id comes first here, whereas entity id leads in the other cases; the
                    // tournament ids are the strings read from the feed.
                    navigator.showLeaguePage(
                            data.getSportId(),
                            data.getEntityId(),
                            data.getTournamentId(),
                            data.getTournamentTemplateId()
                    );
                    wasHandled = true;
                    break;
            }
        }

        return wasHandled;
    }
}
