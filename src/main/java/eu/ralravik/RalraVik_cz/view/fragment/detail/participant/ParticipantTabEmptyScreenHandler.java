/*
 * Shows or hides the empty-list screen of a participant tab and picks its text by tab. Squad gets
 * an information-available-later text, the transfer and player-match tabs get a no-data text, and
 * any other tab gets the text the injected function returns for the sport id.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;

public final class ParticipantTabEmptyScreenHandler {
    /**
     * Supplies the fallback message, keyed by sport id, for tabs that have no text of their own.
     */
    private final Function1<Integer, String> sportFoundForSportTransGetter;

    public ParticipantTabEmptyScreenHandler(Function1<? super Integer, String> sportFoundForSportTransGetter) {
        Intrinsics.checkParameterIsNotNull(sportFoundForSportTransGetter, "sportFoundForSportTransGetter");
        this.sportFoundForSportTransGetter = (Function1<Integer, String>) sportFoundForSportTransGetter;
    }

    public final void handle(
            int sportId, ParticipantPageTabs tab, boolean show, View listView,
            EmptyScreenBuilder emptyScreenBuilder,
            EmptyScreenManager emptyScreenManager
    ) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        Intrinsics.checkParameterIsNotNull(listView, "listView");
        Intrinsics.checkParameterIsNotNull(emptyScreenBuilder, "emptyScreenBuilder");
        Intrinsics.checkParameterIsNotNull(emptyScreenManager, "emptyScreenManager");

        // When showing, the image and message are set on the builder before show() is called. When
        // hiding, the builder is left untouched.
        if (show) {
            emptyScreenBuilder.setImageFrom(sportId);
            String message;
            switch(tab){
                case SQUAD:
                    message = Translate.get("TRANS_DETAIL_INFORMATION_AVAILABLE_LATER");
                    break;
                case TRANSFERS:
                case TEAM_TRANSFERS:
                case PLAYER_MATCHES:
                    message = Translate.get("TRANS_PLAYER_PROFILE_NO_DATA");
                    break;
                // For example, FIXTURES has no case above, so it takes this path.
                default:
                    message = sportFoundForSportTransGetter.invoke(sportId);
                    break;
            }
            emptyScreenBuilder.setEmptyTextMessage(message);
            emptyScreenManager.show();
        } else {
            emptyScreenManager.hide();
        }
    }
}
