/*
 * Writes ball-by-ball row values into a holder supplied by setViewHolder, which must come before
 * any fill or ball call and is dropped by recycle. Ball slots are addressed by index into the
 * holder's listBalls. Each is shown with a background chosen from the ball value and a text size
 * in dp chosen by the caller.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.sharedlib.event.detail.ballByBall.view.BallByBallRowView;

public class BallByBallRowViewImpl implements BallByBallRowView {

    /**
     * Sizes in dp handed out through the getters; showBallView applies whatever size it receives
     * with COMPLEX_UNIT_DIP.
     */
    public static final int TEXT_SIZE_BALL_DP = 15;
    public static final int TEXT_SIZE_BALL_SMALL_DP = 12;

    private BallByBallRowViewHolder viewHolder;

    @Override
    public void fillOvers(String s) {
        viewHolder.overs.setText(s);
    }

    @Override
    public void fillRuns(String s) {
        viewHolder.runs.setText(s);
    }

    @Override
    public void fillScore(String s) {
        viewHolder.score.setText(s);
    }

    @Override
    public void fillBowlerToBatsmanInfo(String s) {
        viewHolder.bowlerToBatsmanInfo.setText(s);
    }

    @Override
    public void showBallView(int i, int i1, String s, int i2) {
        // i must be below getMaxBallsCount or get throws IndexOutOfBoundsException; for example,
        // showBallView(0, v, "4", 12) shows the first slot with text "4" at 12 dp.
        TextView tv = viewHolder.listBalls.get(i);
        tv.setVisibility(View.VISIBLE);

        setBackgroundResource(tv, i1);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i2);
    }

    @Override
    public void hideBallView(int i) {
        TextView tv = viewHolder.listBalls.get(i);
        // INVISIBLE rather than GONE keeps the slot's space, so the other balls stay in place.
        tv.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getBallTextSizeNormal() {
        return TEXT_SIZE_BALL_DP;
    }

    @Override
    public int getBallTextSizeSmall() {
        return TEXT_SIZE_BALL_SMALL_DP;
    }

    @Override
    public int getMaxBallsCount() {
        // Equals the size of listBalls, since the holder built that list from the same children.
        return viewHolder.ballsLayout.getChildCount();
    }

    public static void setBackgroundResource(TextView tv, int ballValue) {
        int backgroundResource;
        // Three exact values select their own drawables, and any other value, including zero or a
        // negative, gets ball_bg_others.
        switch (ballValue) {
            case 13500673:
                backgroundResource = R.drawable.ball_bg_wicket;
                break;
            case 2320029:
                backgroundResource = R.drawable.ball_bg_four;
                break;
            case 3977956:
                backgroundResource = R.drawable.ball_bg_six;
                break;
            default:
                backgroundResource = R.drawable.ball_bg_others;
        }

        tv.setBackgroundResource(backgroundResource);
    }

    public void recycle() {
        viewHolder = null;
    }

    public void setViewHolder(BallByBallRowViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
