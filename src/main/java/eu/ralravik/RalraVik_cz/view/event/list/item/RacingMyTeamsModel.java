/*
 * Values a my-teams race row needs: title, optional country, rank model, odds model with its
 * enabled flag, and the my-games entity. The filler reads getCountryId only when hasCountry is
 * true.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

public interface RacingMyTeamsModel {

    String getRaceTitle();

    boolean hasCountry();

    int getCountryId();


    OddsModel getOddsModel();

    ExtendedParticipantRankModel getExtendedParticipantRankModel();

    boolean isOddsEnabled();

    MyGamesEventEntity getMyGamesEntity();
}
