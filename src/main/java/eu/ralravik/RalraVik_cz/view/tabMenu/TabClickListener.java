/*
 * Passes a click on a tab view to an OnTabClickListener as a (level, position) pair fixed when
 * this listener is made; with a null listener, clicks do nothing.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import eu.ralravik.javalib.tabMenu.OnTabClickListener;

class TabClickListener implements View.OnClickListener {
    private final int position;
    private final int level;
    private final OnTabClickListener onTabClickListener;

    public TabClickListener(int position, int level, OnTabClickListener onTabClickListener) {
        this.level = level;
        this.position = position;
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onTabClickListener != null) {
            onTabClickListener.onClick(level, position);
        }
    }
}
