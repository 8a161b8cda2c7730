package net.pubnative.lite.sdk.leaderboard.presenter;

import android.view.View;

/**
 * Stand-in for HyBid's leaderboard presenter (HyBid / PubNative SDK, not served by any registry).
 */
public interface LeaderboardPresenter {

    interface Listener {
        void onLeaderboardLoaded(LeaderboardPresenter leaderboardPresenter, View view);

        void onLeaderboardError(LeaderboardPresenter leaderboardPresenter);

        void onLeaderboardClicked(LeaderboardPresenter leaderboardPresenter);
    }

    void load();

    void destroy();

    void startTracking();

    void stopTracking();
}
