package eu.ralravik.javalib.data.standingsList.rankingsList;

public class RankingModelImpl implements RankingModel {

    private final String id;
    private final String label;
    private final int sportId;

    /**
     * There are no checks, so a null id or label is stored and returned as is.
     */
    public RankingModelImpl(String id, String label, int sportId) {
        this.id = id;
        this.label = label;
        this.sportId = sportId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getSportId() {
        return sportId;
    }
}
