/*
 * Mutable holder for one race result row: total time, time gap, lap gap, distance, current lap and
 * a sort key. Values are filled through setters and read through the RaceResults interface. The
 * text fields stay null until they are set.
 */
package eu.ralravik.RalraVik_cz.data.event;

public class RaceResultsImpl implements RaceResults {

    private String lapGap;
    private String timeGap;
    private String timeTotal;
    private String distance;
    private String lap;

    /**
     * A row that is never given a sort value keeps 9999.
     */
    private int sort = 9999;

    @Override
    public String getTimeTotal() {
        return timeTotal;
    }

    @Override
    public String getTimeGap() {
        return timeGap;
    }

    @Override
    public String getLapGap() {
        return lapGap;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    @Override
    public String getCurrentLap() {
        return lap;
    }

    @Override
    public int getSort() {
        return sort;
    }

    public void setTimeTotal(String timeTotal) {
        this.timeTotal = timeTotal;
    }

    public void setTimeGap(String timeGap) {
        this.timeGap = timeGap;
    }

    public void setLapGap(String lapGap) {
        this.lapGap = lapGap;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLap(String lap) {
        this.lap = lap;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
