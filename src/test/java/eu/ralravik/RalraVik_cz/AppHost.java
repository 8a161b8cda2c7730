package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The part of Android that Robolectric leaves to the test: it starts the activities and services
 * the app asks for, keeps the activities in one task (pausing the one below, resuming it when the
 * top one finishes) and lets the main looper's clock run, so the app runs as it would on a device.
 */
public final class AppHost {

    private static final long STEP_MS = 50;

    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    /** Activities started for a result: the intent that started them and the activity that waits. */
    private final Map<Activity, Intent> resultIntents = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> resultCallers = new HashMap<>();
    private final ShadowApplication shadowApplication = shadowOf(App.getInstance());
    private int serviceStartId;
    private final List<Intent> outsideIntents = new ArrayList<>();
    private Bitmap frame;

    /**
     * Starts the activity of the intent, as the launcher or another activity would.
     */
    public Activity start(Intent intent) {
        ActivityController<? extends Activity> finishing = top() != null && top().get().isFinishing() ? top() : null;
        if (finishing != null) {
            // Android pauses a finishing activity before the next one comes up, and destroys it after.
            finishing.pause();
            task.remove(finishing);
        }
        Activity started = bringUp(intent, finishing == null);
        if (finishing != null) {
            retire(finishing, true);
        }
        return started;
    }

    /**
     * Brings up the intent's activity; topRunning is false when the activity on top is already
     * stopped (it was covered by one that has just finished).
     */
    private Activity bringUp(Intent intent, boolean topRunning) {
        Class<? extends Activity> activityClass = classOf(intent, Activity.class);
        int flags = intent.getFlags();
        boolean reuse = (flags & (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0;
        ActivityController<? extends Activity> existing = reuse ? find(activityClass) : null;
        ActivityController<? extends Activity> top = top();
        if (existing != null) {
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                while (top() != existing) {
                    ActivityController<? extends Activity> above = task.remove(task.size() - 1);
                    above.pause().stop().destroy();
                }
            } else if (top != existing) {
                if (topRunning) {
                    top.pause();
                }
                task.remove(existing);
                task.add(existing);
                if (topRunning) {
                    top.stop();
                }
            }
            if (existing.get().isFinishing()) {
                task.remove(existing);
                top = top();
            } else {
                if (top == existing && topRunning) {
                    // Android pauses the resumed activity around onNewIntent.
                    existing.pause().newIntent(intent).resume();
                    return existing.get();
                }
                existing.newIntent(intent);
                existing.restart().resume();
                return existing.get();
            }
        }
        boolean pauseTop = topRunning && top != null && !top.get().isFinishing();
        if (pauseTop) {
            top.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        task.add(controller);
        if (pauseTop) {
            top.stop();
        }
        return controller.get();
    }

    private void startService(Intent intent) {
        Class<? extends Service> serviceClass = classOf(intent, Service.class);
        Service service = Robolectric.buildService(serviceClass, intent).create().startCommand(0, ++serviceStartId).get();
        services.add(service);
    }

    /**
     * Lets the app run for the given time of its main looper: posted tasks and timers fire, the
     * background threads get real time, and started activities and services come up.
     */
    public void run(long millis) {
        for (long t = 0; t < millis; t += STEP_MS) {
            step();
        }
    }

    /**
     * Runs until the condition holds for the top activity; false when it does not within the time.
     */
    public boolean runUntil(Predicate<Activity> condition, long maxMillis) {
        for (long t = 0; t < maxMillis; t += STEP_MS) {
            step();
            Activity top = top() == null ? null : top().get();
            if (top != null && condition.test(top)) {
                return true;
            }
        }
        return false;
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Intent intent;
        while ((intent = shadowApplication.getNextStartedService()) != null) {
            if (intent.getComponent() != null) {
                startService(intent);
            }
        }
        while ((intent = shadowApplication.getNextStartedActivity()) != null) {
            // An intent that no activity of the app resolves goes to another app (none, or one the test installed).
            ComponentName resolved = intent.getComponent() == null ? intent.resolveActivity(App.getInstance().getPackageManager()) : null;
            if (intent.getComponent() == null && (resolved == null || !resolved.getPackageName().equals(App.getInstance().getPackageName()))) {
                outsideIntents.add(intent);
            } else {
                ActivityController<? extends Activity> caller = top();
                boolean forResult = caller != null && shadowOf(caller.get()).peekNextStartedActivityForResult() != null
                        && shadowOf(caller.get()).getNextStartedActivityForResult().intent.filterEquals(intent);
                Activity started = start(intent);
                if (forResult && started != caller.get()) {
                    resultIntents.put(started, intent);
                    resultCallers.put(started, caller);
                }
            }
        }
        finishFinished();
        drawFrame();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Finished activities leave the task; the one that comes to the top is resumed.
     */
    private void finishFinished() {
        boolean topFinished = false;
        for (int i = task.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = task.get(i);
            if (controller.get().isFinishing()) {
                topFinished |= i == task.size() - 1;
                retire(controller, false);
            }
        }
        if (topFinished && top() != null) {
            top().restart().resume();
        }
    }

    /**
     * Takes the finished activity out of the task and hands its result to the activity that
     * started it for one.
     */
    private void retire(ActivityController<? extends Activity> controller, boolean paused) {
        task.remove(controller);
        if (!paused) {
            controller.pause();
        }
        controller.stop().destroy();
        Activity finished = controller.get();
        ActivityController<? extends Activity> caller = resultCallers.remove(finished);
        Intent startIntent = resultIntents.remove(finished);
        if (caller != null && task.contains(caller)) {
            shadowOf(caller.get()).receiveResult(startIntent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
    }

    /**
     * A device draws the window after it was invalidated; drawing runs what animates through
     * View.computeScroll (the side menu's drawer, scrollers).
     */
    private void drawFrame() {
        Activity top = topActivity();
        View root = top == null ? null : top.getWindow().getDecorView();
        // View animations (fragment transitions) are left to Robolectric's own animation runner.
        if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0 || !root.isDirty() || animating(root)) {
            return;
        }
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(frame));
    }

    private static boolean animating(View view) {
        if (view.getAnimation() != null && !view.getAnimation().hasEnded()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (animating(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public Activity topActivity() {
        return top() == null ? null : top().get();
    }

    private ActivityController<? extends Activity> top() {
        return task.isEmpty() ? null : task.get(task.size() - 1);
    }

    private ActivityController<? extends Activity> find(Class<? extends Activity> activityClass) {
        for (ActivityController<? extends Activity> controller : task) {
            if (controller.get().getClass() == activityClass) {
                return controller;
            }
        }
        return null;
    }

    /**
     * The intents the app handed to other apps (browser, share chooser ...), oldest first.
     */
    public List<Intent> outsideIntents() {
        return outsideIntents;
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> classOf(Intent intent, Class<T> type) {
        try {
            // An intent without a component goes to the app's activity that its filters match.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : intent.resolveActivity(App.getInstance().getPackageManager()).getClassName();
            return (Class<? extends T>) Class.forName(name).asSubclass(type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The texts the activity's shown views show, top to bottom as the view tree holds them.
     */
    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the shown text as a user does: the list row that holds it, or the first clickable view
     * around it; false when no shown view has that text.
     */
    public static boolean tapText(Activity activity, String text) {
        return tapText(activity.getWindow().getDecorView(), text);
    }

    private static boolean tapText(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    return list.performItemClick(v, position, list.getItemIdAtPosition(position));
                }
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    public static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
