/*
 * Mutable TeamInfoModel with home and away info strings that a transformer sets; recycle resets
 * both to null, so the getters return null until they are set again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

public final class TeamInfoModelImpl implements TeamInfoModel {

    private String homeInfo;
    private String awayInfo;

    public void setHomeInfo(String homeInfo) {
        this.homeInfo = homeInfo;
    }

    public void setAwayInfo(String awayInfo) {
        this.awayInfo = awayInfo;
    }

    @Override
    public String getHomeInfo() {
        return homeInfo;
    }

    @Override
    public String getAwayInfo() {
        return awayInfo;
    }

    public void recycle() {
        homeInfo = null;
        awayInfo = null;
    }
}
