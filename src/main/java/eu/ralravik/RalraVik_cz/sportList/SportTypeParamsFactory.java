package eu.ralravik.RalraVik_cz.sportList;

/**
 * Makes a sport's no-duel params from its regular params.
 */
interface SportTypeParamsFactory {

    SportTypeParams makeFrom(SportTypeParams params);
}
