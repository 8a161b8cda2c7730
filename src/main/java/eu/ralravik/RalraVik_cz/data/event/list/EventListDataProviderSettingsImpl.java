/*
 * Holds an immutable set of options for building an event list: the filter and sort for events,
 * the sport, which extra rows (league, round, show more, links) to add, and what to show when the
 * list is empty. Instances come only from the nested Builder, because the constructor is private;
 * build() passes every builder value to that constructor, and afterwards the fields are final and
 * only read through the getters. equals and hashCode let two settings with the same options stand
 * in for each other, and the hash is computed lazily and then cached.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.sort.ListSort;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

public final class EventListDataProviderSettingsImpl implements EventListDataProviderSettings {

    /**
     * Cached hash, where 0 means not yet computed. It is volatile so a value written by one thread
     * is seen by others, and because every field it hashes is final, a race between threads only
     * recomputes the same number.
     */
    private volatile int hashCode;
    private final boolean sportSections;
    private final Sport sport;
    private final ListSort<EventEntity> listSort;
    private final boolean addLeagueRow;
    private final boolean addRoundRow;
    private final int day;
    private final TabTypes tab;
    private final CollectionFilter<EventEntity> filter;
    private final boolean showMyTeams;
    private final boolean showMyGames;
    private final String myTeamsEmptyMessage;
    private final boolean addLinks;
    private final boolean showParticipantsWithoutEvents;
    private final String emptyTextMessage;
    /**
     * Drawable resource id for the empty state, set directly by setImage or derived from a sport
     * by setEmptyImage; it takes part in neither equals, hashCode nor toString.
     */
    private final int emptyImage;
    private final boolean addShowMore;
    private final boolean isIgnorePopular;
    private final boolean isSubheaderDisabled;
    private final boolean isParticipantMeetingPage;
    /**
     * Holds a ParticipantPageConfigFactory.ConfigType value, which equals compares by reference.
     */
    private final ParticipantPageConfigFactory.ConfigType participantPageConfigFactory;
    private final FilterType filterType;

    @Override
    public String getEmptyTextMessage() {
        return emptyTextMessage;
    }

    @Override
    public int getEmptyImage() {
        return emptyImage;
    }

    @Override
    public boolean isAddShowMore() {
        return addShowMore;
    }

    @Override
    public TabTypes getTab() {
        return tab;
    }

    @Override
    public boolean isAddLinks() {
        return addLinks;
    }

    @Override
    public boolean isAddLeagueRow() {
        return addLeagueRow;
    }

    @Override
    public boolean isAddRoundRow() {
        return addRoundRow;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public boolean isSubheaderDisabled() {
        return isSubheaderDisabled;
    }

    /**
     * Parameter order differs from both the field order and the Builder's field order. build()
     * passes arguments by position, and many neighbouring parameters are booleans or ints, so a
     * swapped pair still compiles and silently sets the wrong option; when adding an option, keep
     * this list and build() in step.
     */
    private EventListDataProviderSettingsImpl(CollectionFilter<EventEntity> filter, boolean showMyTeams, boolean showMyGames, String myTeamsEmptyMessage, boolean addLinks, boolean showParticipantsWithoutEvents, boolean sportSections, Sport sport, String emptyTextMessage, int emptyImage, ListSort<EventEntity> listSort, boolean addLeagueRow, boolean addRoundRow, boolean addShowMore, boolean isIgnorePopular, int day, boolean isSubheaderDisabled, TabTypes tab, boolean isParticipantMeetingPage, ParticipantPageConfigFactory.ConfigType participantPageConfigFactory, FilterType filterType) {
        this.sportSections = sportSections;
        this.sport = sport;
        this.listSort = listSort;
        this.addLeagueRow = addLeagueRow;
        this.addRoundRow = addRoundRow;
        this.day = day;
        this.tab = tab;
        this.filter = filter;
        this.showMyTeams = showMyTeams;
        this.showMyGames = showMyGames;
        this.myTeamsEmptyMessage = myTeamsEmptyMessage;
        this.addLinks = addLinks;
        this.showParticipantsWithoutEvents = showParticipantsWithoutEvents;
        this.emptyTextMessage = emptyTextMessage;
        this.emptyImage = emptyImage;
        this.addShowMore = addShowMore;
        this.isIgnorePopular = isIgnorePopular;
        this.isSubheaderDisabled = isSubheaderDisabled;
        this.isParticipantMeetingPage = isParticipantMeetingPage;
        this.participantPageConfigFactory = participantPageConfigFactory;
        this.filterType = filterType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this getClass test matches exactly the instances of this class;
        // null and any other type are unequal.
        if (o == null || getClass() != o.getClass()) return false;

        EventListDataProviderSettingsImpl that = (EventListDataProviderSettingsImpl) o;

        // Compares every option except emptyImage and the cached hash. Object fields are
        // null-safe, so two nulls count as equal, while tab and participantPageConfigFactory are
        // compared by reference with ==.
        return addShowMore == that.addShowMore
                && showMyTeams == that.showMyTeams
                && showMyGames == that.showMyGames
                && addLinks == that.addLinks
                && showParticipantsWithoutEvents == that.showParticipantsWithoutEvents
                && sportSections == that.sportSections
                && addLeagueRow == that.addLeagueRow
                && addRoundRow == that.addRoundRow
                && isIgnorePopular == that.isIgnorePopular
                && day == that.day
                && isSubheaderDisabled == that.isSubheaderDisabled
                && (emptyTextMessage != null ? emptyTextMessage.equals(that.emptyTextMessage) : that.emptyTextMessage == null)
                && tab == that.tab
                && (filter != null ? filter.equals(that.filter) : that.filter == null)
                && (myTeamsEmptyMessage != null ? myTeamsEmptyMessage.equals(that.myTeamsEmptyMessage) : that.myTeamsEmptyMessage == null)
                && (sport != null ? sport.equals(that.sport) : that.sport == null)
                && (listSort != null ? listSort.equals(that.listSort) : that.listSort == null)
                && isParticipantMeetingPage == that.isParticipantMeetingPage
                && participantPageConfigFactory == that.participantPageConfigFactory
                && (filterType != null ? filterType.equals(that.filterType) : that.filterType == null);
    }

    @Override
    public int hashCode() {
        // Reads the volatile field once into a local, so the zero check and the return see the
        // same value.
        int hashCode = this.hashCode;

        // A computed hash that happens to be 0 looks the same as "not computed", so it is rebuilt
        // on each call; the result is the same and only the work repeats.
        if (hashCode == 0) {
            // Hashes a subset of the fields that equals compares: listSort and
            // showParticipantsWithoutEvents are left out. Equal objects therefore still get equal
            // hashes, but settings that differ only in those two fields collide.
            hashCode = HashCodeBuilder.getBuilder()
                    .addValue(filter)
                    .addValue(showMyGames)
                    .addValue(showMyTeams)
                    .addValue(tab)
                    .addValue(day)
                    .addValue(emptyTextMessage)
                    .addValue(addShowMore)
                    .addValue(isIgnorePopular)
                    .addValue(addLinks)
                    .addValue(myTeamsEmptyMessage)
                    .addValue(addLeagueRow)
                    .addValue(addRoundRow)
                    .addValue(sport)
                    .addValue(sportSections)
                    .addValue(isSubheaderDisabled)
                    .addValue(isParticipantMeetingPage)
                    .addValue(participantPageConfigFactory)
                    .addValue(filterType)
                    .toHashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Prints the cached hashCode field, which stays 0 until hashCode() has run. emptyImage is
        // not printed, and two labels, addLeagueRowWithDelimiter and isParticipantPage, differ
        // from the field names they show.
        return "EventListDataProviderSettingsImpl{" +
                "emptyTextMessage='" + emptyTextMessage + '\'' +
                ", addShowMore=" + addShowMore +
                ", tab=" + tab +
                ", hashCode=" + hashCode +
                ", filter=" + filter +
                ", showMyTeams=" + showMyTeams +
                ", showMyGames=" + showMyGames +
                ", myTeamsEmptyMessage='" + myTeamsEmptyMessage + '\'' +
                ", addLinks=" + addLinks +
                ", showParticipantsWithoutEvents=" + showParticipantsWithoutEvents +
                ", sportSections=" + sportSections +
                ", sport=" + sport +
                ", listSort=" + listSort +
                ", addLeagueRowWithDelimiter=" + addLeagueRow +
                ", addRoundRow=" + addRoundRow +
                ", isIgnorePopular=" + isIgnorePopular +
                ", day=" + day +
                ", isSubheaderDisabled=" + isSubheaderDisabled +
                ", isParticipantPage=" + isParticipantMeetingPage +
                ", participantPageConfigFactory=" + participantPageConfigFactory +
                ", filterType=" + filterType +
                '}';
    }

    @Override
    public boolean isIgnorePopular() {
        return isIgnorePopular;
    }

    @Override
    public ListSort<EventEntity> getListSort() {
        return listSort;
    }

    @Override
    public Sport getSport() {
        return sport;
    }

    @Override
    public String getMyTeamsEmptyMessage() {
        return myTeamsEmptyMessage;
    }

    @Override
    public CollectionFilter<EventEntity> getFilter() {
        return filter;
    }

    @Override
    public boolean isShowParticipantsWithoutEvents() {
        return showParticipantsWithoutEvents;
    }

    /**
     * Returns isParticipantMeetingPage, which the Builder fills from its isParticipantPage field
     * through setIsParticipantPage.
     */
    @Override
    public boolean isParticipantPage() {
        return isParticipantMeetingPage;
    }

    @Override
    public FilterType getFilterType() {
        return filterType;
    }

    @Override
    public ParticipantPageConfigFactory.ConfigType getParticipantPageConfigFactory() {
        return participantPageConfigFactory;
    }

    @Override
    public boolean isShowMyTeams() {
        return showMyTeams;
    }

    @Override
    public boolean isShowMyGames() {
        return showMyGames;
    }

    @Override
    public boolean isSportSections() {
        return sportSections;
    }

    /**
     * Fluent builder: each setter stores one value and returns this, so calls chain and a later
     * call to the same setter overwrites an earlier one. Options left unset keep Java defaults
     * (false, 0, null), except addLeagueRow, which starts true, and filterType, which starts as
     * FILTER_INVALID.
     */
    public static class Builder {
        private CollectionFilter<EventEntity> filter;
        private boolean showMyTeams;
        private boolean showMyGames;
        private String myTeamsEmptyMessage;
        private boolean addLinks;
        private boolean addLeagueRow = true;
        private boolean addRoundRow;
        private boolean showParticipantsWithoutEvents;
        private boolean sportSections;
        private Sport sport;
        private ListSort<EventEntity> listSort;
        private String emptyTextMessage;
        private int emptyImage;
        private boolean addShowMore;
        private boolean isIgnorePopular;
        private int day;
        private boolean isSubheaderDisabled;
        private TabTypes tab;
        private boolean isParticipantPage;
        private ParticipantPageConfigFactory.ConfigType participantPageConfigFactory;
        private FilterType filterType = FilterType.FILTER_INVALID;

        public Builder setListSort(ListSort<EventEntity> listSort) {
            this.listSort = listSort;
            return this;
        }

        public Builder setFilter(CollectionFilter<EventEntity> filter) {
            this.filter = filter;
            return this;
        }

        public Builder setShowMyTeams(boolean showMyTeams) {
            this.showMyTeams = showMyTeams;
            return this;
        }

        public Builder setShowMyGames(boolean showMyGames) {
            this.showMyGames = showMyGames;
            return this;
        }

        public Builder setMyTeamsEmptyMessage(String myTeamsEmptyMessage) {
            this.myTeamsEmptyMessage = myTeamsEmptyMessage;
            return this;
        }

        public Builder setAddLinks(boolean addLinks) {
            this.addLinks = addLinks;
            return this;
        }

        public Builder addLeagueRow(boolean addLeagueRow) {
            this.addLeagueRow = addLeagueRow;
            return this;
        }

        public Builder addRoundRow(boolean addRoundRow) {
            this.addRoundRow = addRoundRow;
            return this;
        }

        public Builder addShowMoreRow(boolean addShowMore) {
            this.addShowMore = addShowMore;
            return this;
        }

        public Builder setShowParticipantsWithoutEvents(boolean showParticipantsWithoutEvents) {
            this.showParticipantsWithoutEvents = showParticipantsWithoutEvents;
            return this;
        }

        public Builder setSportSections(boolean sportSections) {
            this.sportSections = sportSections;
            return this;
        }

        public Builder setSport(Sport sport) {
            this.sport = sport;
            return this;
        }

        public Builder setEmptyTextMessage(String emptyTextMessage) {
            this.emptyTextMessage = emptyTextMessage;
            return this;
        }

        /**
         * Takes a sport id, not an image. The default Settings for that sport are resolved through
         * ConfigResolver to the menu icon id, IconResourceResolverImpl maps that id to a resource,
         * and the result is stored through setImage.
         */
        public Builder setEmptyImage(int sportId) {
            setImage(IconResourceResolverImpl.getInstance()
                    .resolve(
                            ConfigResolver.getInstance()
                                    .forSettings(Settings.getDefaultFor(sportId))
                                    .menu()
                                    .iconResId()
                    )
            );
            return this;
        }

        /**
         * Stores the resource id as given; whichever of setImage and setEmptyImage runs last
         * decides the image.
         */
        public Builder setImage(int emptyImage) {
            this.emptyImage = emptyImage;
            return this;
        }

        public Builder setIgnorePopular(boolean isIgnorePopular) {
            this.isIgnorePopular = isIgnorePopular;
            return this;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public Builder setSubheaderDisabled(boolean isSubheaderDisabled) {
            this.isSubheaderDisabled = isSubheaderDisabled;
            return this;
        }

        public Builder setTab(TabTypes tab) {
            this.tab = tab;
            return this;
        }

        public Builder setIsParticipantPage(boolean isParticipantPage) {
            this.isParticipantPage = isParticipantPage;
            return this;
        }

        public Builder setParticipantPageConfigFactory(ParticipantPageConfigFactory.ConfigType participantPageConfigFactory) {
            this.participantPageConfigFactory = participantPageConfigFactory;
            return this;
        }

        public Builder setFilterType(FilterType filterType) {
            this.filterType = filterType;
            return this;
        }

        /**
         * Can be called repeatedly: each call creates a new settings object from the builder's
         * current values, so one builder can be adjusted between builds.
         */
        public EventListDataProviderSettingsImpl build() {
            return new EventListDataProviderSettingsImpl(
                    filter, showMyTeams, showMyGames, myTeamsEmptyMessage,
                    addLinks, showParticipantsWithoutEvents, sportSections,
                    sport, emptyTextMessage, emptyImage, listSort,
                    addLeagueRow, addRoundRow, addShowMore, isIgnorePopular,
                    day, isSubheaderDisabled, tab, isParticipantPage,
                    participantPageConfigFactory, filterType
            );
        }
    }

}
