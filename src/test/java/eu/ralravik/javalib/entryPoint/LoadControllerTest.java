package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.CountDownTimer;
import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.HandlerWrapper;
import eu.ralravik.javalib.dependency.LoggerHandler;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoadControllerTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Runs posted tasks at once, as the app does on the main thread.
     */
    private final HandlerWrapper inline = new HandlerWrapper() {
        @Override
        public void post(Runnable r) {
            r.run();
        }

        @Override
        public void postDelayed(Runnable r, int delay) {
        }

        @Override
        public Thread getThread() {
            return Thread.currentThread();
        }
    };

    private final LoadController controller = new EntryPointManagerImpl(new ExecutorHandler() {
        @Override
        public HandlerWrapper mainThreadHandler() {
            return inline;
        }

        @Override
        public HandlerWrapper currentThreadHandler() {
            return inline;
        }

        @Override
        public boolean blockCurrentThread() {
            return false;
        }
    }, new LoggerHandler() {
        @Override
        public void log(String message) {
        }

        @Override
        public void logCrashlytics(String message) {
        }
    }).getLoadController();

    private final Listener waiter = new Listener() {
        @Override
        public void onReady() {
            events.add("ready");
        }

        @Override
        public void onError(boolean wasInForeground) {
            events.add("error " + wasInForeground);
        }
    };

    private class TestFeature implements Feature {
        final String name;
        final int priority;
        Listener listener;

        TestFeature(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public void load(Listener listener) {
            this.listener = listener;
            events.add("load " + name);
        }

        @Override
        public void onStop() {
            events.add("stop " + name);
        }

        @Override
        public int getPriority() {
            return priority;
        }
    }

    @Test
    public void featuresLoadByPriorityAndTheWaiterHearsWhenAllAreReady() {
        TestFeature config = new TestFeature("config", Feature.PRIORITY_HIGH);
        TestFeature remoteConfig = new TestFeature("remoteConfig", Feature.PRIORITY_HIGH);
        TestFeature sports = new TestFeature("sports", Feature.PRIORITY_MEDIUM);

        controller.waitFor(waiter, sports, config, remoteConfig);
        assertTrue(controller.isWaiting());
        config.listener.onReady();
        remoteConfig.listener.onReady();
        sports.listener.onReady();

        assertEquals(Arrays.asList("load config", "load remoteConfig", "load sports", "ready"), events);
        assertFalse(controller.isWaiting());
    }

    @Test
    public void aFailedFeatureFailsTheWaitAndStopSilencesTheRest() {
        TestFeature config = new TestFeature("config", Feature.PRIORITY_HIGH);
        TestFeature remoteConfig = new TestFeature("remoteConfig", Feature.PRIORITY_HIGH);
        controller.waitFor(waiter, config, remoteConfig);
        // a second wait while one runs is ignored
        controller.waitFor(waiter, new TestFeature("other", Feature.PRIORITY_LOW));

        config.listener.onError(true);
        controller.stop();
        remoteConfig.listener.onReady();

        assertEquals(Arrays.asList("load config", "load remoteConfig", "error true", "stop config", "stop remoteConfig"), events);
        assertTrue(controller.isStopped());
    }

    @Test
    public void aSlowFeatureCountsAsReadyWhenItsTimeRunsOut() {
        final CountDownTimer.OnFinishListener[] timer = new CountDownTimer.OnFinishListener[1];
        CountDownTimer countDownTimer = new CountDownTimer() {
            @Override
            public void start(OnFinishListener onFinishListener, int ttl) {
                timer[0] = onFinishListener;
            }

            @Override
            public void cancel() {
                timer[0] = null;
            }
        };
        TestFeature slow = new TestFeature("slow", Feature.PRIORITY_HIGH);

        controller.waitFor(waiter, new CountDownFeature(slow, 3000, countDownTimer, new CountDownFeatureListenerFactoryImpl()));
        timer[0].onFinish();
        // the late answer of the feature is not passed on again
        slow.listener.onReady();

        assertEquals(Arrays.asList("load slow", "ready"), events);
    }

    @Test
    public void anErrorAfterTheWaitEndedIsIgnored() {
        TestFeature config = new TestFeature("config", Feature.PRIORITY_HIGH);
        controller.waitFor(waiter, config);
        config.listener.onReady();
        config.listener.onError(false);

        assertEquals(Arrays.asList("load config", "ready"), events);
    }
}
