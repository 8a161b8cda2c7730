/*
 * Makes a list row open a player page when tapped, for the sport given at construction. fillView
 * decides for each view whether the row is clickable: the sport must have player pages enabled and
 * the player id must be non-null and non-empty; otherwise the listener is cleared and a flat
 * background is painted. A click calls open, which queues a task that asks the activity's
 * navigator to show the page. The two setters only affect views filled after they are called.
 */
package eu.ralravik.RalraVik_cz.view.playerpage.click;

import android.view.View;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;

public class PlayerPageNavigatorImpl implements PlayerPageNavigator {

    private final Sport sport;
    /**
     * Background color for rows that cannot be clicked; by default fully transparent.
     */
    private int colorBgUnclickable;
    /**
     * Drawable resource id set as the background of clickable rows.
     */
    private int resourceBgClickable;

    public PlayerPageNavigatorImpl(Sport sport) {
        this.sport = sport;
        colorBgUnclickable = 0x00000000;
        resourceBgClickable = R.drawable.listview_selector;
    }

    @Override
    public void setColorBgUnclickable(int colorBgUnclickable) {
        this.colorBgUnclickable = colorBgUnclickable;
    }

    @Override
    public void setResourceBgClickable(int resourceBgClickable) {
        this.resourceBgClickable = resourceBgClickable;
    }

    @Override
    public boolean isEnabledForSport(Sport sport) {
        // Checks the argument, not the field; fillView passes the field. A null sport gives false.
        return sport != null && sport.isPlayerPageEnabled();
    }

    @Override
    public void open(final String playerId) {
        // The id is read when open is called, so the queued task captures a plain int.
        final int sportId = sport.getId();
        // The navigation runs through the activity task queue, so it uses whichever
        // LsFragmentActivity the queue passes to run rather than one held here.
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
            @Override
            public void run(LsFragmentActivity activity) {
                activity.getNavigation().getNavigator().showPlayerPage(playerId, sportId);
            }
        });
    }

    @Override
    public void fillView(final String playerId, View view) {
        // Views get reused, so this branch resets both the background and the listener; otherwise
        // a view last filled for a clickable player would still open that player.
        if (!isEnabledForSport(sport) || playerId == null || playerId.isEmpty()) {
            view.setBackgroundColor(colorBgUnclickable);
            view.setOnClickListener(null);
            return;
        }
        view.setBackgroundResource(resourceBgClickable);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(playerId);
            }
        });
    }


}
