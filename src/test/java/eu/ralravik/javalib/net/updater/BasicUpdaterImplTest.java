package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class BasicUpdaterImplTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Records each lifecycle call of the implementation in the shared list.
     */
    private class RecordingImplementation extends DummyUpdaterImplementation<String> {
        String data;

        @Override
        public void startImpl() {
            calls.add("start");
        }

        @Override
        public void pauseImpl() {
            calls.add("pause");
        }

        @Override
        public void resumeImpl() {
            calls.add("resume");
        }

        @Override
        public void resumeInNetworkError() {
            calls.add("resumeInNetworkError");
        }

        @Override
        public void stopImpl() {
            calls.add("stop");
        }

        @Override
        public void refreshImpl() {
            calls.add("refresh");
        }

        @Override
        public String getData() {
            return data;
        }
    }

    /**
     * Records only loads and network errors.
     */
    private class RecordingCallbacks implements Callbacks<String> {
        @Override
        public void onLoadFinished(String data) {
            calls.add("loaded " + data);
        }

        @Override
        public void onRestart() {
        }

        @Override
        public void onNetworkError(boolean inForeground) {
            calls.add("error " + inForeground);
        }

        @Override
        public void onRefresh() {
        }
    }

    private final RecordingImplementation implementation = new RecordingImplementation();
    /**
     * JUnit makes a new test instance per method, so each test starts with a new updater and an
     * empty log.
     */
    private final BasicUpdater<String> updater = BasicUpdaterFactory.make(implementation);
    /**
     * The same request marks the network error and its recovery.
     */
    private final Request feed = new Request.Builder("http://data.test/x/feed/f_1_0").setIdent("FEED_FULL").build();

    @Test
    public void lifecycleDrivesTheImplementationAndCallbacks() {
        updater.addCallbacks(new RecordingCallbacks());
        assertTrue(updater.moveToStarted());
        // Moving to a state already reached returns false.
        assertFalse(updater.moveToStarted());
        implementation.data = "d1";
        updater.runOnFinishedCallbacks("d1");
        assertTrue(updater.isUpToDate());

        updater.refresh();
        assertTrue(updater.moveToPaused());
        // Refresh while paused gives no call; only the refresh made while started is logged.
        updater.refresh();
        assertTrue(updater.moveToResumed());
        // a late listener gets the loaded data at once
        updater.addCallbacks(new RecordingCallbacks());
        assertTrue(updater.moveToStopped());
        // Once stopped, finished data is refused.
        assertFalse(updater.runOnFinishedCallbacks("d2"));

        // The second "loaded d1" is the late listener getting the data at once.
        assertEquals(Arrays.asList("start", "loaded d1", "refresh", "pause", "resume", "loaded d1", "stop"), calls);
        try {
            updater.start();
            fail("a stopped updater cannot start again");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void networkErrorPausesUntilTheFailedFeedLoads() {
        updater.addCallbacks(new RecordingCallbacks());
        updater.start();

        // The error pauses the implementation before the callback is told.
        updater.notifyNetworkError(feed, true);
        assertTrue(updater.isInNetworkError());
        // data is held back while in error
        assertFalse(updater.runOnFinishedCallbacks("d1"));
        updater.pause();
        // Resuming while in error calls resumeInNetworkError and reports the error again.
        updater.resume();
        // The failed feed loading again ends the error and resumes the implementation.
        updater.notifyNetworkOk(feed);

        assertFalse(updater.isInNetworkError());
        assertEquals(Arrays.asList("start", "pause", "error true", "pause", "resumeInNetworkError", "error true", "resume"), calls);
    }

    @Test
    public void childrenFollowTheParentAndShareItsNetworkError() {
        RecordingImplementation childImplementation = new RecordingImplementation();
        BasicUpdater<String> child = BasicUpdaterFactory.make(childImplementation);
        updater.addChild(child);

        updater.start();
        assertTrue(child.isStarted());
        updater.pause();
        assertTrue(child.isPaused());
        updater.resume();

        // An error in the child puts the parent in error too, and the child's recovery clears it.
        child.notifyNetworkError(feed, false);
        assertTrue(updater.isInNetworkError());
        child.notifyNetworkOk(feed);
        assertFalse(updater.isInNetworkError());

        updater.stop();
        assertTrue(child.isStopped());
        // parent start, child start, both paused, both resumed, error pauses child and parent, recovery resumes both, both stop
        assertEquals(Arrays.asList("start", "start", "pause", "pause", "resume", "resume", "pause", "pause", "resume", "resume", "stop", "stop"), calls);
    }

    /**
     * A state change from another thread throws and leaves the updater new.
     */
    @Test
    public void onlyTheCreatingThreadMayChangeTheState() throws InterruptedException {
        final List<Throwable> thrown = new ArrayList<>();
        Thread other = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    updater.stop();
                } catch (IllegalStateException e) {
                    thrown.add(e);
                }
            }
        });
        other.start();
        other.join();

        assertEquals(1, thrown.size());
        assertTrue(updater.isNew());
    }
}
