/*
 * Draws a lineup pitch into a LineupFieldHolder. fillHolder sets the field image and background,
 * clears both team wrappers and measures them, then lays out the home and away formation lines as
 * player views. The same PlayerGridBuilder serves both teams: it is given player size, measured
 * field size and line count, and the PlayerGrid it builds hands out one y per line and one x per
 * player. The formation identity is stored as the image's tag, so a repeat call with an equal
 * identity skips all of this work. playerWidth and playerHeight are instance state written in
 * fillHolder and read by addFormationLines and addPlayerView.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.FormationIndent;
import eu.ralravik.javalib.data.event.lineup.FormationLine;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.view.event.detail.lineup.field.PlayerGrid;
import eu.ralravik.javalib.view.event.detail.lineup.field.PlayerGridBuilder;
import eu.ralravik.javalib.view.event.detail.lineup.field.PlayerOutOfFieldException;

import java.util.List;

public class LineupFieldFiller implements ViewHolderFiller<LineupFieldHolder, LineupFieldModel> {

    /**
     * Builds each player's view from a Player; only addPlayerView uses it.
     */
    private final ConvertViewManager<Player> playerConvertViewManager;
    /**
     * Shared by both teams; fillHolder flips its reverse-player-order flag before each team's
     * lines are built.
     */
    private final PlayerGridBuilder playerGridBuilder;

    /**
     * Pixel sizes read from dimension resources on each fill; zero until the first fill runs.
     */
    private int playerWidth;
    private int playerHeight;

    public LineupFieldFiller(ConvertViewManager<Player> playerConvertViewManager, PlayerGridBuilder playerGridBuilder) {
        this.playerConvertViewManager = playerConvertViewManager;
        this.playerGridBuilder = playerGridBuilder;
    }

    @Override
    public void fillHolder(Context context, LineupFieldHolder holder, LineupFieldModel model) {
        // Everything below runs only when the holder shows no identity or a different identity
        // from the model's.
        if (needFill(holder, model)) {
            // The tag stored here is what needFill compares against on the next call with this
            // holder.
            holder.fieldImage.setTag(model.getFormationIdent());
            holder.fieldImage.setImageResource(model.getFieldImage());
            holder.lineupFieldContainer.setBackgroundColor(ContextCompat.getColor(context, model.getFieldBackground()));
            // Clearing both wrappers keeps a refill from stacking new player views on top of the
            // previous formation's views.
            holder.fieldWrapperHome.removeAllViews();
            holder.fieldWrapperAway.removeAllViews();

            playerWidth = context.getResources().getDimensionPixelOffset(R.dimen.lineup_player_view_width);
            playerHeight = context.getResources().getDimensionPixelOffset(R.dimen.lineup_player_view_height);

            // Measuring here gives addFormationLines a field width and height even before the
            // wrappers have gone through layout.
            measure(holder.fieldWrapperHome);
            measure(holder.fieldWrapperAway);

            // Home players are placed in grid order and away players in reversed order, so the
            // flag must be set right before each team's build.
            playerGridBuilder.setReversePlayerOrder(false);
            addFormationLines(context, model.getFormation().getLines(Team.HOME), holder.fieldWrapperHome, playerGridBuilder);
            playerGridBuilder.setReversePlayerOrder(true);
            addFormationLines(context, model.getFormation().getLines(Team.AWAY), holder.fieldWrapperAway, playerGridBuilder);

        }

    }

    /**
     * Returns true when no tag is stored yet, as on a first fill, or when the stored identity is
     * not equal to the model's. For example, a holder tagged with identity A gets true for a model
     * carrying B and false for one carrying A.
     */
    private boolean needFill(LineupFieldHolder holder, LineupFieldModel model) {
        return holder.fieldImage.getTag() != null
                ? !((FormationIndent) holder.fieldImage.getTag()).equals(model.getFormationIdent())
                : true;
    }

    /**
     * Builds one PlayerGrid for these lines, then for each line asks it for a y once and an x per
     * player, adding one view at each position.
     */
    private void addFormationLines(Context context, List<FormationLine> lines, ViewGroup fieldWrapper, PlayerGridBuilder builder) {

        final int fieldHeight = fieldWrapper.getMeasuredHeight();
        final int fieldWidth = fieldWrapper.getMeasuredWidth();
        final int linesCount = lines.size();

        PlayerGrid playerGrid = builder.setPlayerWidth(playerWidth)
                .setPlayerHeight(playerHeight)
                .setFieldWidth(fieldWidth)
                .setFieldHeight(fieldHeight)
                .setLinesCount(linesCount)
                .build();

        // A failure in one line is logged and the loop moves on, so one bad line does not blank
        // the rest of the team.
        for (int i = 0; i < linesCount; i++) {

            final List<Player> playersInLine = lines.get(i).getPlayers();
            final int playersCount = playersInLine.size();

            int yPosition = 0;

            try {

                // Called once per line with that line's player count, before any getNextX call for
                // it.
                yPosition = playerGrid.getNextY(playersCount);

                int xPosition = 0;

                for (int j = 0; j < playersCount; j++) {

                    try {

                        xPosition = playerGrid.getNextX();
                        addPlayerView(context, fieldWrapper, playersInLine.get(j), xPosition, yPosition);

                    } catch (PlayerOutOfFieldException e) {

                        // Copied into a final local because the anonymous LogCallback can only
                        // capture effectively final variables; fieldWidth is already final.
                        final int finalXPosition = xPosition;

                        Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                            @Override
                            public void onEnabled(LogManager logManager) {
                                logManager.log("Invalid xPosition: " + finalXPosition + " for field width: " + fieldWidth);
                            }
                        });

                        ThrowableExtension.printStackTrace(e);
                        // Drops this line's remaining players; the outer loop still goes on to the
                        // next line.
                        break;
                    }

                }
            } catch (PlayerOutOfFieldException e) {
                // When no y can be given for the line, none of its players are added; the line is
                // logged and skipped.
                final int finalYPosition = yPosition;

                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.log("Invalid yPosition: " + finalYPosition + " for field height: " + fieldHeight);
                    }
                });

                ThrowableExtension.printStackTrace(e);
            }

        }
    }

    /**
     * Gives the view a fixed playerWidth by playerHeight size and offsets it by translation, so x
     * and y are relative to where the wrapper lays the child out.
     */
    private void addPlayerView(Context context, ViewGroup player, Player playerModel, int x, int y) {

        View view = playerConvertViewManager.getView(context, player, null, playerModel);

        player.addView(view, playerWidth, playerHeight);

        view.setTranslationX(x);
        view.setTranslationY(y);
    }

    /**
     * Forces an EXACTLY measure from the layout params' width and height, so those params must
     * hold pixel sizes for the measured size to match the field.
     */
    private void measure(ViewGroup view) {

        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        view.measure(
                View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY)
        );
    }

}
