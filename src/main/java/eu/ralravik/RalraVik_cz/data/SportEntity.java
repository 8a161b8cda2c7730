/*
 * Wraps one sport's SportModel, filling it from the sport definition and the default settings,
 * then from parsed feed rows. It gives sort keys for the menu and the event list, plus a changed
 * flag raised by each parsed value. Popularity and menu order exist in two copies in the model:
 * the values in use and the feed values that restoreDefaultSettings copies back.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.sport.sort.SportSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.parser.SportModelParser;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.data.sort.SortKeyComparatorImpl;
import eu.ralravik.javalib.data.sort.SortKeyImpl;
import eu.ralravik.javalib.data.sport.sort.SportSortKeyBuilder;
import eu.ralravik.javalib.data.sport.sort.SportSortKeyParams;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.utils.StringUtils;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

public class SportEntity implements SimpleParser.SimpleParsableEntity {

    private static final SortKeyBuilder<SportSortKeyParams> SPORT_SORT_KEY_BUILDER
            = new SportSortKeyBuilder();

    /**
     * Raised by every parsed value and only cleared by a caller through setChanged(false).
     */
    protected boolean changed = false;

    private boolean firstParsed = false;

    private final Sport sport;
    private SportModel model;
    private final SportSortKeyParams sortKeyParams;
    private final SortKeyImpl<SportSortKeyParams> sortKey;

    /**
     * Sports.getById must return a sport for this id, or the next lines fail. Passing an earlier
     * entity for the same sport lets its sort key parameters be handed on to the new one; null
     * starts without them.
     */
    public SportEntity(int sportId, SportEntity sportEntity) {
        this.sport = Sports.getById(sportId);

        model = new SportModel(sportId);
        model.setName(sport.getName());
        model.setMenuName(ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(sportId)).names().menuName());
        model.setMarkAsNew( sport.getLayoutHelper().markAsNew());
        model.setMenuSubTitle(sport.getMenuSubTitle());

        SportSortKeyParams sortKeyParamsForSport = sportEntity == null ? null : sportEntity.sortKeyParams;
        sortKeyParams = new SportSortKeyParamsImpl(model, sortKeyParamsForSport);
        // The comparator and the key builder share the same parameter object, so changes to the
        // model read through it affect the event-list sort key.
        sortKey = new SortKeyImpl<SportSortKeyParams>(sortKeyParams,
                SPORT_SORT_KEY_BUILDER,
                new SortKeyComparatorImpl<SportSortKeyParams>(sortKeyParams));
    }

    public Sport getSport() {
        return sport;
    }

    public int getTodayEventsCount() {
        return model.getTodayEventsCount();
    }

    public String getName() {
        return model.getName();
    }

    public String getMenuName() {
        return model.getMenuName();
    }

    public int getId() {
        return model.getId();
    }

    public boolean isPopular() {
        return model.isPopular();
    }

    public String getListSection() {
        return model.isPopular() ? Translate.get("TRANS_PORTABLE_POPULAR_SPORTS") : Translate.get("TRANS_PORTABLE_OTHER_SPORTS_AZ");
    }

    public void setPopular(boolean popular) {
        model.setPopular(popular);
    }

    public String getListSectionOrder() {
        // "A" sorts before "B", so popular sports come before all others in getSortForMenu.
        return model.isPopular() ? "A" :"B";
    }

    public int getLiveEventsCount() {
        return model.getLiveEventsCount();
    }

    public void setOrderInList(int orderInList) {
        model.orderInList = orderInList;
    }

    /**
     * Popular sports sort by "A" plus their list order padded with "0" to three places, so that
     * string order follows number order; others sort by "B" plus the menu name, which gives
     * alphabetical order after all popular ones.
     */
    public String getSortForMenu() {
        String base = this.getListSectionOrder();
        if (isPopular()) {
            base += StringUtils.padLeft(""+model.orderInList, 3, "0");
        } else {
            base += this.getMenuName();
        }
        return base;
    }

    public String getSortForEventList() {
        return sortKey.getSortKey();
    }


    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public void simpleParseEntity(String tag, String parsedText, Object data) {
        // Marked changed before parsing, so even a value the parser ignores counts as a change.
        setChanged(true);
        SportModelParser.parse(tag, parsedText, data, model);
    }

    @Override
    public void simpleParseEntityStartRow(Object data) {
    }

    @Override
    public void simpleParseEntityEndRow(Object data) {
    }

    public boolean isFirstParsed() {
        return firstParsed;
    }

    public void setFirstParsed(boolean firstParsed) {
        this.firstParsed = firstParsed;
    }

    /**
     * Discards any popularity or order set through setPopular or setOrderInList and goes back to
     * the values last set from the feed.
     */
    public void restoreDefaultSettings() {
        model.isPopular = model.feedIsPopular;
        model.orderInList = model.feedOrderInList;
    }

    public void setFeedOrderInList(int feedOrderInList) {
        model.feedOrderInList = feedOrderInList;
    }

    public void setFeedPopular(boolean feedIsPopular) {
        model.feedIsPopular = feedIsPopular;
    }

    @Override
    public String toString() {
        return "SportEntity{" +
                "sport=" + sport +
                '}';
    }

}
