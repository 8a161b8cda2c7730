package eu.ralravik.RalraVik_cz.sportList.dependency.shareInfo;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;

/**
 * What sharing an event of a sport sends.
 */
public interface ShareInfoResolver {

    ShareIconView.ShareInfo getShareInfo(EventModel model);
}
