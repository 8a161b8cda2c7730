/*
 * Builds the share subject and text for an event from its model: "Home - Away", the current score
 * when both sides have one, an optional hashtag, then a translated label and a link to the event.
 * The link is built from the share domain and the event id and passed through the protocol URL
 * provider.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.net.ProtocolUrlProviderProvider;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class EventShareInfo implements ShareIconView.ShareInfo {

    private final EventModel model;
    private final String shareMoreInfoTrans;
    private final String shareDomain;
    private final ProtocolUrlProviderProvider protocolUrlProviderProvider;

    public EventShareInfo(EventModel model, String shareMoreInfoTrans, String shareDomain, ProtocolUrlProviderProvider protocolUrlProviderProvider) {
        this.model = model;
        this.shareMoreInfoTrans = shareMoreInfoTrans;
        this.shareDomain = shareDomain;
        this.protocolUrlProviderProvider = protocolUrlProviderProvider;
    }

    @Override
    public String getSubject() {
        return model.homeName + " - " + model.awayName;
    }

    @Override
    public String getText() {
        // The score appears only when both current results are non-null, e.g. " 2:1"; otherwise
        // nothing is added.
        String score = (model.getHomeResult(EventResultType.CURRENT) != null && model.getAwayResult(EventResultType.CURRENT) != null) ? " " + model.getHomeResult(EventResultType.CURRENT) + ":" + model.getAwayResult(EventResultType.CURRENT) : "";
        String hashTag = model.hashTag != null ? " " + model.hashTag : "";
        return getSubject() + score + hashTag + "\n\n" + shareMoreInfoTrans + " " + protocolUrlProviderProvider.get().getUrlWithProtocol("http://www." + shareDomain + "/?r=1:"+model.id, false);
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        return AnalyticsEvent.ShareType.EVENT;
    }
}
