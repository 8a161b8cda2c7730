/*
 * ActionBarFiller that does nothing: every setter ignores its arguments and returns this, so
 * chained calls run without an action bar view. getButtonsManager returns the
 * EmptyButtonsManagerImpl created in the constructor, whose methods likewise do nothing.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;

class EmptyActionBarFiller implements ActionBarFiller {

	/**
	 * Created once per filler, so repeated getButtonsManager calls return the same instance.
	 */
	private ButtonsManager buttonsManager;

	public EmptyActionBarFiller() {
		buttonsManager = new EmptyButtonsManagerImpl();
	}

	@Override
	public ActionBarFiller setBackground(Sport sport) {
		return this;
	}

	@Override
	public ActionBarFiller setBackground(ActionBarConfig actionBarConfig) {
		return this;
	}

	@Override
	public ActionBarFiller setShareButtonInfo(ShareIconView.ShareInfo shareInfo) {
		return this;
	}

	@Override
	public ActionBarFiller setSubTitle(String subTitle) {
		return this;
	}

	@Override
	public ActionBarFiller setTitle(String title) {
		return this;
	}

	@Override
	public ActionBarFiller setTitle(Sport sport) {
		return this;
	}

	@Override
	public ActionBarFiller clearShareButton() {
		return this;
	}

	@Override
	public ActionBarFiller setupSport(Sport sport) {
		return this;
	}

	@Override
	public ButtonsManager getButtonsManager() {
		return buttonsManager;
	}

	@Override
	public ActionBarFiller setTextColor(int color) {
		return this;
	}
}
