/*
 * Maps each kind of detail-header layout to a factory for its
 * DetailHeaderConvertViewManagerProvider. Each call to makeConvertViewManager builds a new
 * provider, and each provider caches its own view manager. Keeping the returned provider is
 * therefore what lets that manager be reused.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceEmptyFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.CricketTeamInfoModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.RankingTeamInfoModelTransformer;

public enum HeaderViewType {

    /**
     * A duel header with an InfoSentenceEmptyFiller and ranking-based team info; CRICKET differs
     * only in these two arguments.
     */
    STANDARD {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new DuelDetailHeaderConvertViewManagerProvider(
                    new InfoSentenceEmptyFiller(),
                    new RankingTeamInfoModelTransformer()
            );
        }
    },
    RACING {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new RacingEventDetailHeaderConvertViewManagerProvider();
        }
    },
    GOLF {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            // Creates a TypefaceProvider from the application context for the golf results filler.
            return new GolfDetailHeaderConvertViewManagerProvider(
                    new TypefaceProvider(App.getContext())
            );
        }
    },
    CRICKET {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new DuelDetailHeaderConvertViewManagerProvider(
                    new InfoSentenceFiller(),
                    new CricketTeamInfoModelTransformer()
            );
        }
    },
    WINTER_SPORT {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new WinterSportDetailHeaderConvertViewManagerProvider();
        }
    };

    /**
     * Every constant overrides this, and every call returns a fresh provider instance.
     */
    public abstract DetailHeaderConvertViewManagerProvider makeConvertViewManager();
}
