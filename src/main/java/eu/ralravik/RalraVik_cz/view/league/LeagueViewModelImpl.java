/*
 * Mutable LeagueViewModel with a plain setter for each value, meant to be reused. The transformers
 * keep one instance each, overwrite its fields per entity, and call recycle to reset it. Nothing
 * is copied on read, so any holder of the instance sees later changes.
 */
package eu.ralravik.RalraVik_cz.view.league;

import eu.ralravik.javalib.utils.time.TimeDateFormatter;

public class LeagueViewModelImpl implements LeagueViewModel {

    private boolean ignorePopular;
    private boolean useShortName;
    private String roundName;
    private boolean isTopLeague;
    private int countryId;
    private String countryName;
    private String leagueShortName;
    private String leagueName;
    private boolean useStageTime;
    private TimeDateFormatter stageTimeFormatter;
    /**
     * Seconds value. The header filler treats 0 as unset and narrows it to int when formatting.
     */
    private long stageTime;

    @Override
    public boolean isTopLeague() {
        return isTopLeague;
    }

    @Override
    public boolean ignorePopular() {
        return ignorePopular;
    }

    public void setIgnorePopular(boolean ignorePopular) {
        this.ignorePopular = ignorePopular;
    }

    @Override
    public int countryId() {
        return countryId;
    }

    @Override
    public String countryName() {
        return countryName;
    }

    @Override
    public String leagueShortName() {
        return leagueShortName;
    }

    @Override
    public String roundName() {
        return roundName;
    }

    @Override
    public String leagueName() {
        return leagueName;
    }

    @Override
    public long stageTime() {
        return stageTime;
    }

    @Override
    public boolean isUseShortName() {
        return useShortName;
    }

    @Override
    public boolean isUseStageTime() {
        return useStageTime;
    }

    @Override
    public TimeDateFormatter getStageTimeFormatter() {
        return stageTimeFormatter;
    }

    public void setUseShortName(boolean useShortName) {
        this.useShortName = useShortName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIsTopLeague(boolean isTopLeague) {
        this.isTopLeague = isTopLeague;
    }

    public void setLeagueShortName(String leagueShortName) {
        this.leagueShortName = leagueShortName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setUseStageTime(boolean useStageTime) {
        this.useStageTime = useStageTime;
    }

    public void setStageTimeFormatter(TimeDateFormatter stageTimeFormatter) {
        this.stageTimeFormatter = stageTimeFormatter;
    }

    public void setStageTime(long stageTime) {
        this.stageTime = stageTime;
    }

    /**
     * Restores every field to the Java default of its type (false, null or 0), matching a newly
     * created instance. After this, a header built from it shows the raw league name with no
     * suffix and no highlight.
     */
    public void recycle() {
        ignorePopular = false;
        roundName = null;
        useShortName = false;
        countryName = null;
        isTopLeague = false;
        leagueShortName = null;
        leagueName = null;
        useStageTime = false;
        stageTimeFormatter = null;
        countryId = 0;
        stageTime = 0;
    }
}
