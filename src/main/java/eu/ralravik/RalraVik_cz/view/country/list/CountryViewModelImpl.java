package eu.ralravik.RalraVik_cz.view.country.list;

/**
 * Reused for many rows: the transformer sets the values, and recycle() clears them.
 */
public class CountryViewModelImpl implements CountryViewModel {
    private int countryId;
    private String countryName;

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    /**
     * Resets both fields so none of the previous row's values carry over when the instance is
     * reused.
     */
    public void recycle() {
        countryId = 0;
        countryName = null;
    }
}
