/*
 * Fluent interface for filling an action bar: each setter returns the filler, so calls chain.
 * Sport and ActionBarConfig supply the title, id and color. ButtonState lists button show and hide
 * commands, each with a fixed integer id that getById maps back to its constant.
 */
package eu.ralravik.javalib.mvp.actionbar.view;

import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Template methods for filling the action bar data
 */
public interface ActionBarFiller {
    ActionBarFiller setTitle(Sport sport);
    ActionBarFiller setTitle(String text);
    ActionBarFiller setSubTitle(String text);
    ActionBarFiller setTextColor(int color);
    ActionBarFiller setBackground(Sport s);
    ActionBarFiller setBackground(ActionBarConfig config);

    ActionBarFiller setupSport(Sport sport);

    ActionBarFiller setShareButtonInfo(ShareIconView.ShareInfo info);
    ActionBarFiller clearShareButton();

    public interface Sport {
        int getId();
        String getActionBarName();
        ActionBarConfig getActionBarConfig();
    }
    enum ButtonState implements IdentAble<Integer> {
        /**
         * Ids run from 0 to 19 and are all distinct. A new constant needs an unused id because
         * getById resolves by id, not by ordinal.
         */
        HIDE_CALENDAR(0),
        SHOW_CALENDAR(1),
        HIDE_MYGAMES_TRASH(2),
        SHOW_MYGAMES_TRASH(3),
        HIDE_ALL(4),
        SHOW_CLOSE_RIGHTPANE(5),
        HIDE_CLOSE_RIGHTPANE(6),
        HIDE_MYLEAGUES(7),
        SHOW_MYLEAGUES(8),
        SHOW_MYGAMES(9),
        HIDE_MYGAMES(10),
        SHOW_SHARE(11),
        HIDE_SHARE(12),
        SHOW_MYTEAMS_SEARCH(13),
        HIDE_MYTEAMS_SEARCH(14),
        SHOW_MYTEAMS(15),
        HIDE_MYTEAMS(16),
        SHOW_SEARCH(17),
        HIDE_SEARCH(18),
        HIDE_NOTIFICATION_DISABLE(19);

        private int id;
        ButtonState(int id) {
            this.id = id;
        }
        @Override
        public Integer getIdent() {
            return id;
        }
        /**
         * Built from all constants once the enum class initializes, keyed by getIdent, with null
         * passed as the second argument.
         */
        private static ParsedKeyByIdent<Integer, ButtonState> keysByIdent = new ParsedKeyByIdent<Integer, ButtonState>(ButtonState.values(), null);
        /**
         * Lookup goes through keysByIdent, so the result for an id outside 0 to 19 depends on
         * ParsedKeyByIdent.
         */
        public static ButtonState getById(int id) {
            return keysByIdent.getKey(id);
        }
        public int getId() {
            return id;
        }
    }

    ButtonsManager getButtonsManager();
}
