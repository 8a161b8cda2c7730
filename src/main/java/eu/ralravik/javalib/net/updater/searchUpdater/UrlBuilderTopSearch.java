/*
 * Builds the URL for the top-search list, which takes no query and no sport filter, only language,
 * project and project type ids plus the three result-kind switches. The switches start on and are
 * read each time build runs.
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import java.util.Locale;

public class UrlBuilderTopSearch implements UrlBuilder {

    private final int langId;
    private final int projectId;
    private final int projectTypeId;
    private final String searchServerUrl;
    private boolean searchParticipants = true;
    private boolean searchPlayers = true;
    private boolean searchTournaments = true;


    public UrlBuilderTopSearch(int langId, int projectId, int projectTypeId, String searchServerUrl) {
        this.langId = langId;
        this.projectId = projectId;
        this.projectTypeId = projectTypeId;
        this.searchServerUrl = searchServerUrl;
    }

    @Override
    public void setSearchParticipants(boolean enable) {
        searchParticipants = enable;
    }

    @Override
    public void setSearchPlayers(boolean enable) {
        searchPlayers = enable;
    }

    @Override
    public void setSearchTournaments(boolean enable) {
        searchTournaments = enable;
    }

    /**
     * Same f order as the query search: tournaments;participants;players, each as 1 or 0. Nothing
     * is encoded here, so unlike that builder this method throws no checked exception.
     */
    @Override
    public String build() {
        return  String.format(Locale.US,
                "%s/top/?l=%d&pid=%d&sid=%d&f=%d;%d;%d",
                this.searchServerUrl,
                langId,
                projectId,
                projectTypeId,
                searchTournaments ? 1 : 0,
                searchParticipants ? 1 : 0,
                searchPlayers ? 1 : 0
        );
    }
}
