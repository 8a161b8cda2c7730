/*
 * Turns an overs and balls count into a compact bracketed suffix with no unit, or an empty string
 * when both counts are zero.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

public final class EventListOversAndBallsFormatter implements OversAndBallsFormatter {

    @Override
    public String getFormatted(int overs, int balls) {
        if (overs == 0 && balls == 0) {
            return "";
        } else if (balls > 0) {
            return String.format("(%s.%s)", overs, balls);
        } else {
            return String.format("(%s)", overs);
        }
    }

}
