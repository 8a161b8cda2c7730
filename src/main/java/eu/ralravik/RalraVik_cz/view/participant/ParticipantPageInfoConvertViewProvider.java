/*
 * Maps each ParticipantPageInfoType to a ConvertViewManager for ParticipantModel, building each
 * manager lazily on first request and returning the cached one afterwards. Each manager pairs a
 * layout-specific filler with a holder factory that constructs ParticipantPageInfoViewHolder by
 * class, and with a ViewFactory that hands back the parent instead of a new view. The three shared
 * fillers are created once per provider and passed to every layout that needs them, so all
 * managers from one provider share them: plain text, name plus image, and age from a birthday
 * value.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.ServerTime;

public class ParticipantPageInfoConvertViewProvider {

    /**
     * Cached managers, one per info type. Each stays null until its getter first builds it.
     */
    private ConvertViewManager<ParticipantModel> nameShortParticipantPageInfoConvertView;
    private ConvertViewManager<ParticipantModel> nameRankAgeShortParticipantPageInfoConvertView;
    private ConvertViewManager<ParticipantModel> nameTeamNameRankParticipantPageConvertViewManager;
    private ConvertViewManager<ParticipantModel> nameTeamNameAgeParticipantPageConvertViewManager;
    private ConvertViewManager<ParticipantModel> nameTeamNameAgeTeamLogoParticipantPageConvertViewManager;
    private ConvertViewManager<ParticipantModel> nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager;

    /**
     * A single instance of each filler serves every manager this provider builds.
     */
    private ViewHolderFiller<TextView, String> textViewFiller = new TextViewFiller();
    private ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller = new NameImageFiller();
    /**
     * Holds the ServerTime.getInstance() reference obtained when the provider is constructed, so
     * every age filler reads time through that one object.
     */
    private ViewHolderFiller<TextView, Long> ageBirtdayTextFiller = new AgeBirthdayTextFiller(ServerTime.getInstance());

    /**
     * Asking twice for the same type returns the same manager instance. A null type throws
     * NullPointerException at the switch itself. The default branch is reached only by enum
     * constants not listed here.
     */
    public ConvertViewManager<ParticipantModel> getParticipantPageInfoConvertViewManager(ParticipantPageInfoType participantPageInfoType) {
        switch (participantPageInfoType) {
            case DEFAULT_NAME_SHORT:
                return getNameShortParticipantPageConvertViewManager();
            case NAME_RANK_AGE:
                return getNameRankAgeParticipantPageConvertViewManager();
            case NAME_TEAM_NAME_RANK:
                return getNameTeamNameRankParticipantPageConvertViewManager();
            case NAME_TEAM_NAME_AGE:
                return getNameTeamNameAgeParticipantPageConvertViewManager();
            case NAME_TEAM_NAME_AGE_TEAMLOGO:
                return getNameTeamNameAgeTeamLogoParticipantPageConvertViewManager();
            case NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO:
                return getNameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager();
            default:
                throw new IllegalArgumentException("Unknown participantPageInfoType '" + participantPageInfoType + "' !!!");
        }
    }

    /**
     * On the first call from a single thread this builds the manager, and later calls return the
     * cached one. The null check is not synchronized.
     */
    private ConvertViewManager<ParticipantModel> getNameShortParticipantPageConvertViewManager() {
        if (nameShortParticipantPageInfoConvertView == null) {
            nameShortParticipantPageInfoConvertView = createCVM(new ParticipantNameShortViewFiller());
        }
        return nameShortParticipantPageInfoConvertView;
    }

    /**
     * This layout shows rank and age, so it receives all three shared fillers.
     */
    private ConvertViewManager<ParticipantModel> getNameRankAgeParticipantPageConvertViewManager() {
        if (nameRankAgeShortParticipantPageInfoConvertView == null) {
            nameRankAgeShortParticipantPageInfoConvertView = createCVM(new ParticipantNameRankAgeViewFiller(nameImageFiller, textViewFiller, ageBirtdayTextFiller));
        }
        return nameRankAgeShortParticipantPageInfoConvertView;
    }

    /**
     * The rank-only team layout shows no age, so only the name/image and text fillers are passed.
     */
    private ConvertViewManager<ParticipantModel> getNameTeamNameRankParticipantPageConvertViewManager() {
        if (nameTeamNameRankParticipantPageConvertViewManager == null) {
            nameTeamNameRankParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNameRankViewFiller(nameImageFiller, textViewFiller));
        }
        return nameTeamNameRankParticipantPageConvertViewManager;
    }

    private ConvertViewManager<ParticipantModel> getNameTeamNameAgeParticipantPageConvertViewManager() {
        if (nameTeamNameAgeParticipantPageConvertViewManager == null) {
            nameTeamNameAgeParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNameAgeViewFiller(nameImageFiller, textViewFiller, ageBirtdayTextFiller));
        }
        return nameTeamNameAgeParticipantPageConvertViewManager;
    }

    private ConvertViewManager<ParticipantModel> getNameTeamNameAgeTeamLogoParticipantPageConvertViewManager() {
        if (nameTeamNameAgeTeamLogoParticipantPageConvertViewManager == null) {
            nameTeamNameAgeTeamLogoParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNameAgeTeamLogoViewFiller(nameImageFiller, textViewFiller, ageBirtdayTextFiller));
        }
        return nameTeamNameAgeTeamLogoParticipantPageConvertViewManager;
    }

    private ConvertViewManager<ParticipantModel> getNameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager() {
        if (nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager == null) {
            nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNamePlayerPositionAgeTeamLogoViewFiller(nameImageFiller, textViewFiller, ageBirtdayTextFiller));
        }
        return nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager;
    }

    /**
     * Each call creates a new holder factory and view factory. Only the caching in the getters
     * keeps one manager per type.
     */
    private ConvertViewManager<ParticipantModel> createCVM(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> viewHolderFiller) {
        return new ConvertViewManagerImpl<>(
                viewHolderFiller,
                new ClassViewHolderFactory<>(ParticipantPageInfoViewHolder.class),
                // the parent itself is used as the view, nothing is inflated
                new ViewFactory() {
                    @Override
                    public View makeView(Context context, ViewGroup parent) {
                        // No layout is inflated here, so the parent must already contain
                        // player_image, player_name, player_info1, player_info2 and team_image.
                        // Otherwise the holder's lookups return null fields.
                        return parent;
                    }
                }
        );
    }
}
