package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

/**
 * One line of extra team info under each participant, such as a ranking or a run rate.
 */
public interface TeamInfoModel {
    /**
     * May be null or empty; the filler treats both as no info.
     */
    String getHomeInfo();

    String getAwayInfo();
}
