package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

public class SortParamsEventImpl implements SortParams {

    private boolean ignorePopular;
    private boolean forMyTeams;

    public SortParamsEventImpl setIgnorePopular(boolean ignorePopular) {
        this.ignorePopular = ignorePopular;
        return this;
    }

    public SortParamsEventImpl setIsForMyTeams(boolean forMyTeams) {
        this.forMyTeams = forMyTeams;
        return this;
    }

    @Override
    public boolean isIgnorePopular() {
        return ignorePopular;
    }

    @Override
    public boolean isForMyTeams() {
        return forMyTeams;
    }
}
