package eu.ralravik.RalraVik_cz.data.League;

/**
 * Race stage info
 */
public class RaceStageInfoImpl implements RaceStageInfo {
    /**
     * Times are plain ints as given to the constructor; no unit or ordering between start and end
     * is checked here.
     */
    private final int startTime;
    private final int endTime;
    /**
     * The array is stored and returned as passed, so changes by the caller or by readers show
     * through this object.
     */
    private final String[] extraInfo;
    /**
     * Defaults to false until setIsMain is called; it is the only mutable field.
     */
    private boolean isMain;

    public RaceStageInfoImpl(int startTime, int endTime, String[] extraInfo) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.extraInfo = extraInfo;
    }

    /**
     * Race stage start time
     * @return start time
     */
    @Override
    public int startTime() {
        return startTime;
    }

    /**
     * Race stage end time
     * @return end time
     */
    @Override
    public int endTime() {
        return  endTime;
    }

    /**
     * Race stage extra info
     * @return extra info
     */
    @Override
    public String[] extraInfo() {
        return extraInfo;
    }

    @Override
    public boolean isMain() {
        return isMain;
    }

    public void setIsMain(boolean isMain) {
        this.isMain = isMain;
    }
}
