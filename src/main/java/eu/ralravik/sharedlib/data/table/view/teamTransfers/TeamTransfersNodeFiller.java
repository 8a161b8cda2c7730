/*
 * Fills a transfer row view from a node tree during traversal. fillBeforeChildren acts on the node
 * type. A ROW_TEAM_TRANSFER node sets the direction icon, the transfer type text and the date. A
 * NODE_COL_TEAM node fills the home or away logo-name holder, and a NODE_COL_PLAYER node fills the
 * player holder. Logo-name models come from the factory and are drawn by the shared filler.
 * Nothing happens after children.
 */
package eu.ralravik.sharedlib.data.table.view.teamTransfers;

import eu.ralravik.sharedlib.ViewFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.model.PropertyValue;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder;
import eu.ralravik.sharedlib.filler.logoName.LogoNameModel;
import eu.ralravik.sharedlib.filler.logoName.LogoNameModelFactory;
import eu.ralravik.sharedlib.utils.NumberUtils;
import eu.ralravik.sharedlib.utils.time.TimeFactory;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactory;

public class TeamTransfersNodeFiller implements NodeFiller<TeamTransfersTransferView> {

    private final ViewFiller<LogoNameModel, LogoNameHolder> logoNameFiller;
    private final LogoNameModelFactory logoNameModelFactory;
    private final TimeFactory timeFactory;
    private final TimeFormatterFactory timeFormatterFactory;

    /**
     * Compared with equals against the TRANSFER_DIRECTION property, so the match is
     * case-sensitive.
     */
    private static final String IN = "in";
    private static final String OUT = "out";

    public TeamTransfersNodeFiller(ViewFiller<LogoNameModel, LogoNameHolder> logoNameFiller,
                                   LogoNameModelFactory logoNameModelFactory,
                                   TimeFactory timeFactory, TimeFormatterFactory timeFormatterFactory) {
        this.logoNameFiller = logoNameFiller;
        this.logoNameModelFactory = logoNameModelFactory;
        this.timeFactory = timeFactory;
        this.timeFormatterFactory = timeFormatterFactory;
    }

    @Override
    public boolean fillBeforeChildren(Node node, TeamTransfersTransferView view) {
        switch (node.getType()) {
            case ROW_TEAM_TRANSFER:

                // icon ids for the incoming / outgoing transfer symbol, -1 when the direction is unknown
                int imageResId = -1;
                // A missing property, or a value other than "in" or
                // "out", leaves -1.
                if (IN.equals(node.getProperty(PropertyType.TRANSFER_DIRECTION))) {
                    imageResId = 103;
                } else if (OUT.equals(node.getProperty(PropertyType.TRANSFER_DIRECTION))) {
                    imageResId = 102;
                }
                view.getImageViewTransferDirection().setImageIcon(imageResId);
                
                // String concatenation turns a missing TRANSFER_TYPE into the text "(null)". A
                // type of "loan", for example, shows as "(loan)".
                view.getTextViewTransferType().setText("(" + node.getProperty(PropertyType.TRANSFER_TYPE) + ")");
                // DATE holds seconds. It is widened to long before multiplying by 1000 because an
                // int would overflow: 1600000000 * 1000 is beyond the int range, but as a long it
                // gives 1600000000000 ms. The date-or-year formatter is given the current local
                // time to compare against.
                view.getTextViewTransferDate().setText(
                        timeFormatterFactory.dateOrYear().format(
                                (long) NumberUtils.parseIntSafe(node.getProperty(PropertyType.DATE)) * 1000L,
                                timeFactory.currentTimeLocal())
                        );
                
                // Only the transfer row case returns true. The team and player cases, and every
                // other node type, end at the final return false.
                return true;

            case NODE_COL_TEAM:

                // Team columns carry a TEAM_TYPE that decides which side of the row they fill.
                ParticipantType participantType = PropertyValue.getParticipantType(node.getProperty(PropertyType.TEAM_TYPE));
                String value = node.getProperty(PropertyType.VALUE);
                String image = node.getProperty(PropertyType.PARTICIPANT_IMAGE);

                LogoNameModel logoName = logoNameModelFactory.createLogoNameModel(image, value);
                LogoNameHolder logoNameHolder;
                // Any participant type other than HOME, including a result for an unknown
                // TEAM_TYPE, goes to the away holder.
                if (participantType == ParticipantType.HOME) {
                    logoNameHolder = view.getLogoNameHolderTeamHome();
                } else {
                    logoNameHolder = view.getLogoNameHolderTeamAway();
                }

                logoNameFiller.fill(logoName, logoNameHolder);

                break;

            // This is the last case, so it ends at the closing brace without a break. Node types
            // with no case leave the view untouched.
            case NODE_COL_PLAYER:

                LogoNameModel playerWithImage = logoNameModelFactory.createLogoNameModel(
                        node.getProperty(PropertyType.PARTICIPANT_IMAGE), node.getProperty(PropertyType.VALUE));

                logoNameFiller.fill(playerWithImage, view.getLogoNameHolderPlayer());
        }
        return false;
    }

    /**
     * No work is done after children for any node type.
     */
    @Override
    public void fillAfterChildren(Node node, TeamTransfersTransferView view) {

    }


}
