package eu.ralravik.RalraVik_cz.data.standings;

/**
 * A message under a table about points decisions (deductions and the like).
 */
public class PointsMessageInfo {

    /**
     * Text of the message shown under the table.
     */
    public final String info;

    public PointsMessageInfo(String info) {
        this.info = info;
    }
}
