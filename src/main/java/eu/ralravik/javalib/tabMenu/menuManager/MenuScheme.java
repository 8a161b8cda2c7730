/*
 * Static factories that build fixed scheme trees for the menu manager. Each tree starts from a
 * root with a null id, and children are added in display order. Only DRAW and TABLE are created
 * with the true flag, which lets them replace their parent when they are its only configured
 * child. Which items actually appear depends on the tab configs the manager is given.
 */
package eu.ralravik.javalib.tabMenu.menuManager;

public class MenuScheme {

    /**
     * Builds a flat standings tree with seven top items. The last one is a form group holding six
     * form windows, in order 5 to 30.
     */
    public static TabSchemeItem standingsMenuFactory() {

        TabSchemeItem root = TabSchemeItemImpl.createTopItem();

        // The form items are unflagged. If only one window is configured, it stays a sub-tab of
        // TABLE_FORM rather than replacing it.
        TabSchemeItem form = new TabSchemeItemImpl(
                TabSchemeItem.Id.TABLE_FORM
        );

        form.addItem(new TabSchemeItemImpl(
                TabSchemeItem.Id.TABLE_FORM_5
        ));
        form.addItem(new TabSchemeItemImpl(
                TabSchemeItem.Id.TABLE_FORM_10
        ));
        form.addItem(new TabSchemeItemImpl(
                TabSchemeItem.Id.TABLE_FORM_15
        ));
        form.addItem(new TabSchemeItemImpl(
                TabSchemeItem.Id.TABLE_FORM_20
        ));
        form.addItem(new TabSchemeItemImpl(
                TabSchemeItem.Id.TABLE_FORM_25
        ));
        form.addItem(new TabSchemeItemImpl(
                TabSchemeItem.Id.TABLE_FORM_30
        ));

        // If DRAW or TABLE is the only configured top item, getMenu uses that tab's own menu as
        // the root menu, provided that menu has sub-tabs.
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.DRAW, true));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.LIVE_TABLE));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE, true));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TOP_SCORERS));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_HOME));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_AWAY));
        root.addItem(form);

        return root;
    }

    /**
     * Builds the same standings items nested one level down under STANDINGS, with RESULTS and
     * FIXTURES beside it at the top.
     */
    public static TabSchemeItem leaguePageMenuFactory() {

        TabSchemeItem root = TabSchemeItemImpl.createTopItem();

        TabSchemeItem form = new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_FORM);
        TabSchemeItem standings = new TabSchemeItemImpl(TabSchemeItem.Id.STANDINGS);
        form.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_FORM_5));
        form.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_FORM_10));
        form.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_FORM_15));
        form.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_FORM_20));
        form.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_FORM_25));
        form.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_FORM_30));

        // Here the flags act inside STANDINGS. A lone configured DRAW or TABLE replaces the
        // STANDINGS tab and keeps its title.
        standings.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.DRAW, true));
        standings.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.LIVE_TABLE));
        standings.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE, true));
        standings.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TOP_SCORERS));
        standings.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_HOME));
        standings.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.TABLE_AWAY));
        standings.addItem(form);

        root.addItem(standings);
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.RESULTS));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.FIXTURES));

        return root;
    }

    /**
     * Builds four flat career items, none flagged, so none is ever promoted.
     */
    public static TabSchemeItem playerPageCareerMenuFactory() {

        TabSchemeItem root = TabSchemeItemImpl.createTopItem();

        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.PLAYER_CAREER_LEAGUE));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.PLAYER_CAREER_CUPS_DOMESTIC));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.PLAYER_CAREER_CUPS_INTERNATIONAL));
        root.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.PLAYER_CAREER_NATIONAL_TEAM));
        return root;
    }

    /**
     * Builds two flat unflagged items.
     */
    public static TabSchemeItem participantPageSingleDoubleMenuFactory() {
        TabSchemeItem menu = TabSchemeItemImpl.createTopItem();
        menu.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.SINGLES));
        menu.addItem(new TabSchemeItemImpl(TabSchemeItem.Id.DOUBLES));
        return menu;
    }
}
