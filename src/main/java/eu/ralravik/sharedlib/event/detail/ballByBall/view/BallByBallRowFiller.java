/*
 * Copies one ball-by-ball row model into its row view: the runs, overs, score and
 * bowler-to-batsman texts go in directly, then the balls are laid out slot by slot. The view sets
 * how many ball slots exist. Slots with a ball are shown and the rest are hidden, so slots left
 * over from an earlier, longer row do not stay visible.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall.view;

import eu.ralravik.sharedlib.ViewFiller;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallModel;

import java.util.ArrayList;
import java.util.List;

public class BallByBallRowFiller implements ViewFiller<BallByBallModel, BallByBallRowView> {

    @Override
    public void fill(BallByBallModel item, BallByBallRowView view) {

        view.fillRuns(item.getRunsText());
        view.fillOvers(item.getOversText());
        view.fillScore(item.getScoreText());
        view.fillBowlerToBatsmanInfo(item.getBowlerToBatsmanInfo());

        fillBalls(item.getBalls(), view);
    }

    private void fillBalls(List<BallModel> balls, BallByBallRowView view) {
        // A null or empty list becomes an empty list, so every slot is hidden below.
        if (balls == null || balls.isEmpty()) {
            balls = new ArrayList<>();
        }

        final int ballsCount = view.getMaxBallsCount();
        final int itemBallsCount = balls.size();
        int i;

        // Balls beyond the view's slot count are dropped; for example, 8 balls with 6 slots fill
        // slots 0 to 5 only.
        final int maxBallsInRow = Math.min(ballsCount, itemBallsCount);
        for (i = 0; i < maxBallsInRow; i++) {
            BallModel b = balls.get(i);
            int fontSize;
            boolean is2letters;

            String ballValue = b.getValue();
            if (ballValue != null) {
                ballValue = ballValue.toUpperCase();
                is2letters = ballValue.length() > 1;
            } else {
                is2letters = false;
            }

            // An upper-cased value longer than one character, such as "ab" becoming "AB", gets the
            // small text size; null and one-character values get the normal size.
            fontSize = is2letters ? view.getBallTextSizeSmall() : view.getBallTextSizeNormal();

            view.showBallView(
                    i,
                    b.getType().colorBg,
                    ballValue,
                    fontSize);
        }

        // hide views not filled with data
        for (; i < ballsCount; i++) {
            // Picks up at the first unfilled index; with 6 slots and 4 balls it hides slots 4 and
            // 5.
            view.hideBallView(i);
        }

    }
}
