package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeImpl;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.header.HeaderView;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsBallView;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsCommentView;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsOverView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryCurrentView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsNodeFiller;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsSpecialType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryScoreView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallModel;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;
import eu.ralravik.sharedlib.utils.taggedText.TaggedText;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Node rows filled into their views through the data providers of the match history and live
 * comments tabs; the views write what they are given into one log.
 */
public class NodeFillersTest {

    private final List<String> log = new ArrayList<>();

    /**
     * Properties are ident/value pairs in order, so an odd-length array throws on the last ident.
     * Idents resolve through PropertyType.getByIdent. No node is named, so the name map stays
     * empty.
     */
    private static Node node(NodeType type, String[] properties, Node... children) {
        Map<PropertyType, String> props = new EnumMap<>(PropertyType.class);
        for (int i = 0; i < properties.length; i += 2) {
            props.put(PropertyType.getByIdent(properties[i]), properties[i + 1]);
        }
        return new NodeImpl(type, null, false, Arrays.asList(children), new HashMap<String, Node>(), props);
    }

    /**
     * The changed flag is written under CH as "1" or "0". A changed score is logged with a
     * trailing "!".
     */
    private static Node score(String participant, String value, boolean changed) {
        return node(NodeType.SCORE, new String[]{"PT", participant, "VA", value, "CH", changed ? "1" : "0"});
    }

    private static String[] none() {
        return new String[0];
    }

    /**
     * A setup's filler and view come from the same setup, so the unchecked cast pairs them as the
     * provider built them.
     */
    @SuppressWarnings("unchecked")
    private void fillRows(Node root, NodeDataProviderSetups setups) {
        // Rows are filled in provider order. Each row goes to every setup of its node type, so a
        // type shared by two setups is filled twice and a type with no setup leaves no log entry.
        for (NodeRowModel row : setups.rows(root)) {
            for (NodeRowSetup setup : setups.all()) {
                if (setup.getNodeType() == row.getNodeType()) {
                    ((NodeViewFiller<Object>) setup.getNodeViewFiller()).fill(row.getNode(), setup.getNodeViewImpl());
                }
            }
        }
    }

    /**
     * Both tests ignore the root passed in and ask their provider, which already holds it.
     */
    private interface NodeDataProviderSetups {
        List<NodeRowModel> rows(Node root);

        List<NodeRowSetup> all();
    }

    /**
     * One object plays all four view roles. Points collect between pointsBegin and pointsFinish
     * and are logged as a single entry, so adding points before pointsBegin would throw.
     */
    private class Views implements HeaderView, MatchHistoryScoreView, MatchHistoryPointsView, MatchHistoryCurrentView {
        private StringBuilder points;

        @Override public void fillHeaderName(String name) { log.add("header " + name); }
        @Override public void fillScore(ParticipantType participantType, String score, boolean highlighted) { log.add("score " + participantType + " " + score + (highlighted ? "!" : "")); }
        @Override public void fillService(ParticipantType participantType) { log.add("service " + participantType); }
        @Override public void fillServiceLost(ParticipantType participantType) { log.add("lost " + participantType); }
        @Override public void fillCurrentGameText() { log.add("current"); }
        @Override public void pointsBegin() { points = new StringBuilder(); }
        @Override public void pointsAddScore(String score, boolean highlight) { points.append(score).append(highlight ? "!" : ""); }
        @Override public void pointsAddText(String text) { points.append(text); }
        @Override public void pointsAddSpecialText(String text, int color) { points.append("[").append(text).append(" ").append(Integer.toHexString(color)).append("]"); }
        /**
         * Special types are logged by enum name, which tells them apart from plain special text.
         */
        @Override public void pointsAddSpecialTextFromSpecialType(MatchHistoryPointsSpecialType type, int color) { pointsAddSpecialText(type.name(), color); }
        @Override public void pointsFinish() { log.add("points " + points); }
    }

    @Test
    public void matchHistoryRowsFillScoresServiceAndPointsLine() {
        // In the expected log, a points row pairs scores as home:away joined by ", ". TEXT_SPEC
        // "BB" becomes the special type TENNIS_BB in gray, "180" stays text in blue, and "??"
        // leaves nothing. SPT and SLPT on the score row log service and lost after the scores.
        Node root = node(NodeType.ROOT, none(), node(NodeType.TABLE, none(),
                node(NodeType.HEADER, new String[]{"VA", "Set 1"}),
                node(NodeType.ROW_SCORE, new String[]{"SPT", "1", "SLPT", "2"},
                        score("1", "1", false), score("2", "0", true)),
                node(NodeType.ROW_POINTS, none(),
                        score("1", "15", false), score("2", "0", false), score("1", "30", false), score("2", "0", false),
                        node(NodeType.TEXT_SPEC, new String[]{"VA", "BB"})),
                node(NodeType.ROW_POINTS, none(),
                        score("1", "60", true), node(NodeType.TEXT_SPEC, new String[]{"VA", "180"}),
                        node(NodeType.TEXT_SPEC, new String[]{"VA", "??"})),
                node(NodeType.ROW_CURRENT, new String[]{"SPT", "2"})));
        Views views = new Views();
        final MatchHistoryDataProviderImpl<Views, Views, Views, Views> provider = new MatchHistoryDataProviderImpl<>(root, views, views, views, views);

        fillRows(root, new NodeDataProviderSetups() {
            @Override public List<NodeRowModel> rows(Node r) { return provider.getDataProvider().getDataForTab(null); }
            @Override public List<NodeRowSetup> all() {
                return Arrays.<NodeRowSetup>asList(provider.getRowSetupHeader(), provider.getRowSetupScore(), provider.getRowSetupPoints(), provider.getRowSetupCurrent());
            }
        });

        // Colors are logged in hex and compared against the filler's own constants, so changing a
        // constant does not break the test.
        String gray = Integer.toHexString(MatchHistoryPointsNodeFiller.COLOR_SPECIAL_GRAY);
        String blue = Integer.toHexString(MatchHistoryPointsNodeFiller.COLOR_SPECIAL_BLUE);
        assertEquals(Arrays.asList(
                "header Set 1",
                "score HOME 1", "score AWAY 0!", "service HOME", "lost AWAY",
                "points 15:0, 30:0 [TENNIS_BB " + gray + "]",
                "points 60! [180 " + blue + "]",
                "current", "service AWAY"), log);
    }

    /**
     * This returns itself as the TaggedTextView, so comment text and "shown" land in the same log.
     * A tagged run is logged as "tag:text" and an untagged run as the plain text.
     */
    private class BallViews implements LiveCommentsBallView, LiveCommentsCommentView, LiveCommentsOverView, TaggedTextView {
        @Override public void fillOverBall(String over) { log.add("ball " + over); }
        @Override public void fillBallView(int color, String ballText, int textSize) { log.add(Integer.toHexString(color) + " " + ballText + " " + textSize); }
        @Override public int getBallTextSizeNormal() { return 15; }
        @Override public int getBallTextSizeSmall() { return 12; }
        @Override public void fillOverText(String over) { log.add("over " + over); }
        @Override public TaggedTextView getTaggedTextViewForComment() { return this; }
        @Override public TaggedText getEmptyTaggedText() {
            return new TaggedText() {
                @Override
                public void appendText(String text, String tagName, String optionalTagValue) {
                    log.add(tagName == null ? text : tagName + ":" + text);
                }
            };
        }
        @Override public void fillWithTaggedText() { log.add("shown"); }
    }

    @Test
    public void liveCommentRowsFillBallsOversAndTaggedComments() {
        // In the expected log, "six" gets the SIX color at the normal size 15. "unknown" falls
        // back to OTHERS and logs at the small size 12. A ball without CO still logs "shown", and
        // "[b]Smith[/b]" splits into a tagged and an untagged run.
        Node root = node(NodeType.ROOT, none(), node(NodeType.TABLE, none(),
                node(NodeType.ROW_CRICKET_OVER, new String[]{"VA", "Over 13"}),
                node(NodeType.ROW_CRICKET_BALL, new String[]{"BN", "12.6", "BT", "six", "BV", "6", "CO", "[b]Smith[/b] goes big"}),
                node(NodeType.ROW_CRICKET_BALL, new String[]{"BN", "12.5", "BT", "unknown", "BV", "10"}),
                node(NodeType.ROW_COMMENT, new String[]{"CO", "Drinks"})));
        BallViews views = new BallViews();
        final LiveCommentsDataProviderImpl<BallViews, BallViews, BallViews> provider = new LiveCommentsDataProviderImpl<>(root, views, views, views);

        fillRows(root, new NodeDataProviderSetups() {
            @Override public List<NodeRowModel> rows(Node r) { return provider.getDataProvider().getDataForTab(null); }
            @Override public List<NodeRowSetup> all() {
                return Arrays.<NodeRowSetup>asList(provider.getRowSetupComment(), provider.getRowSetupBall(), provider.getRowSetupOver());
            }
        });

        assertEquals(Arrays.asList(
                "over Over 13",
                "ball 12.6", Integer.toHexString(BallModel.Type.SIX.colorBg) + " 6 15", "b:Smith", " goes big", "shown",
                "ball 12.5", Integer.toHexString(BallModel.Type.OTHERS.colorBg) + " 10 12", "shown",
                "Drinks", "shown"), log);
    }
}
