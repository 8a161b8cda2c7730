package eu.ralravik.RalraVik_cz.data.event.summary;

/**
 * A stage row of the vertical event summary (e.g. "1st Half" with its result).
 */
public class Stage {

    public String name;
    /**
     * Results are kept as text, exactly as they are shown.
     */
    public String resultHome;
    public String resultAway;
    public int sportId;
}
