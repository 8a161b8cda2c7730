package eu.ralravik.sharedlib.data.table;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilderPool;
import eu.ralravik.sharedlib.data.table.model.NodeFactoryImpl;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.MapKeyValueRowModelFactory;
import eu.ralravik.sharedlib.data.table.view.RowModel;
import eu.ralravik.sharedlib.data.table.view.RowModelImpl;
import eu.ralravik.sharedlib.data.table.view.StatsListModel;
import eu.ralravik.sharedlib.data.table.view.StatsTableModelBuilder;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactoryImpl;
import eu.ralravik.sharedlib.data.table.view.menu.TabExtendedNodeDataCollector;
import eu.ralravik.sharedlib.data.table.view.menu.TabFactoryImpl;
import eu.ralravik.sharedlib.data.table.view.statistics.StatisticsNodeId;
import eu.ralravik.sharedlib.data.table.view.statistics.SummaryStatisticsNodeFilter;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.Logger;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A statistics node feed parsed into a tree and turned into the rows of each tab, as the
 * statistics tab does it.
 */
public class StatsParserTest {

    private final List<String> errors = new ArrayList<>();

    private Node parse(String... keyValues) {
        Parser<Node> parser = new StatsParser(new BuilderTree(new NodeBuilderPool(new NodeFactoryImpl()), new Logger() {
            @Override
            public void logError(String msg) {
                errors.add(msg);
            }
        }));
        parser.startFeed();
        for (int i = 0; i < keyValues.length; i += 2) {
            parser.parse(keyValues[i], keyValues[i + 1]);
        }
        parser.endFeed();
        return parser.getParsedModel();
    }

    private static String[] statRow(String name, String home, String away, boolean optional) {
        return new String[]{"TS", "RW", "OPT", optional ? "1" : "0",
                "TS", "CO", "ID", "NA", "PT", "VA", "PV", name, "TE", "CO",
                "TS", "CO", "ID", "H", "PT", "VA", "PV", home, "TE", "CO",
                "TS", "CO", "ID", "A", "PT", "VA", "PV", away, "TE", "CO",
                "TE", "RW"};
    }

    private static String[] concat(String[]... parts) {
        List<String> all = new ArrayList<>();
        for (String[] part : parts) {
            all.addAll(Arrays.asList(part));
        }
        return all.toArray(new String[0]);
    }

    private Node statisticsFeed() {
        return parse(concat(
                new String[]{"TS", "ME",
                        "TS", "TAB", "PT", "TI", "PV", "1", "PT", "VA", "PV", "Match", "TE", "TAB",
                        "TS", "TAB", "PT", "TI", "PV", "2", "PT", "VA", "PV", "1st Half", "TE", "TAB",
                        "TE", "ME",
                        "TS", "GR", "PT", "TI", "PV", "1", "TS", "TA",
                        "TS", "HD", "PT", "VA", "PV", "Attack", "TE", "HD"},
                statRow("Shots", "10", "4", false),
                statRow("Corners", "6", "2", true),
                // An unknown node is left out together with its subtree.
                new String[]{"TS", "XX", "TS", "RW", "TE", "RW", "TE", "XX",
                        "TE", "TA", "TE", "GR",
                        "TS", "GR", "PT", "TI", "PV", "2", "TS", "TA"},
                statRow("Shots", "5", "1", false),
                new String[]{"TE", "TA", "TE", "GR"}));
    }

    private StatsListModel<RowModel<StatisticsNodeId>> tableModel(Node root, TabExtendedNodeDataCollector tabs, boolean summary) {
        MapKeyValueRowModelFactory.ConcreteRowModelFactory<StatisticsNodeId> rowFactory = RowModelImpl::new;
        StatsTableModelBuilder<RowModel<StatisticsNodeId>> builder = new StatsTableModelBuilder<RowModel<StatisticsNodeId>>()
                .setRootNode(root)
                .setMenuFactory(new MenuFactoryImpl(new TabFactoryImpl(tabs)))
                .setModelFactory(NodeType.HEADER, new MapKeyValueRowModelFactory<>(
                        Arrays.asList(StatisticsNodeId.HEADER_NAME), rowFactory, NodeType.HEADER))
                .setModelFactory(NodeType.ROW, new MapKeyValueRowModelFactory<>(
                        Arrays.asList(StatisticsNodeId.STAT_NAME, StatisticsNodeId.STAT_HOME, StatisticsNodeId.STAT_AWAY), rowFactory, NodeType.ROW));
        if (summary) {
            builder.setFilterForNodeType(NodeType.ROW, new SummaryStatisticsNodeFilter());
        }
        return builder.build();
    }

    @Test
    public void statisticsFeedGivesRowsPerMenuTab() {
        TabExtendedNodeDataCollector tabs = new TabExtendedNodeDataCollector();
        StatsListModel<RowModel<StatisticsNodeId>> model = tableModel(statisticsFeed(), tabs, false);

        assertEquals(2, model.getMenu().getTabs().size());
        assertEquals("1st Half", tabs.getTabTitle(model.getMenu().getTabs().get(1)));

        List<RowModel<StatisticsNodeId>> match = model.getDataForTab(tabs.getTabByTitle("Match"));
        assertEquals(3, match.size());
        assertEquals(NodeType.HEADER, match.get(0).getNodeType());
        assertEquals("Attack", match.get(0).getValue(StatisticsNodeId.HEADER_NAME));
        RowModel<StatisticsNodeId> shots = match.get(1);
        assertEquals(Arrays.asList(StatisticsNodeId.STAT_NAME, StatisticsNodeId.STAT_HOME, StatisticsNodeId.STAT_AWAY), new ArrayList<>(shots.getKeys()));
        assertEquals("Shots", shots.getValue(StatisticsNodeId.STAT_NAME));
        assertEquals("10", shots.getValue(StatisticsNodeId.STAT_HOME));
        assertEquals("4", shots.getValue(StatisticsNodeId.STAT_AWAY));

        List<RowModel<StatisticsNodeId>> firstHalf = model.getDataForTab(tabs.getTabByTitle("1st Half"));
        assertEquals(1, firstHalf.size());
        assertEquals("5", firstHalf.get(0).getValue(StatisticsNodeId.STAT_HOME));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void summaryLeavesOutOptionalRows() {
        TabExtendedNodeDataCollector tabs = new TabExtendedNodeDataCollector();
        List<RowModel<StatisticsNodeId>> match = tableModel(statisticsFeed(), tabs, true).getDataForTab(tabs.getTabByTitle("Match"));

        assertEquals(2, match.size());
        assertEquals("Shots", match.get(1).getValue(StatisticsNodeId.STAT_NAME));
    }

    @Test
    public void optionalUnknownNodeIsTransparentAndMissingCellIsLeftOut() {
        Node root = parse("TS", "TA", "TS", "XX", "OPT", "1",
                "TS", "RW", "TS", "CO", "ID", "NA", "PT", "VA", "PV", "Fouls", "TE", "CO", "TE", "RW",
                "TE", "XX", "TE", "TA");
        List<RowModel<StatisticsNodeId>> rows = tableModel(root, new TabExtendedNodeDataCollector(), false).getDataForTab(null);

        assertEquals(1, rows.size());
        assertEquals("Fouls", rows.get(0).getValue(StatisticsNodeId.STAT_NAME));
        assertFalse(rows.get(0).getKeys().contains(StatisticsNodeId.STAT_HOME));
    }

    @Test
    public void brokenFeedGivesEmptyRootAndLogsError() {
        Node mismatched = parse("TS", "TA", "TS", "RW", "TE", "TA", "TE", "TA");
        assertEquals(NodeType.ROOT, mismatched.getType());
        assertEquals(0, mismatched.getChildrenCount());
        assertEquals("Unexpected end tag (TABLE)", errors.get(0));

        errors.clear();
        Node unclosed = parse("TS", "TA", "TS", "RW", "TE", "RW");
        assertEquals(0, unclosed.getChildrenCount());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("Unclosed tags"));
    }

    @Test
    public void feedAfterABrokenOneIsParsedByTheSameParser() {
        Parser<Node> parser = new StatsParser(new BuilderTree(new NodeBuilderPool(new NodeFactoryImpl()), errors::add));
        parser.startFeed();
        parser.parse("TS", "TA");
        parser.endFeed();
        parser.startFeed();
        parser.parse("TS", "TA");
        parser.parse("TE", "TA");
        parser.endFeed();

        assertEquals(1, parser.getParsedModel().getChildrenCount());
    }
}
