/*
 * Header model whose name is looked up as a translated label on every call.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import eu.ralravik.RalraVik_cz.Translate;

public class BroadcastingHeaderModelImpl implements BroadcastingHeaderModel {

    @Override
    public String name() {
        return Translate.get("TRANS_PORTABLE_DETAIL_LABEL_TV");
    }
}
