/*
 * A toggle button showing whether an event is in MyGames, built on AbstractCallbackToggleButton's
 * hooks. setChecked toggles the event in the MyGames store with this view's listener unregistered,
 * re-registers it, and uses the store's answer as the checked state. mygamesCallbacks updates the
 * button when the store changes elsewhere. In the action bar, changes are reported to
 * NotificationsDisabledWrapper, and the button hides when checkDay fails.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

public class MyGamesIconViewImpl extends AbstractCallbackToggleButton implements MyGamesIconView {

    protected MyGamesEventEntity event;
    /**
     * Turns on the notification report and lets setBackground hide the button.
     */
    protected boolean isInActionBar = false;

    public MyGamesIconViewImpl(Context context) {
        super(context);
    }

    public MyGamesIconViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGamesIconViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void initImpl() {

    }

    /**
     * After the base handling, shows a toast with the added or removed text for the new state.
     */
    @Override
    protected void handleUserSetChecked(boolean checked) {
        super.handleUserSetChecked(checked);
        String text;
        if (checked) {
            text = Translate.get("TRANS_PORTABLE_TOOLTIP_ADDED_TO_MY_GAMES");
        } else {
            text = Translate.get("TRANS_PORTABLE_TOOLTIP_REMOVED_FROM_MY_GAMES");
        }
        SharedToast.showText(text);

        if (event != null && isInActionBar) {
            NotificationsDisabledWrapper.getInstanceIconSync().onMyGamesChanged(event.getId());
        }
    }

    public void setInActionBar(boolean isInActionBar) {
        this.isInActionBar = isInActionBar;
    }

    /**
     * When an event is set, the argument is ignored. The button takes whatever MyGames.check
     * reports after the toggle. The listener is re-added even if it was not registered before.
     */
    @Override
    public void setChecked(boolean checked) {
        if (event != null) {
            MyGames.removeCallbacks(mygamesCallbacks);
            MyGames.toggle(event);
            checked = MyGames.check(event);
            MyGames.addCallbacks(mygamesCallbacks);
        }
        super.setChecked(checked);
    }

    /**
     * Callbacks are added only when the event reference changes. The single callback object reads
     * this.event, so one registration serves whichever event is current. Clearing both texts
     * leaves the button without a label.
     */
    public void setEvent(MyGamesEventEntity event) {
        final MyGamesEventEntity currentEvent = this.event;
        this.event = event;

        setTextOn("");
        setTextOff("");

        if (this.event != null) {
            if (event != currentEvent) {

                addCallbacks();
            }
            boolean checked = MyGames.check(event);
            handleCheckedState(checked);
        }

        setBackground();
    }

    protected MyGames.Callbacks mygamesCallbacks = new MyGames.Callbacks() {
        @Override
        public void onChange() {
            super.onChange();
            if (event != null) {
                boolean checked = MyGames.check(event);
                handleCheckedState(checked);
                if (isInActionBar) {
                    NotificationsDisabledWrapper.getInstanceIconSync().onMyGamesChanged(event.getId());
                }
            }

        }
    };

    /**
     * Registers only once an event is set.
     */
    @Override
    protected void addCallbacks() {
        if (mygamesCallbacks != null) {
            if (event != null) {
                MyGames.addCallbacks(mygamesCallbacks);
            }
        }
    }

    @Override
    protected void removeCallbacks() {
        if (mygamesCallbacks != null) {
            MyGames.removeCallbacks(mygamesCallbacks);
        }
    }

    /**
     * With no event, nothing changes. If checkDay fails, the background is removed, and in the
     * action bar the button is set GONE; nothing here makes it visible again.
     */
    @Override
    protected void setBackground() {
        if (event != null) {
            if (MyGames.checkDay(event)) {
                super.setBackground();
            } else {
                setBackgroundDrawable(null);
                if (this.getVisibility()==VISIBLE && isInActionBar) {
                    setVisibility(GONE);
                }
            }
        }
    }
}
