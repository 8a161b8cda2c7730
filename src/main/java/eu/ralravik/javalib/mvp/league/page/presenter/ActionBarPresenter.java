/*
 * Fills the league page action bar from ActionBarModel when the presenter loads, and hides its
 * my-leagues and share buttons when it saves. onLoad first picks the button layout by pane mode.
 * It then sets the title, an empty subtitle and the sport background, and sets up the share and
 * my-leagues buttons with the league name and sport id. Neither method reads the State argument.
 */
package eu.ralravik.javalib.mvp.league.page.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.model.ShareInfoImpl;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.page.model.ActionBarModel;

import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.HIDE_ALL;
import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.HIDE_MYLEAGUES;
import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.HIDE_SHARE;
import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.SHOW_CLOSE_RIGHTPANE;
import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.SHOW_MYLEAGUES;
import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.SHOW_SHARE;

public class ActionBarPresenter<S> implements Presenter<S> {

    private final ActionBarModel actionBarModel;
    private final ActionBarFiller actionBarFiller;
    /**
     * Created once per presenter and reused; each onLoad overwrites its text and subject with the
     * league name.
     */
    private final ShareInfoImpl shareInfo;

    public ActionBarPresenter(ActionBarModel actionBarModel, ActionBarFiller actionBarFiller) {
        this.actionBarModel = actionBarModel;
        this.actionBarFiller = actionBarFiller;
        this.shareInfo = new ShareInfoImpl();
    }

    @Override
    public void onLoad(State<S> state) {
        // In two-pane mode only the close-right-pane button is set here; otherwise the sport menu
        // is disabled, all buttons are hidden and the left button gets the model's back icon.
        if (actionBarModel.isTwoPaneMode()) {
            actionBarFiller.getButtonsManager().setButtonState(SHOW_CLOSE_RIGHTPANE);
        } else {
            actionBarFiller.getButtonsManager()
                    .setSportMenuEnabled(false)
                    .setButtonState(HIDE_ALL)
                    .setLeftButtonIcon(actionBarModel.backIconResource());
        }
        // Sport is fetched once, so the background and both sport id arguments use the same value.
        ActionBarFiller.Sport sport = actionBarModel.sport();
        shareInfo.setText(actionBarModel.leagueName());
        shareInfo.setSubject(actionBarModel.leagueName());
        actionBarFiller
                .setSubTitle("")
                .setTitle(actionBarModel.leagueName())
                .setBackground(sport)
                .getButtonsManager()
                    .setButtonState(HIDE_MYLEAGUES)
                    .setButtonState(SHOW_MYLEAGUES)
                    .setButtonState(SHOW_SHARE)
                    .setShareButtonInfo(shareInfo)
                    .setShareSportId(sport.getId())
                    .setMyLeaguesButtonTemplate(actionBarModel.templateId(), sport.getId());
    }

    @Override
    public void onSave(State<S> state) {
        actionBarFiller.getButtonsManager().setButtonState(HIDE_MYLEAGUES).setButtonState(HIDE_SHARE);
    }
}
