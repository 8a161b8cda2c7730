package eu.ralravik.RalraVik_cz.view.standings;

/**
 * A competition row of the standings list: country flag and name, league name.
 */
public interface RowModel {
    /**
     * RowModelImpl.recycle sets this back to 0 between rows.
     */
    int getCountryId();

    String getCountryName();

    String getLeagueName();
}
