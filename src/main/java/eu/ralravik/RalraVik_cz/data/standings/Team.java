/*
 * A team row in a standings table. It holds the base stats and a parallel set of live values.
 * resetLiveData folds the live values into the base fields and clears them. fillView renders the
 * row through EventStandingViewFiller with the sport id from the tab settings.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventStandingViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class Team extends TableTabListable {

    public int ranking;

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        return EventStandingViewFiller.fillTeamView(
                settings.inflater(),
                settings.convertView(),
                settings.parent(),
                settings.sportId(),
                this
        );
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }

    public int matchCount;
    public String points;
    public String score;

    public String teamName;
    public String[] teamIds; // some teams have more than one id
    public String imageUrl;

    public boolean selected;

    // live data
    public String liveScore;
    public String livePoints;
    public String liveMatchScore;
    /**
     * -1 means no live match count, so resetLiveData does not copy it into matchCount.
     */
    public int liveMatchCount = -1;
    public int liveMatchScoreStatus;
    public String liveEventId;
    public int livePositionChange;

    // qualification id
    public String qualificationTag;
    public TeamGroup teamGroup;

    public QualificationInfo qualification;

    public int imageOffset = -1;

    public Team(TeamGroup teamGroup) {
        this.teamGroup = teamGroup;
        this.qualificationTag = "";
        // Field initializers have already run here, so the live fields are still empty and nothing
        // is copied. The call only sets the cleared state.
        resetLiveData();
    }

    /**
     * Example: with points "10" and livePoints "12", points becomes "12" and livePoints becomes
     * null. liveMatchScore, the position change, the score status and the event id are discarded
     * without being copied.
     */
    @Override
    public void resetLiveData() {
        if (liveMatchCount != -1)
            matchCount = liveMatchCount;
        if (livePoints != null)
            points = livePoints;
        if (liveScore != null)
            score = liveScore;
        livePoints = null;
        liveScore = null;
        liveMatchCount = -1;
        liveMatchScore = null;
        livePositionChange = 0;
        liveMatchScoreStatus = 0;
        liveEventId = null;
    }

    @Override
    public TabFragment.TabListableInterface.ViewType getViewType() {
        return TabFragment.TabListableInterface.ViewType.STANDING_TEAM;
    }
}
