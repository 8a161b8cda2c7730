/*
 * Plain mutable carrier for the sort key fields that DefaultSortKeyBuilder fills and hands to its
 * delegate builders. Every value except the top-league flag is held as a string, so padding and
 * other formatting must happen before the setters are called.
 */
package eu.ralravik.javalib.data.event.sort;

public class DefaultSortKeyBuilderParamsImpl implements DefaultSortKeyBuilderParams {
    private boolean isTopLeague;
    private String sportOrder;
    private String sportIdPart;
    /**
     * Filled by DefaultSortKeyBuilder from String.valueOf of an int, so it holds unpadded decimal
     * text.
     */
    private String startTime;
    private String leagueSort;
    private String leagueCategorySort;

    @Override
    public boolean isTopLeague() {
        return isTopLeague;
    }

    @Override
    public String getSportOrder() {
        return sportOrder;
    }

    @Override
    public String getSportIdPart() {
        return sportIdPart;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getLeagueSort() {
        return leagueSort;
    }

    @Override
    public String getLeagueCategorySort() {
        return leagueCategorySort;
    }

    @Override
    public Object[] getKeyMembers() {
        // Returns null rather than an array, so callers of getKeyMembers on this type must cope
        // with null.
        return null;
    }

    public void setIsTopLeague(boolean isTopLeague) {
        this.isTopLeague = isTopLeague;
    }

    public void setSportOrder(String sportOrder) {
        this.sportOrder = sportOrder;
    }

    public void setSportIdPart(String sportIdPart) {
        this.sportIdPart = sportIdPart;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setLeagueSort(String leagueSort) {
        this.leagueSort = leagueSort;
    }

    public void setLeagueCategorySort(String leagueCategorySort) {
        this.leagueCategorySort = leagueCategorySort;
    }
}
