package eu.ralravik.javalib.data.standingsList.rankingsList;

/**
 * Collects the fields of one ranking of the standings list.
 */
public class Builder {

    private final RankingModelFactory rankingModelFactory;
    private String id;
    private String label;
    /**
     * Stays 0 if setSportId is never called.
     */
    private int sportId;

    public Builder(RankingModelFactory rankingModelFactory) {
        this.rankingModelFactory = rankingModelFactory;
    }

    public Builder setId(String id) {
        this.id = id;
        return this;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder setSportId(int sportId) {
        this.sportId = sportId;
        return this;
    }

    /**
     * Fields that were never set reach the factory as null, or 0 for the sport id. build may be
     * called again to make another model from the same fields.
     */
    public RankingModel build() {
        return rankingModelFactory.make(id, label, sportId);
    }
}
