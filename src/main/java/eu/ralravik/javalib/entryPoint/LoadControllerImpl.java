/*
 * Loads features in priority groups and tells one callback when all are ready. waitFor groups the
 * features by getPriority, lowest number first; load posts one group to the main thread, giving
 * each feature a wrapper, and when the whole group reports ready it moves on to the next group.
 * With no group left, the callback gets onReady once and is cleared; an error from any feature
 * goes to its onError. stop or a new waitFor disables the wrappers and posts onStop for the
 * features. Controller state is changed under syncLock.
 */
package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.LoggerHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class LoadControllerImpl implements LoadController {

    /**
     * All features of the current waitFor; stopFeatures calls onStop on this list, and the final
     * callback empties it.
     */
    private List<Feature> featureSet = Collections.emptyList();
    /**
     * Maps each priority to its features; getFeaturesToLoad takes the first entry, so this must
     * stay a LinkedHashMap filled in ascending order.
     */
    private final HashMap<Integer, List<Feature>> featurePrioritySet = new LinkedHashMap<>();
    private volatile Listener featuresCallback;
    private final Object syncLock = new Object();
    private boolean isWaiting;
    private boolean isStopped;
    /**
     * Counts passes through load's final branch since waitFor; it is only logged.
     */
    private volatile int onReadyCalledCounter;
    private Map<Feature, FeatureOnReadyRunnable> featureRunWrappers = new HashMap<>();

    private final ExecutorHandler executorHandler;
    private final LoggerHandler loggerHandler;

    public LoadControllerImpl(final ExecutorHandler executorHandler, LoggerHandler loggerHandler) {
        this.executorHandler = executorHandler;
        // Appends this controller's hashCode in brackets so log lines from several controllers can
        // be told apart.
        this.loggerHandler = new LoggerHandler() {
            @Override
            public void log(String message) {
                loggerHandler.log(message + "[" + LoadControllerImpl.this.hashCode() + "]");
            }

            @Override
            public void logCrashlytics(String message) {
                loggerHandler.log(message + "[" + LoadControllerImpl.this.hashCode() + "]");
            }
        };
    }

    /**
     * Runs with syncLock held, called from waitFor or from a wrapper whose group has just
     * finished.
     */
    void load() {
        final List<Feature> featuresToRun = getFeaturesToLoad();
        // Null means no group is left or the controller is stopped; with zero features this runs
        // straight from waitFor, firing onReady on the caller's thread.
        if (featuresToRun == null || featuresToRun.isEmpty()) {
            loggerHandler.log("Final callback running, no pending features");
            synchronized (syncLock) {
                isWaiting = false;
                onReadyCalledCounter++;
                if(!isStopped() && featuresCallback != null) {
                    featuresCallback.onReady();
                    featuresCallback = null;
                    featureRunWrappers.clear();
                    featureSet.clear();
                } else {
                    loggerHandler.logCrashlytics("Try to run empty listener callback. (isStopped: " + isStopped() + ", count: " + onReadyCalledCounter + ")");
                }
            }
        } else {
            for (Feature feature : featuresToRun) {
                FeatureOnReadyRunnable featureLoadedRunnable = getFeatureLoadedRunnable(feature, featuresToRun);
                featureRunWrappers.put(feature, featureLoadedRunnable);
            }


            // The group loads in list order on the main thread; a feature whose wrapper
            // stopFeatures has removed is skipped.
            Runnable loadRunnable = new Runnable() {
                @Override
                public void run() {
                    synchronized (syncLock) {
                        for (Feature feature : featuresToRun) {
                            loggerHandler.log("Load feature: " + feature);
                            FeatureOnReadyRunnable featureOnReadyRunnable = featureRunWrappers.get(feature);
                            if(featureOnReadyRunnable !=null) {
                                feature.load(featureOnReadyRunnable);
                            }

                        }
                    }
                }
            };
            executorHandler.mainThreadHandler().post(loadRunnable);


        }
    }

    /**
     * The outer wrapper, passed to feature.load, posts each report to the calling thread's
     * handler, so it is handled after the feature's call returns. The inner task removes the
     * feature from featuresToRun, which the whole group shares, and the removal that empties it
     * calls load. Example: in group [A, B], A ready leaves [B], then B ready leaves [] and the
     * next group starts. Disabling the outer wrapper also disables the inner one, so an already
     * posted report does nothing.
     */
    private FeatureOnReadyRunnable getFeatureLoadedRunnable(final Feature feature, final List<Feature> featuresToRun) {
        return new FeatureOnReadyRunnable() {

            public FeatureOnReadyRunnable task = new FeatureOnReadyRunnable() {
                @Override
                public void readyImpl() {
                    synchronized (syncLock) {
                        featuresToRun.remove(feature);
                        loggerHandler.log("Feature loaded: " + feature);
                        if (!isStopped() && featuresToRun.isEmpty()) {
                            loggerHandler.log("Run final callback: ");
                            load();
                        }
                    }

                }

                @Override
                protected void failImpl(boolean wasInForeground) {
                    loggerHandler.log("Run finalFail callback: ");
                    finalFail(wasInForeground);
                }
            };



            @Override
            public void readyImpl() {
                executorHandler.currentThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        task.onReady();
                    }
                });

            }

            @Override
            protected void failImpl(final boolean wasInForeground) {
                executorHandler.currentThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        task.onError(wasInForeground);
                    }
                });
            }

            @Override
            void onDisable() {
                super.onDisable();
                task.disable();
            }
        };
    }

    /**
     * Only the first stop since the last waitFor acts; once featuresCallback is cleared, no later
     * ready or error reaches it.
     */
    @Override
    public void stop() {
        synchronized (syncLock) {
            boolean stopFeaturesFlag = false;
            if(!isStopped) {
                isWaiting = false;
                isStopped = true;
                loggerHandler.log("Stopped:");
                featuresCallback = null;
                stopFeaturesFlag = true;
            }

            if(stopFeaturesFlag) {
                stopFeatures();
            }
        }
    }

    private void finalFail(boolean wasInForeground) {
        synchronized (syncLock) {

            if (!isStopped() && featuresCallback != null) {
                // Any feature failure fails the whole wait. featuresCallback is cleared once the
                // final callback has fired, so an error after that is ignored.
                featuresCallback.onError(wasInForeground);
            }
        }
    }

    @Override
    public boolean isStopped() {
        synchronized (syncLock) {
            return isStopped;
        }
    }

    @Override
    public boolean isWaiting() {
        synchronized (syncLock) {
            return isWaiting;
        }
    }

    /**
     * Ignored while a wait is running. Otherwise it tears down the previous run, clears the
     * stopped state so the controller can be reused, and starts the first group. The varargs are
     * copied into an ArrayList because the list is later cleared.
     */
    @Override
    public void waitFor(Listener featuresCallback, Feature... features) {
        synchronized (syncLock) {
            if(!isWaiting) {
                stopFeatures();
                isWaiting = true;
                isStopped = false;
                this.featuresCallback = featuresCallback;
                onReadyCalledCounter = 0;
                featureSet = new ArrayList<>(Arrays.asList(features));
                prepareFeaturesSet(featureSet);
                load();
            }
        }

    }

    /**
     * Example: priorities 10, 100, 10 sort to [10, 10, 100], the LinkedHashSet keeps {10, 100},
     * and the map becomes 10 to both priority-10 features, then 100 to the other.
     */
    private void prepareFeaturesSet(List<Feature> featureSet) {
        if(!featureSet.isEmpty()) {
            List<Integer> featurePriorityListForSorting = new ArrayList<>();
            for (Feature feature : featureSet) {
                featurePriorityListForSorting.add(feature.getPriority());
            }
            Collections.sort(featurePriorityListForSorting);
            Set<Integer> prioritySet = new LinkedHashSet<>(featurePriorityListForSorting);
            for (Integer priority : prioritySet) {
                featurePrioritySet.put(priority, new ArrayList<Feature>());
            }

            for (Feature feature : featureSet) {
                int priority = feature.getPriority();
                featurePrioritySet.get(priority).add(feature);
            }
        }

    }

    /**
     * Snapshots the features and wrappers before clearing them, disables each wrapper so late
     * reports are dropped, then posts onStop for each feature to the main thread.
     */
    private void stopFeatures() {
        featurePrioritySet.clear();
        final List<Feature> featureSetCopy = new ArrayList<>(this.featureSet);
        Set<FeatureOnReadyRunnable> featureRunWrappersSet = new HashSet<>(featureRunWrappers.values());
        featureRunWrappers.clear();
        this.featureSet.clear();
        for (FeatureOnReadyRunnable featureOnReadyRunnable : featureRunWrappersSet) {
            featureOnReadyRunnable.disable();
        }

        if (!featureSetCopy.isEmpty()) {


            executorHandler.mainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (Feature feature : featureSetCopy) {
                        feature.onStop();
                    }
                }
            });
        }
    }

    private List<Feature> getFeaturesToLoad() {
        synchronized (syncLock) {
            List<Feature> features = null;
            if (!featurePrioritySet.isEmpty() && !isStopped()) {
                Map.Entry<Integer, List<Feature>> entry = featurePrioritySet.entrySet().iterator().next();
                features = featurePrioritySet.remove(entry.getKey());
            }

            // A CopyOnWriteArrayList, so the load loop iterates a snapshot while wrappers remove
            // features from the same list.
            return features != null ? new CopyOnWriteArrayList<>(features) : null;
        }
    }
}
