package eu.ralravik.javalib.mvp.actionbar.view.icon;

/**
 * Action bar icon that adds the shown league to my leagues or removes it.
 */
public interface MyLeagueIconView {

    int getSportId();

    String getTemplateId();

    void toggle();
}
