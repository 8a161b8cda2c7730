/*
 * Creates and caches the view managers used on an event's lineup screen: the formation field,
 * players on the field, player rows, team-member rows and section headers. Field, player-row and
 * team-member-row managers are cached per LineupResourceSet in separate maps, while the
 * section-header manager is a single lazy instance. Each field manager holds its own player
 * manager inside LineupFieldFiller. Player views and row fillers each get an incidents filler
 * built from the same resource set. The Sport given at construction is passed to every page
 * navigator created here.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.IncidentsFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.ViewMeasureImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.PlayersRowHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.PlayersRowViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.team.ParticipantPageNavigatorImpl;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.IconSpanFactoryWithTranslateX;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.view.event.detail.lineup.field.PlayerGridBuilderImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineupConvertViewProvider {

    /**
     * Keyed by LineupResourceSet, so reuse depends on its equals and hashCode; each value is
     * either a working field manager or a warning placeholder.
     */
    private final Map<LineupResourceSet, ConvertViewManager<FormationFieldModel>> convertViewManagerByType = new HashMap<>();
    /**
     * Player rows and team-member rows have separate maps because their fillers differ in the page
     * navigator they open, although both use the same row layout.
     */
    private final Map<LineupResourceSet, ConvertViewManager<PlayersRowModel<Player>>> playersRowConvertViewManagerByType = new HashMap<>();
    private final Map<LineupResourceSet, ConvertViewManager<PlayersRowModel<Player>>> teamMembersRowConvertViewManagerByType = new HashMap<>();
    /**
     * One instance serves every resource set, since section headers take no per-set resources.
     */
    private ConvertViewManagerImpl<SectionHeaderViewHolder, SectionHeaderModel> sectionHeaderConvertViewManager;
    /**
     * Passed to every player and participant page navigator this class creates.
     */
    private final Sport sport;

    public LineupConvertViewProvider(Sport sport) {
        this.sport = sport;
    }

    /**
     * Builds the manager on the first request for a resource set and returns the cached one
     * afterwards; a set without a field layout gets a placeholder, which is cached as well.
     */
    public ConvertViewManager<FormationFieldModel> getFieldFor(final LineupResourceSet lineupResourceSet) {
        if (!convertViewManagerByType.containsKey(lineupResourceSet)) {
            // 0 is never a valid Android resource id, so a zero field layout leaves nothing to
            // inflate.
            if (lineupResourceSet.getFieldLayout() == 0) {
                // No field layout: log a warning and render an empty view
                convertViewManagerByType.put(lineupResourceSet, new ConvertViewManager<FormationFieldModel>() {
                    @Override
                    public View getView(Context context, ViewGroup parent, View convertView, FormationFieldModel modelObject) {
                        // The warning is logged on every getView call, not just once, because the
                        // placeholder stays cached for this set.
                        Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                            @Override
                            public void onEnabled(LogManager logManager) {
                                logManager.log("Using formation field ConvertViewManager with invalid layout LineupResourceSet!");
                            }
                        });
                        // A blank View gives the caller something to place, even though there is
                        // no field layout to inflate.
                        return new View(context);
                    }


                });
            } else {

                // The player manager is created here once per cached field manager, and
                // LineupFieldFiller uses it together with a PlayerGridBuilderImpl.
                final LineupFieldFiller filler = new LineupFieldFiller(makePlayerConvertViewManager(lineupResourceSet), new PlayerGridBuilderImpl());
                ClassViewHolderFactory factory = new ClassViewHolderFactory<LineupFieldHolder>(LineupFieldHolder.class);
                InflaterViewFactory viewFactory = new InflaterViewFactory(lineupResourceSet.getFieldLayout());

                ConvertViewManagerImpl convertViewManagerImpl = new ConvertViewManagerImpl<>(filler, factory, viewFactory);

                // LineupFieldModelTransformer takes the set's field image and background and
                // converts the FormationFieldModel before the holder is filled.
                convertViewManagerByType.put(lineupResourceSet, new ModelTransformConvertViewManager<>(
                        new LineupFieldModelTransformer(lineupResourceSet.getFieldImage(), lineupResourceSet.getFieldBackground()),
                        convertViewManagerImpl));

            }
        }
        return convertViewManagerByType.get(lineupResourceSet);
    }

    /**
     * Not cached on its own; it is reused only through the field manager that holds it.
     */
    private ConvertViewManager<Player> makePlayerConvertViewManager(final LineupResourceSet lineupResourceSet) {
        // Each player view gets the set's jersey resolver, a new incidents filler for that set,
        // and navigation to the player page for this sport.
        final PlayerFiller filler = new PlayerFiller(
                lineupResourceSet.getPlayerJerseyResolver(),
                makeIncidentsViewFiller(lineupResourceSet),
                new PlayerPageNavigatorImpl(sport));
        ClassViewHolderFactory factory = new ClassViewHolderFactory<PlayerHolder>(PlayerHolder.class);

        // All players share the player_view_layout layout, whichever resource set is used.
        InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.player_view_layout);

        return new ConvertViewManagerImpl<>(filler, factory, viewFactory);
    }

    /**
     * Returns a new IncidentsFiller on every call. The set supplies the icon resolver and the
     * group incidents count limit, while the text-with-icon helper and the span factory are fresh
     * instances.
     */
    public ViewHolderFiller<TextView, List<Incident>> makeIncidentsViewFiller(final LineupResourceSet lineupResourceSet) {
        return new IncidentsFiller(
                lineupResourceSet.getIncidentIconResolver(),
                new TextViewWithIconImpl(),
                new IconSpanFactoryWithTranslateX(), lineupResourceSet.getGroupIncidentsCountLimit());
    }

    /**
     * Built lazily once and shared by all callers, whatever resource set they work with.
     */
    public ConvertViewManager<SectionHeaderModel> getLineupSectionHeaderConvertViewManager() {
        if (sectionHeaderConvertViewManager == null) {
            final SectionHeaderFiller filler = new SectionHeaderFiller();
            ClassViewHolderFactory factory = new ClassViewHolderFactory<SectionHeaderViewHolder>(SectionHeaderViewHolder.class);
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_lineup_header_container);
            sectionHeaderConvertViewManager = new ConvertViewManagerImpl<>(filler, factory, viewFactory);
        }

        return sectionHeaderConvertViewManager;
    }

    /**
     * Cached per resource set; these rows open the player page through PlayerPageNavigatorImpl.
     */
    public ConvertViewManager<PlayersRowModel<Player>> getPlayersRowFor(final LineupResourceSet lineupResourceSet) {
        if (!playersRowConvertViewManagerByType.containsKey(lineupResourceSet)) {
            playersRowConvertViewManagerByType.put(lineupResourceSet, makePlayersRowConvertViewManager(
                    getPlayersRowFillerFor(lineupResourceSet)
            ));
        }
        return playersRowConvertViewManagerByType.get(lineupResourceSet);
    }

    /**
     * Uses the same row layout and holder as getPlayersRowFor but opens the participant page
     * instead, so the two caches never share a manager.
     */
    public ConvertViewManager<PlayersRowModel<Player>> getTeamMembersRowFor(final LineupResourceSet lineupResourceSet) {
        if (!teamMembersRowConvertViewManagerByType.containsKey(lineupResourceSet)) {
            teamMembersRowConvertViewManagerByType.put(lineupResourceSet, makePlayersRowConvertViewManager(
                    getTeamMemberRowFillerFor(lineupResourceSet)
            ));
        }
        return teamMembersRowConvertViewManagerByType.get(lineupResourceSet);
    }

    /**
     * Shared assembly for both kinds of row; only the filler passed in differs.
     */
    private ConvertViewManager<PlayersRowModel<Player>> makePlayersRowConvertViewManager(ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> playersRowHolderFiller) {
        final ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> filler = playersRowHolderFiller;
        final ClassViewHolderFactory factory = new ClassViewHolderFactory<PlayersRowViewHolder>(PlayersRowViewHolder.class);
        final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_lineup_player_row);
        return new ConvertViewManagerImpl<>(filler, factory, viewFactory);
    }

    /**
     * The incidents filler is built fresh for the set, and ViewMeasureImpl is handed to the row
     * filler along with it.
     */
    private ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> getPlayersRowFillerFor(LineupResourceSet lineupResourceSet) {
        return new PlayersRowHolderFiller(
                makeIncidentsViewFiller(lineupResourceSet),
                new ViewMeasureImpl(),
                new PlayerPageNavigatorImpl(sport));
    }

    /**
     * Identical to getPlayersRowFillerFor except that it uses ParticipantPageNavigatorImpl.
     */
    private ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> getTeamMemberRowFillerFor(LineupResourceSet lineupResourceSet) {
        return new PlayersRowHolderFiller(
                makeIncidentsViewFiller(lineupResourceSet),
                new ViewMeasureImpl(),
                new ParticipantPageNavigatorImpl(sport));
    }
}
