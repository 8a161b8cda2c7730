package eu.ralravik.RalraVik_cz.view.standings;

/**
 * Reused for many rows: the transformer sets the values, and recycle() clears them.
 */
public class RowModelImpl implements RowModel {
    private int countryId;
    private String countryName;
    private String leagueName;

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public String getLeagueName() {
        return leagueName;
    }

    /**
     * Puts every field back to its default, so a row filled after a recycle cannot show the
     * previous row's country or league.
     */
    public void recycle() {
        countryId = 0;
        countryName = null;
        leagueName = null;
    }
}
