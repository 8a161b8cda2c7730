package eu.ralravik.RalraVik_cz;

import java.util.HashMap;

/**
 * this class help us to rapidly update some old/no more data and highlight it as something new/relevant
 */
public class Highlighter {


    /**
     * Enum of all active areas which is highlighted by Highlighter
     */
    public enum Type {
        HOME_CURRENT_SCORE, AWAY_CURRENT_SCORE,
        STAGE,

        PLAYER_HOLE, PAR_DIFF, PLAYER_RANK,

        COLUMNS_NONE, COLUMNS_JUMP1, COLUMNS_JUMP2, COLUMNS_JUMPS_COUNT, COLUMNS_POINTS, COLUMNS_SHOOTING, COLUMNS_TIME_GAP
    }

    // map of currently highlighted data
    protected HashMap<Type, Runnable> highlights = new HashMap<>();
    /**
     * Number of consecutive false updates after a true one during which updatedDetail still reads
     * true; the count is reset by each true.
     */
    protected int detailUpdatedDisablers = 2, detailUpdatedDisablersCount;
    protected boolean updated, updatedDetail;

    /**
     * listener for HighlighterStop ( for some unexpected actions to stop highlighting data
     */
    public interface HighlightStop {
        void onStop();
    }

    /**
     * highlight region for given delay, replacing currently running removing task
     *
     * @param type  region which values is highlighting
     * @param delay delay in ms
     */
    public void highlight(Type type, long delay) {
        highlight(type, delay, null);
    }

    /**
     * highlight region for given delay, replacing currently running removing task
     *
     * @param type          region which values is highlighting
     * @param delay         delay in ms
     * @param highlightStop if you need to get notified when highlight has been stopped
     */
    public void highlight(final Type type, long delay, final HighlightStop highlightStop) {

        // remove old remover - add new one with given delay
        Runnable r = highlights.get(type);
        // Cancels any pending remover so that a repeat highlight extends the time instead of being
        // cut short by the earlier delay.
        App.getInstance().getHandler().removeCallbacks(r); // remove old one

        // create new one
        r = new Runnable() {
            @Override
            public void run() {
                // Handler callbacks run on the handler's thread, so the map should only be touched
                // on that same thread.
                highlights.remove(type);
                if (highlightStop != null) {
                    highlightStop.onStop();
                }
                updated = true; // mark as updated so the view gets refreshed
            }
        };

        // put it to list
        highlights.put(type, r);

        // with delay
        App.getInstance().getHandler().postDelayed(r, delay);

        updated = true;

    }

    /**
     * check if part of data is being highlighted
     *
     * @param type part of data
     * @return highlighted or not
     */
    public boolean isHighlighted(Type type) {
        // A type stays highlighted from highlight() until its remover runs after the delay.
        return highlights.get(type) != null;
    }

    /**
     * using this boolean is some fast way to update the tree on adapter and rerun the getView method so we can render on screen highlighted areas
     */
    public boolean isUpdated() {
        return updated;
    }

    /**
     * @see #isUpdated()
     */
    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * @return use if detail part of state tree has been updated
     */
    public boolean isUpdatedDetail() {
        return updatedDetail;
    }

    /**
     * @see #isUpdated()
     */
    public void setUpdatedDetail(boolean updatedDetail) {
        // With 2 disablers: true, false, false gives true, true, true; a third false gives false,
        // since the count then reaches 2.
        if (updatedDetail) {
            detailUpdatedDisablersCount = 0;
        } else {
            detailUpdatedDisablersCount++;
        }
        this.updatedDetail = updatedDetail || detailUpdatedDisablers > detailUpdatedDisablersCount;
    }

}
