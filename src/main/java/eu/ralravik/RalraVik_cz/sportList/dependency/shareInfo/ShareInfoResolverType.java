package eu.ralravik.RalraVik_cz.sportList.dependency.shareInfo;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.CricketEventShareInfo;
import eu.ralravik.RalraVik_cz.data.event.EventShareInfo;
import eu.ralravik.RalraVik_cz.data.event.TournamentShareInfo;
import eu.ralravik.RalraVik_cz.net.ProtocolUrlProviderProviderImpl;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;

/**
 * Shares a duel event (its teams and score), a cricket event, or the tournament of a no-duel
 * event, each with a link on the share domain.
 */
public enum ShareInfoResolverType implements ShareInfoResolver {

    /**
     * The constants implement the resolver themselves, so a sport can hold one directly as its
     * ShareInfoResolver.
     */
    EVENT {
        @Override
        public ShareIconView.ShareInfo getShareInfo(EventModel model) {
            // The share domain and the translated text are read on every call, so a config or
            // language change applies to the next share.
            return new EventShareInfo(model, moreInfo(), Config.get(Keys.SHARE_DOMAIN), ProtocolUrlProviderProviderImpl.getInstance());
        }
    },
    EVENT_CRICKET {
        @Override
        public ShareIconView.ShareInfo getShareInfo(EventModel model) {
            return new CricketEventShareInfo(model, moreInfo(), Config.get(Keys.SHARE_DOMAIN), ProtocolUrlProviderProviderImpl.getInstance());
        }
    },
    TOURNAMENT {
        @Override
        public ShareIconView.ShareInfo getShareInfo(EventModel model) {
            return new TournamentShareInfo(model, moreInfo(), Config.get(Keys.SHARE_DOMAIN), ProtocolUrlProviderProviderImpl.getInstance());
        }
    };

    /**
     * All three types use the same text, from the key TRANS_SHARE_MORE_INFO.
     */
    private static String moreInfo() {
        return Translate.get("TRANS_SHARE_MORE_INFO");
    }
}
