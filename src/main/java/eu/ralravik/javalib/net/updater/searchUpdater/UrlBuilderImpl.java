/*
 * Builds a full-text search URL from a query, a server base, language, project and project type
 * ids, an optional set of sport ids and three result-kind switches. The setters and addSports only
 * change state that build reads when it runs, so they may be called in any order before build, and
 * build can be called again after further changes. Only the query is URL-encoded; every other
 * value is inserted as is.
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class UrlBuilderImpl implements UrlBuilder {

//    l - language_id
//    pid - project_id
//    sid - project_shown_type_id
//    ss - sports ; separated by ';'
//    f - filters ; ex:f=1;1;0 - tournament;participants;players

    private final String query;
    private final String searchServerUrl;
    private final int langId;
    private final int projectId;
    private final int projectTypeId;
    /**
     * A HashSet, so a repeated id is kept once and the order of ids in the URL follows set
     * iteration, not insertion order.
     */
    private Set<Integer> sports = new HashSet<>();
    /**
     * All three switches start on, so an untouched builder sends f=1;1;1.
     */
    private boolean searchParticipants = true;
    private boolean searchPlayers = true;
    private boolean searchTournaments = true;

    public UrlBuilderImpl(String query, String searchServerUrl, int langId, int projectId, int projectTypeId) {
        this.query = query;
        this.searchServerUrl = searchServerUrl;
        this.langId = langId;
        this.projectId = projectId;
        this.projectTypeId = projectTypeId;
    }

    /**
     * Locale.US keeps the numbers in ASCII digits whatever the default locale is. The f value
     * lists tournaments, participants and players in that order, so turning players off gives
     * f=1;1;0. The checked exception can only come from URLEncoder.encode. The base is joined
     * directly to "/search", so a base ending in '/' yields "//search".
     */
    @Override
    public String build() throws UnsupportedEncodingException {
        return  String.format(Locale.US,
                "%s/search/?q=%s&l=%d&ss=%s&pid=%d&sid=%d&f=%d;%d;%d",
                this.searchServerUrl,
                URLEncoder.encode(query, "UTF-8"),
                langId,
                buildSportFilter(),
                projectId,
                projectTypeId,
                searchTournaments ? 1 : 0,
                searchParticipants ? 1 : 0,
                searchPlayers ? 1 : 0
        );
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
     * Ids add to those already held across calls, and this class offers no way to remove them.
     */
    public void addSports(Collection<Integer> sportIds) {
        sports.addAll(sportIds);
    }

    /**
     * An empty set yields "0"; otherwise the ids are joined by ';' with no trailing separator,
     * e.g. ids 3 and 7 give "3;7" or "7;3" depending on set order.
     */
    private String buildSportFilter() {
        String sportString;

        if (sports.isEmpty()) {
            sportString = "0";
        } else {
            StringBuilder sb = new StringBuilder();
            boolean first = true;

            for (int sport : sports) {
                if (!first) {
                    sb.append(";");
                }
                sb.append(sport);
                first = false;
            }

            sportString = sb.toString();
        }

        return sportString;
    }
}
