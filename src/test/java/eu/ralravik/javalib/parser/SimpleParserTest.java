package eu.ralravik.javalib.parser;

import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.feed.ReplacingFeedPartPreParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SimpleParserTest {

    /**
     * Writes every call as text; switchContext hands out "ctx2" for the cell ST÷switch.
     */
    private static class RecordingParsable implements SimpleParsable {
        final List<String> calls = new ArrayList<>();

        @Override
        public void startFeed(Object context) {
            calls.add("startFeed " + context);
        }

        @Override
        public void endFeed(Object context) {
            calls.add("endFeed " + context);
        }

        @Override
        public void startRow(Object context) {
            calls.add("startRow");
        }

        @Override
        public void endRow(Object context) {
            calls.add("endRow");
        }

        @Override
        public void simpleParse(String ident, String value, Object context) {
            calls.add(ident + "=" + value + "@" + context);
        }

        @Override
        public Object switchContext(String ident, String value, Object context) {
            return "ST".equals(ident) && "switch".equals(value) ? "ctx2" : null;
        }
    }

    private final ReplacingFeedPartPreParser nameDataPreParser = new ReplacingFeedPartPreParser("LV",
            new ReplacingFeedPartPreParser.InvalidKeyValueListener() {
                @Override
                public void notifyKeyWithInvalidValue(String key) {
                }
            },
            new ReplacingFeedPartPreParser.KeyWithReplaceableValueRecognizer() {
                @Override
                public boolean isKeyWithReplaceableValue(String key, Object context) {
                    return "AE".equals(key);
                }
            });

    @Test
    public void rowsCellsAndValuesReachTheParsable() {
        RecordingParsable parsable = new RecordingParsable();

        SimpleParser.parse(parsable, "\uFEFFSA÷1¬ZA÷X: League¬~AA÷ev1¬AB÷¬~A1÷¬~", "ctx");

        assertEquals(Arrays.asList("startFeed ctx",
                "startRow", "SA=1@ctx", "ZA=X: League@ctx", "endRow",
                "startRow", "AA=ev1@ctx", "AB=@ctx", "endRow",
                "startRow", "A1=@ctx", "endRow",
                "endFeed ctx"), parsable.calls);
    }

    @Test
    public void nameDataIsReplacedAndExpandsIntoSubFeeds() {
        RecordingParsable parsable = new RecordingParsable();

        // LV cells are taken by the pre-parser, so their row has no endRow; {2} is unknown.
        SimpleParser.parse(parsable, "LV÷{1}_Home¬LV÷{3}_X⌄1⎍Y⌄2⎾Z⌄3¬~AE÷{1}¬AF÷{1}¬~AE÷{2}¬~AA÷e¬{3}¬~", "c",
                new Runnable() {
                    @Override
                    public void run() {
                    }
                }, nameDataPreParser);

        assertEquals(Arrays.asList("startFeed c",
                "startRow",
                "startRow", "AE=Home@c", "AF={1}@c", "endRow",
                "startRow",
                "startRow", "AA=e@c", "X=1@c", "Y=2@c", "endRow", "startRow", "Z=3@c", "endRow",
                "endFeed c"), parsable.calls);
    }

    @Test
    public void switchedContextParsesTheRestOfTheFeedAgain() {
        RecordingParsable parsable = new RecordingParsable();

        SimpleParser.parse(parsable, "AA÷1¬~ST÷switch¬AB÷2¬~AC÷3¬~", "c1");

        assertEquals(Arrays.asList("startFeed c1",
                "startRow", "AA=1@c1", "endRow",
                "startRow", "ST=switch@c1", "endRow",
                "endFeed c1",
                "startFeed ctx2", "startRow", "AC=3@ctx2", "endRow", "endFeed ctx2"), parsable.calls);
    }

    @Test(timeout = 10000)
    public void aChunkedFeedEndsAfterALastRowWithoutDelimiter() {
        RecordingParsable parsable = new RecordingParsable();

        SimpleParser.parse(parsable, Arrays.asList("AA÷1¬~AB", "÷2¬"), "c", new Runnable() {
            @Override
            public void run() {
            }
        }, SimpleParser.FEED_PART_PRE_PARSER);

        assertEquals(Arrays.asList("startFeed c",
                "startRow", "AA=1@c", "endRow",
                "startRow", "AB=2@c", "endRow",
                "endFeed c"), parsable.calls);
    }
}
