package net.pubnative.lite.sdk.leaderboard.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.pubnative.lite.sdk.models.Ad;

/**
 * Stand-in for HyBid's leaderboard presenter factory (HyBid / PubNative SDK, not served by any
 * registry). An ad can't be rendered here: the presenter reports an error when loaded.
 */
public class LeaderboardPresenterFactory {

    public LeaderboardPresenterFactory(Context context) {
    }

    public LeaderboardPresenter createLeaderboardPresenter(Ad ad, final LeaderboardPresenter.Listener listener) {
        return new LeaderboardPresenter() {
            @Override
            public void load() {
                final LeaderboardPresenter presenter = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLeaderboardError(presenter);
                    }
                });
            }

            @Override
            public void destroy() {
            }

            @Override
            public void startTracking() {
            }

            @Override
            public void stopTracking() {
            }
        };
    }
}
