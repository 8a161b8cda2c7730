/*
 * Keeps the menu header in step with the user's login state. onLoad attaches the action listener,
 * copies the user's state into the model, renders it, and then registers for login and logout
 * callbacks. Each callback repeats the copy and render. onSave undoes this by unregistering the
 * callback and detaching the click listeners, so the two calls are meant to be paired.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.lsid.UserCallbackManager;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.View;

final class HeaderPresenter implements Presenter<Void> {

    private final View<HeaderModel, HeaderActionListener> headerView;
    private final HeaderModel headerModel;
    private final HeaderActionListener headerActionListener;
    private final UserCallbackManager userCallbackManager;
    /**
     * Source of the login flag and display name read by updateModel.
     */
    private final eu.ralravik.javalib.lsid.User user;

    /**
     * Both callbacks rebuild the model from the user before pushing it to the view, so the header
     * never shows stale state.
     */
    private final User.UserCallback userCallback = new User.UserCallback() {
        @Override
        public void onLogin() {
            super.onLogin();
            updateModel();
            headerView.update(headerModel);
        }

        @Override
        public void onLogout() {
            super.onLogout();
            updateModel();
            headerView.update(headerModel);
        }
    };

    HeaderPresenter(View<HeaderModel, HeaderActionListener> headerView, HeaderModel headerModel, HeaderActionListener headerActionListener, UserCallbackManager userCallbackManager, eu.ralravik.javalib.lsid.User user) {
        this.headerView = headerView;
        this.headerModel = headerModel;
        this.headerActionListener = headerActionListener;
        this.userCallbackManager = userCallbackManager;
        this.user = user;
    }

    @Override
    public void onLoad(State<Void> arg) {
        headerView.setListener(headerActionListener);
        updateModel();
        headerView.update(headerModel);
        // Registered after the first render so callbacks only handle later changes.
        userCallbackManager.addUserCallback(userCallback);
    }

    @Override
    public void onSave(State<Void> arg) {
        userCallbackManager.removeUserCallback(userCallback);
        // A null listener makes HeaderView clear every click handler, which stops the header from
        // starting activities.
        headerView.setListener(null);
    }

    private void updateModel() {
        headerModel.setIsLoggedIn(user.loggedIn());
        headerModel.setUserName(user.getDisplayName());
    }


}
