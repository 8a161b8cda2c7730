/*
 * Mutable, reusable model for a my-teams race row. Setters fill it for one event, getters serve
 * the filler, and recycle resets every field so the same instance can be filled again. Odds are
 * not stored; each getOddsModel call produces them from the held event model.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

public class RacingMyTeamsModelImpl implements RacingMyTeamsModel {

    private boolean hasCountry;
    private int countryId;
    /**
     * Holds the event that both the odds model and the my-games entity are taken from.
     */
    protected EventModel eventModel;
    private String title;
    private ExtendedParticipantRankModel extendedParticipantRankModel;

    /**
     * Created once with the model and reset together with it in recycle.
     */
    private final OddsModelTransformer oddsModelTransformer = new OddsModelTransformer();

    public void setHasCountry(boolean hasCountry) {
        this.hasCountry = hasCountry;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtendedParticipantRankModel(ExtendedParticipantRankModel extendedParticipantRankModel) {
        this.extendedParticipantRankModel = extendedParticipantRankModel;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    /**
     * Restores defaults: no country, id 0, no title, rank or event. setEventModel must be called
     * again before getMyGamesEntity, which dereferences the event model.
     */
    public void recycle() {
        this.eventModel = null;
        this.hasCountry = false;
        this.countryId = 0;
        this.title = null;
        this.extendedParticipantRankModel = null;
        oddsModelTransformer.recycle();
    }

    public String getRaceTitle() {
        return title;
    }

    public boolean hasCountry() {
        return hasCountry;
    }

    public int getCountryId() {
        return countryId;
    }

    public ExtendedParticipantRankModel getExtendedParticipantRankModel() {
        return extendedParticipantRankModel;
    }

    @Override
    public OddsModel getOddsModel() {
        // Delegates to the transformer with the current event model on every call.
        return oddsModelTransformer.transform(eventModel);
    }

    @Override
    public boolean isOddsEnabled() {
        // Odds show only when both the user's odds-in-list setting and the odds-enable config flag
        // are true.
        return Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST) && Config.getBool(Keys.ODDS_ENABLE);
    }

    @Override
    public MyGamesEventEntity getMyGamesEntity() {
        return eventModel.entity;
    }
}
