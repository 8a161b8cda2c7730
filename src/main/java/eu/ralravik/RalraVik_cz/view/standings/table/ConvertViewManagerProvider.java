package eu.ralravik.RalraVik_cz.view.standings.table;

import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo;
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * The views of the info rows under a standings table.
 */
public interface ConvertViewManagerProvider {
    ConvertViewManager<QualificationInfo> getForQualification();

    ConvertViewManager<PointsMessageInfo> getForPointsInfo();

    /**
     * The model type is Void: the divider shows no data, so callers pass null.
     */
    ConvertViewManager<Void> getForDividerBetweenInfoMessages();
}
