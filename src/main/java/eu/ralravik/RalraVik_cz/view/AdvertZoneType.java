/*
 * Lists the banner ad zones, each pairing a fixed numeric ident with an ad unit id read from
 * Config when the enum is first loaded. Lookups by int or numeric string go through one shared
 * ParsedKeyByIdent table built from values(). isZoneValidToDisplay is the check that decides
 * whether a zone's current id may be shown.
 */
package eu.ralravik.RalraVik_cz.view;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public enum AdvertZoneType implements IdentAble<Integer> {

    mopub_leagues(2, Config.get(Keys.BANNER_AD_UNIT_ID_MOPUB_LEAGUES)),
    mopub_matches(3, Config.get(Keys.BANNER_AD_UNIT_ID_MOPUB_MATCHES)),
    mopub_detail(4, Config.get(Keys.BANNER_AD_UNIT_ID_MOPUB_DETAIL));

    public final static String ZONE_DISABLED = "false";

    private final int ident;
    /**
     * Not final: setAdUnitId or setZoneAdUnitId can replace the configured id at runtime, and
     * because enum constants are singletons, every caller then sees the new id.
     */
    private String adUnitId;

    AdvertZoneType(int ident, String zoneId) {
        this.ident = ident;
        this.adUnitId = zoneId;
    }

    @Override
    public Integer getIdent() {
        return ident;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private static ParsedKeyByIdent<Integer, AdvertZoneType> keysByIdent = new ParsedKeyByIdent<Integer, AdvertZoneType>(values(), null);

    public static AdvertZoneType getByIdent(int id) {
        return keysByIdent.getKey(id);
    }

    public static AdvertZoneType getByIdent(String id) {
        // A string that doesn't parse becomes -1, which none of the idents 2, 3 or 4 uses.
        return getByIdent(NumberUtils.parseIntSafe(id, -1));
    }

    public static void setZoneAdUnitId(AdvertZoneType type, String adUnitId){
        type.setAdUnitId(adUnitId);
    }

    public static boolean isZoneValidToDisplay(AdvertZoneType type){
        // A configured id of "false" switches a zone off, just as a null or empty id does.
        return type != null && type.getAdUnitId() != null && !type.getAdUnitId().isEmpty() && !type.getAdUnitId().equals(ZONE_DISABLED);
    }

}
