package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

/**
 * How a sport's event summary is laid out: incidents in a column (VERTICAL), results by part in a
 * row (HORIZONTAL), golf holes (GOLF) or race stages (RACING).
 */
public enum SportSummaryType {
    VERTICAL,
    HORIZONTAL,
    GOLF,
    RACING
}
