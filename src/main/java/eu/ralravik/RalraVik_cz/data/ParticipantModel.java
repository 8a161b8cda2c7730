/*
 * Holds one participant for MyTeams, with its sports, the events it takes part in and its display
 * data, and links it to those events. Instances come only from the nested Builder, which either
 * creates a new model or writes its values into an existing one. The event-id map and sport set
 * handed over by the builder are kept as they are, so later builder calls and updates through
 * build() change the same collections. appendToEvents is the step that attaches the participant to
 * loaded events and records which of its sports come from the MyTeams feed.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantShareInfo;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Participant entity for MyTeams
 */
public class ParticipantModel implements MyTeamsParticipant {

    private final String id;
    private final Set<Sport> sports;
    private String image;
    private String name;
    private String countryName;
    private ParticipantShareInfo shareInfo;

    /**
     * Per-event data for this participant: its type in that event and its order, as given to
     * Builder.addEvent.
     */
    private static class EventEntry {
        ParticipantType type;
        int order;
        private EventEntry(ParticipantType type, int order) {
            this.type = type;
            this.order = order;
        }
    }

    /**
     * Keys are the event ids registered through Builder.addEvent; isTypeOf and eventOrder accept
     * only these ids.
     */
    private final Map<String, EventEntry> eventIdEventEntryMap;

    /**
     * Filled only by appendToEvents and never cleared, so it holds the sports of every
     * MyTeams-feed event seen so far.
     */
    private final Set<Sport> myTeamsSports = new HashSet<>();
    private int countryId;
    private String nameFull;
    private String rank;
    private long birthdayTime;
    private boolean isNational;
    private String myTeamsImage;
    /**
     * Made once from the id in the constructor; an update through Builder.build keeps this same
     * feed.
     */
    private final MyTeamsFeed feed;
    private String parentName;
    private String teamId;
    private String teamName;
    private String teamImage;
    private ParticipantTypeModel participantTypeModel;
    private ParticipantPageConfigFactory.ConfigType participantPageConfigFactoryType;


    /**
     * Private so that Builder.build is the only way in; the sports set and event map are stored as
     * passed, not copied.
     */
    private ParticipantModel(String id, Set<Sport> sports, Map<String, EventEntry> eventIdEventEntryMap,
                             String image, String name, String countryName, int countryId, String nameFull, String rank, long birthdayTime,
                            Boolean isNational, String myTeamsImage, String parentName, String teamId, String teamName, String teamImage,
                             ParticipantTypeModel participantTypeModel,
                             ParticipantPageConfigFactory.ConfigType participantPageConfigFactoryType) {
        this.id = id;
        this.sports = sports;

        this.eventIdEventEntryMap = eventIdEventEntryMap;
        this.image = image;
        this.name = name;
        this.countryName = countryName;
        feed = FeedFactory.makeMyTeamsFeed(id);
        this.countryId = countryId;
        this.nameFull = nameFull;
        this.rank = rank;
        this.birthdayTime = birthdayTime;
        this.isNational = isNational;
        this.myTeamsImage = myTeamsImage;
        this.parentName = parentName;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamImage = teamImage;
        this.participantTypeModel = participantTypeModel;
        this.participantPageConfigFactoryType = participantPageConfigFactoryType;
    }

    public ParticipantTypeModel getParticipantType() {
        return participantTypeModel;
    }

    public int getCountryId() {
        return countryId;
    }

    public MyTeamsFeed getFeed() {
        return feed;
    }

    /**
     * For each registered event id, looks the event up in the given list; ids the list does not
     * contain are skipped. Each found event gets this participant added, and its sport is recorded
     * for hasMyTeamsSport only when the event came from the MyTeams feed.
     */
    public void appendToEvents(EventListEntity all) {
        for (Map.Entry<String, EventEntry> parInEvent : eventIdEventEntryMap.entrySet()) {
            EventEntity event = all.getEvent(parInEvent.getKey());
            if (event != null) {
                event.addParticipant(this);
                if (event.isFromMyTeamsFeed()) {
                    myTeamsSports.add(event.getSport());
                }
            }
        }
    }

    public boolean hasMyTeamsSport(Sport sport) {
        return myTeamsSports.contains(sport);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getSportId() {
        // Needs at least one sport, otherwise indexing the empty array throws
        // ArrayIndexOutOfBoundsException; with several sports the pick follows the set's iteration
        // order.
        return getSports()[0].getId();
    }

    public Sport[] getSports() {
        // Returns a new array on every call, so changing it does not touch the stored set.
        return sports.toArray(new Sport[sports.size()]);
    }

    public Set<String> getEventIds() {
        // Returns the map's live key set, so events merged in later by Builder.build show up in
        // it.
        return eventIdEventEntryMap.keySet();
    }

    /**
     * Guards isTypeOf and eventOrder: an event id never passed to addEvent throws
     * IllegalArgumentException instead of giving a null entry.
     */
    private void checkEvent(String eventId) {
        if (!eventIdEventEntryMap.containsKey(eventId)) {
            throw new IllegalArgumentException("Event '" + eventId + "' not registered for participant '" + id + "'! ");
        }
    }

    public boolean isTypeOf(String eventId, ParticipantType participantTypeModel) {
        checkEvent(eventId);
        // Compares by reference, so only the identical ParticipantType instance matches.
        return eventIdEventEntryMap.get(eventId).type == participantTypeModel;
    }

    public int eventOrder(String eventId) {
        checkEvent(eventId);
        return eventIdEventEntryMap.get(eventId).order;
    }

    public String getImage() {
        return image;
    }

    public String getMyTeamsImage() {
        return myTeamsImage;
    }

    public String getName() {
        return name;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getNameFull() {
        return nameFull;
    }

    public String getRank() {
        return rank;
    }

    public long getBirthdayTime() {
        return birthdayTime;
    }

    /**
     * Sorting uses the short name; it can be null only if set that way after build, since build
     * refuses a null name.
     */
    public String getSortKey() {
        return name;
    }

    /**
     * Only name, image and country name are checked; the MyTeams image, team data and type are
     * not.
     */
    public boolean validateForMyTeams() {
        return name != null && image != null && countryName != null;
    }

    public boolean isNational() {
        return isNational;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamImage() {
        return teamImage;
    }

    /**
     * Throws NullPointerException if the type model was set to null through
     * Builder.setParticipantType.
     */
    public int getParticipantTypeId() {
        return getParticipantType().getId();
    }

    /**
     * Created on first request and cached, so later calls return the same object built from this
     * model.
     */
    public ShareIconView.ShareInfo getShareInfo() {
        if (shareInfo == null) {
            shareInfo = new ParticipantShareInfo(this);
        }
        return shareInfo;
    }

    public String getParentName() {
        return parentName;
    }

    public ParticipantPageConfigFactory.ConfigType getParticipantPageConfigFactoryType() {
        return participantPageConfigFactoryType;

    }

    @Override
    public String toString() {
        // Calls getParticipantType().getId(), so it fails in the same way when the type model is
        // null.
        return "ParticipantModel{" +
                "id='" + id + '\'' +
                ", sports=" + sports +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", countryName='" + countryName + '\'' +
                ", eventIdEventEntryMap=" + eventIdEventEntryMap +
                ", myTeamsSports=" + myTeamsSports +
                ", feed=" + feed +
                ", shareInfo=" + shareInfo +
                ", countryId=" + countryId +
                ", nameFull='" + nameFull + '\'' +
                ", rank='" + rank + '\'' +
                ", birthdayTime=" + birthdayTime +
                ", isNational=" + isNational +
                ", myTeamsImage='" + myTeamsImage + '\'' +
                ", parentName='" + parentName + '\'' +
                ", teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", teamImage='" + teamImage + '\'' +
                ", participantTypeId=" + getParticipantType().getId() +
                ", participantPageConfigFactoryType=" + participantPageConfigFactoryType +
                '}';
    }

    /**
     * Builds new models or, when made from an existing model, writes its values back into that
     * model on build(). A builder's sports set and event map become the new model's own, without a
     * copy.
     */
    public static final class Builder {
        private final String id;
        private final Map<String, EventEntry> eventIdEventEntryMap;
        private final Set<Sport> sports;
        private String image;
        private String name;
        private String countryName;
        private int countryId;
        private String nameFull;
        private String rank;
        private long birthdayTime;
        private boolean isNational;
        private String myTeamsImage;
        private String parentName;
        private String teamId;
        private String teamName;
        private String teamImage;
        /**
         * Each builder starts with its own type object, id 0 and name null, which
         * setParticipantTypeId changes in place.
         */
        private ParticipantTypeModel participantTypeModel = new ParticipantTypeModel();
        private ParticipantPageConfigFactory.ConfigType participantPageConfigFactoryType = ParticipantPageConfigFactory.ConfigType.EMPTY;

        /**
         * Set only by the copy constructor; when it is non-null, build() updates this instance
         * instead of creating one.
         */
        private ParticipantModel participantModel;

        public Builder(final String id) {
            this.id = id;
            this.eventIdEventEntryMap = new HashMap<>();
            this.sports = new HashSet<>();
        }

        public Builder(final String id,final String name) {
            this.id = id;
            this.name = name;
            this.eventIdEventEntryMap = new HashMap<>();
            this.sports = new HashSet<>();
        }

        /**
         * Begins with empty sports and events, so build() adds new ones to the model's existing
         * collections rather than replacing them.
         */
        public Builder(final ParticipantModel participantModel) {
            this(participantModel.id);
            this.participantModel = participantModel;
            this.image = participantModel.image;
            this.name = participantModel.name;
            this.countryName = participantModel.countryName;
            this.countryId = participantModel.countryId;
            this.nameFull = participantModel.nameFull;
            this.rank = participantModel.rank;
            this.birthdayTime = participantModel.birthdayTime;
            this.teamId = participantModel.teamId;
            this.teamName = participantModel.teamName;
            this.teamImage = participantModel.teamImage;
            this.participantPageConfigFactoryType = participantModel.participantPageConfigFactoryType;
            this.parentName = participantModel.parentName;
            // This is the existing model's own type object, so setParticipantTypeId on this
            // builder changes that model at once, before build().
            this.participantTypeModel = participantModel.participantTypeModel;
        }

        public String getId() {
            return id;
        }

        public Builder addSport(Sport sport) {
            this.sports.add(sport);
            return this;
        }

        /**
         * A second call with the same event id replaces the earlier type and order.
         */
        public Builder addEvent(String eventId, ParticipantType participantType, int order) {
            this.eventIdEventEntryMap.put(eventId, new EventEntry(participantType, order));
            return this;
        }


        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Lets callers check the one field, besides id, that build() needs; without a name,
         * build() returns null.
         */
        public boolean hasName() {
            return name!=null;
        }

        public Builder setCountryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public Builder setCountryId(int countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder setNameFull(String nameFull) {
            this.nameFull = nameFull;
            return this;
        }

        public Builder setRank(String rank) {
            this.rank = rank;
            return this;
        }

        public Builder setBirthdayTime(long birthdayTime) {
            this.birthdayTime = birthdayTime;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be used in a call chain.
         */
        public void setIsNational(boolean isNational) {
            this.isNational = isNational;
        }

        public Builder setParentName(String parentName) {
            this.parentName = parentName;
            return this;
        }

        public Builder setMyTeamsImage(String myTeamsImage) {
            this.myTeamsImage = myTeamsImage;
            return this;
        }

        public Builder setTeamId(String teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder setTeamName(String teamName) {
            this.teamName = teamName;
            return this;
        }

        public Builder setTeamImage(String teamImage) {
            this.teamImage = teamImage;
            return this;
        }

        /**
         * Changes the id on the current type object rather than making a new one.
         */
        public Builder setParticipantTypeId(int id) {
            this.participantTypeModel.setId(id);

            return this;
        }

        public Builder setParticipantPageConfigFactoryType(ParticipantPageConfigFactory.ConfigType participantPageConfigFactoryType) {
            this.participantPageConfigFactoryType = participantPageConfigFactoryType;
            return this;
        }

        /**
         * Returns null unless both id and name are set; for example new Builder("x").build() gives
         * null because the name is missing.
         */
        public ParticipantModel build() {
            final ParticipantModel model;
            if (id != null && name != null) {
                if (participantModel != null) {
                    participantModel.name = name;
                    participantModel.countryName = countryName;
                    // Merges rather than replaces: existing sports stay, and events with the same
                    // id are overwritten by this builder's entries.
                    participantModel.sports.addAll(sports);
                    participantModel.eventIdEventEntryMap.putAll(eventIdEventEntryMap);
                    participantModel.image = image;
                    participantModel.countryId = countryId;
                    participantModel.nameFull = nameFull;
                    participantModel.rank = rank;
                    participantModel.birthdayTime = birthdayTime;
                    participantModel.isNational = isNational;
                    participantModel.parentName = parentName;
                    participantModel.participantTypeModel = participantTypeModel;
                    // The MyTeams image is the only field kept when the builder holds null; all
                    // other fields are overwritten, including with null.
                    if (myTeamsImage != null) {
                        participantModel.myTeamsImage = myTeamsImage;
                    }
                    participantModel.teamId = teamId;
                    participantModel.teamName = teamName;
                    participantModel.teamImage = teamImage;
                    participantModel.participantPageConfigFactoryType = participantPageConfigFactoryType;
                    model = participantModel;
                } else {
                    // A new model takes this builder's set and map directly, so addSport or
                    // addEvent after build() also change that model.
                    model = new ParticipantModel(id, sports, eventIdEventEntryMap,
                            image, name, countryName, countryId, nameFull, rank, birthdayTime,
                            isNational, myTeamsImage, parentName, teamId, teamName, teamImage, participantTypeModel,participantPageConfigFactoryType);
                }
            } else {
                model = null;
            }
            return model;
        }

        /**
         * Replaces the type object; passing null makes getParticipantTypeId and toString throw on
         * the built model.
         */
        public Builder setParticipantType(ParticipantTypeModel participantType) {
            this.participantTypeModel = participantType;
            return this;
        }
    }
}
