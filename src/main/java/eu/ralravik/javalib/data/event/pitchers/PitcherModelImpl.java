package eu.ralravik.javalib.data.event.pitchers;

/**
 * Filled key by key by the pitchers parser.
 */
public class PitcherModelImpl implements PitcherModel {

    /**
     * The fields stay null until the parser sets them, so a key absent from the feed leaves its
     * getter returning null.
     */
    private String name;
    private String wins;
    private String losses;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getWins() {
        return wins;
    }

    @Override
    public String getLosses() {
        return losses;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public void setLosses(String losses) {
        this.losses = losses;
    }
}
