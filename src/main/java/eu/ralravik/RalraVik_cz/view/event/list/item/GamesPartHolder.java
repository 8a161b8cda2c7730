/*
 * Holds the home and away text views plus an optional constraint group whose visibility switches
 * the whole part on or off.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

public class GamesPartHolder {

    public TextView home;
    public TextView away;
    public Group viewGroup;

    public void setVisible(){
        // When no group is set, both visibility calls do nothing.
        if(viewGroup!=null){
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    public void setGone(){
        if(viewGroup!=null){
            viewGroup.setVisibility(View.GONE);
        }
    }
}
