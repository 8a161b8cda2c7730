package eu.ralravik.RalraVik_cz.view.country.list;

/**
 * A country row: its id, which picks the flag, and its name.
 */
public interface CountryViewModel {
    int getCountryId();

    /**
     * Display text only; the country id identifies the country.
     */
    String getCountryName();
}
