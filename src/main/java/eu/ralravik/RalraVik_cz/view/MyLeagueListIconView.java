/*
 * A toggle-button form of the my-league icon for lists. setTemplate syncs the checked state from
 * MyLeagues through super.setChecked, so no toggle is triggered. With a template set, a setChecked
 * from outside also calls SportActivity.toggleMyLeague with a dialog listener, and a negative
 * answer resyncs the button from the store. Store changes arrive through myLeaguesCallbacks and
 * are applied by checkState.
 */
package eu.ralravik.RalraVik_cz.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.SportActivity;

public class MyLeagueListIconView extends AbstractCallbackToggleButton implements eu.ralravik.javalib.mvp.actionbar.view.icon.MyLeagueIconView {

    private String templateId;
    private int sportId;

    public MyLeagueListIconView(Context context) {
        super(context);
    }

    public MyLeagueListIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLeagueListIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Calling super.setChecked skips the override, so setting the template never starts a toggle
     * or a dialog.
     */
    public void setTemplate(String templateId, int sportId) {
        this.templateId = templateId;
        this.sportId = sportId;
        if (templateId != null) {
            boolean checked = MyLeagues.isTopLeague(sportId, templateId);
            super.setChecked(checked);
        }
        setBackground();
    }

    public String getTemplateId() {
        return templateId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    protected void initImpl() {

    }

    @Override
    protected void addCallbacks() {
        MyLeagues.addCallbacks(myLeaguesCallbacks);
    }

    @Override
    protected void removeCallbacks() {
        if (myLeaguesCallbacks != null) {
            MyLeagues.removeCallbacks(myLeaguesCallbacks);
        }
    }

    protected MyLeagues.Callbacks myLeaguesCallbacks = new MyLeagues.Callbacks() {
        @Override
        public void onChange() {
            super.onChange();
            MyLeagueListIconView.this.checkState();
        }
    };

    /**
     * Both branches set the requested state first. With a template, the view's context must be an
     * Activity, or the cast throws ClassCastException.
     */
    @Override
    public void setChecked(boolean checked) {
        if (templateId == null) {
            super.setChecked(checked);
        } else {
            super.setChecked(checked);
            SportActivity.toggleMyLeague(sportId, templateId, (Activity) getContext(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the negative button is handled here. Resyncing from the store
                            // undoes the state the button already showed.
                            switch (which) {
                                case DialogInterface.BUTTON_NEGATIVE:
                                    MyLeagueListIconView.this.checkState();
                                    break;
                            }
                        }
                    });
        }
    }



    /**
     * Applies the store's current answer through the base class's handling of a checked state
     * coming from outside.
     */
    private void checkState() {
        boolean checked = MyLeagues.isTopLeague(sportId, templateId);
        handleCheckedState(checked);
    }
}
