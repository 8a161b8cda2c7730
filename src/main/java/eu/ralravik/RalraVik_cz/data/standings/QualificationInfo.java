package eu.ralravik.RalraVik_cz.data.standings;

/**
 * A qualification legend row of a table (e.g. "Promotion") with the colour that marks its teams.
 */
public class QualificationInfo {

    public final String tag;
    public final String info;
    /**
     * Colour value that marks this legend row's teams in the table.
     */
    public final int color;

    public QualificationInfo(String tag, String info, int color) {
        this.tag = tag;
        this.info = info;
        this.color = color;
    }
}
