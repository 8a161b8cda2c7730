/*
 * Holds TimeModel values that only the constructors set; nothing changes them afterwards, and each
 * getter returns its field as stored.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;

import eu.ralravik.RalraVik_cz.utils.TabTypes;

public class TimeModelImpl implements TimeModel {

    private int startTime;
    private int endTime;
    private TabTypes tab;
    private Layout layout;
    private boolean onlyFinalResult;
    private int visibility;

    /**
     * Visibility-only form: both times stay 0, tab and layout stay null, and onlyFinalResult is
     * false. TimelineTimeFiller hides the view when this is View.GONE.
     */
    public TimeModelImpl(int visibility) {
        this.visibility = visibility;
    }

    /**
     * Defaults to no tab, no layout, not final-result-only and View.VISIBLE, so TimelineTimeFiller
     * shows the start time.
     */
    public TimeModelImpl(int startTime, int endTime) {
        this(startTime, endTime, null, null, false, View.VISIBLE);
    }

    public TimeModelImpl(int startTime, int endTime, TabTypes tab, Layout layout, boolean onlyFinalResult, int visibility) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.tab = tab;
        this.layout = layout;
        this.onlyFinalResult = onlyFinalResult;
        this.visibility = visibility;
    }

    @Override
    public int getStartTime() {
        return startTime;
    }

    @Override
    public int getEndTime() {
        return endTime;
    }

    @Override
    public TabTypes getTab() {
        return tab;
    }

    @Override
    public Layout getLayout() {
        return layout;
    }

    @Override
    public boolean isOnlyFinalResult() {
        return onlyFinalResult;
    }

    @Override
    public int getVisibility() {
        return visibility;
    }
}
