/*
 * Keeps pending dialog requests in a priority queue and shows only the dialog of the head request,
 * inside a single container layout. show adds a request and swaps the view when the head's type
 * changes. hide removes a request and then either switches to the next highest-priority type or,
 * when none remain, clears the container. visibleDialog and dialogView record what is on screen,
 * and registered Callbacks are told of each show and hide.
 */
package eu.ralravik.RalraVik_cz.view.dialog;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.dialog.type.DialogView;
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.Comparator;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DialogManagerImpl implements DialogManager {

    private final ViewGroup layout;

    private final View actionbarLoadingFrame;

    private final LsFragmentActivity context;

    private final NetworkErrorDialogView.OnButtonClickListener networkErrorDialogListener;

    private final NetworkErrorLogger networkErrorLogger;

    private Types visibleDialog;

    private View dialogView;

    /**
     * Ordered by CallbackQueueComparator, so peek returns a request of the highest-priority type;
     * among equal priorities the order is unspecified.
     */
    private PriorityQueue<DialogLock> dialogQueue = new PriorityQueue<>(30, new CallbackQueueComparator());

    /**
     * Copy-on-write, so a callback that adds or removes callbacks while being notified does not
     * disturb the loop in progress.
     */
    private CopyOnWriteArrayList<Callbacks> callbacks = new CopyOnWriteArrayList();

    DialogManagerImpl(LsFragmentActivity context, ViewGroup dialogLayout, ViewGroup actionbarLoadingFrame, NetworkErrorDialogView.OnButtonClickListener listener, NetworkErrorLogger networkErrorLogger) {
        networkErrorDialogListener = listener;
        this.context = context;
        this.layout = dialogLayout;
        this.actionbarLoadingFrame = actionbarLoadingFrame;
        this.networkErrorLogger = networkErrorLogger;
    }

    @Override
    public Types getVisibleDialog() {
        return visibleDialog;
    }

    @Override
    public void addCallbacks(final Callbacks callback) {
        // Skips a callback that is already registered (compared by equals), so each one is
        // notified once per event.
        if (!callbacks.contains(callback)) {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logCat) {
                    logCat.log("'" + callback + "' callbacks added");
                }
            });
            callbacks.add(callback);
        }
    }

    @Override
    public void removeCallbacks(final Callbacks callback) {
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logCat) {
                logCat.log("'" + callback + "' callbacks removed");
            }
        });
        callbacks.remove(callback);
    }

    private void runShowDialogCallbacks(Types dialogToShow) {
        for (Callbacks callback : callbacks) {
            callback.onShowDialog(dialogToShow);
        }
    }

    private void runDialogHiddenCallbacks(Types remove) {
        for (Callbacks callback : callbacks) {
            callback.onHideDialog(remove);
        }
    }

    @Override
    public void show(final DialogLock dialogLock) {

        // The head, not necessarily this lock, decides what is shown. For example, with
        // NETWORK_ERROR queued, showing LOADING leaves the error view up and hands that view to
        // the LOADING lock's onViewCreated.
        if (!dialogQueue.contains(dialogLock)) {
            dialogQueue.add(dialogLock);
        }

        DialogLock dialogToShow = dialogQueue.peek();

        // Only a change of type rebuilds the view, so a second lock of the visible type reuses the
        // existing view instead of inflating a new one.
        if (visibleDialog != dialogToShow.dialogType) {
            visibleDialog = dialogToShow.dialogType;
            final DialogLock finalDialogToShow = dialogToShow;
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logCat) {
                    logCat.log("Dialog '" + visibleDialog
                            + "' shown by '" + dialogLock.classIdent);
                }
            });
            addDialogView(finalDialogToShow.dialogType);
            // Runs after addDialogView, so the caller receives the newly built view.
            dialogLock.onViewCreated(dialogView);
            runShowDialogCallbacks(finalDialogToShow.dialogType);
        } else {
            dialogLock.onViewCreated(dialogView);
        }
    }

    private void addDialogView(Types dialogType) {
        // Clears the container first, so only the new view remains in it.
        layout.removeAllViews();
        DialogView dialogView = dialogType.getViewInstance(context);
        if (dialogView instanceof NetworkErrorDialogView) {
            ((NetworkErrorDialogView) dialogView).setOnButtonClickListener(networkErrorDialogListener);
        }
        layout.addView(dialogView);
        this.dialogView = dialogView;
        // Only NETWORK_ERROR has a side effect here; the logger throttles its own reports.
        switch (dialogType) {
            case LOADING:
                break;
            case NETWORK_ERROR:
                networkErrorLogger.onShow();
                break;
        }
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void hideAll(Types dialogType) {
        // Drops every queued lock of this type first. The fresh lock passed to hide is not in the
        // queue, so hide then only moves to the next queued dialog or, with the queue empty,
        // closes the view and reports this type as hidden.
        removeCallbacksForDialogType(dialogType);
        hide(new DialogLock(null, dialogType));
    }

    @Override
    public void hide(final DialogLock dialogLock) {
        dialogQueue.remove(dialogLock);

        if (visibleDialog == null) {
            // hiding not opened dialog
            return;
        }

        // Other requests remain, so the display moves to the head type instead of closing.
        if (!dialogQueue.isEmpty()) {
            showNextDialog();
        } else {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logCat) {
                    logCat.log("Dialog '" + visibleDialog
                            + "' hidden by '" + dialogLock.classIdent);
                }
            });

            removeDialogView(visibleDialog);
            visibleDialog = null;
            // Listeners receive the hiding lock's type, not visibleDialog, which has just been
            // cleared.
            runDialogHiddenCallbacks(dialogLock.dialogType);
        }
    }

    private void removeCallbacksForDialogType(Types dialogType) {
        Set<DialogLock> toRemove = new HashSet<>();
        for (DialogLock callback : dialogQueue) {
            if (callback.dialogType == dialogType) {
                toRemove.add(callback);
            }
        }
        for (DialogLock dialogLock : toRemove) {
            dialogQueue.remove(dialogLock);
        }
    }

    /**
     * Returns true and changes nothing when the head already matches the visible type. Otherwise
     * it polls the head, closes the current view and notifies listeners, then passes that lock to
     * show, which re-adds it to the queue and builds its view, so the lock stays queued.
     */
    private boolean showNextDialog() {
        final DialogLock nextDialogLock = dialogQueue.peek();
        if (visibleDialog == nextDialogLock.dialogType) {
            return true;
        } else {
            dialogQueue.poll();
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logCat) {
                    logCat.log("Dialog '" + visibleDialog
                            + "' hidden by next dialog '" + nextDialogLock.dialogType + "' " + nextDialogLock.classIdent);
                }
            });

            removeDialogView(visibleDialog);
            runDialogHiddenCallbacks(visibleDialog);
            visibleDialog = null;

            show(nextDialogLock);
        }
        return false;
    }

    private void removeDialogView(Types dialogToRemove) {
        // Also hides the action-bar loading frame; setVisibility tolerates a null frame.
        layout.removeAllViews();
        dialogView = null;

        setVisibility(actionbarLoadingFrame, View.GONE);
    }

    class CallbackQueueComparator implements Comparator<DialogLock> {

        @Override
        public int compare(DialogLock d1, DialogLock d2) {
            // Reversed numeric order puts the larger priority first; for example,
            // compare(NETWORK_ERROR, LOADING) is -1 because 10 > 5.
            return d1.dialogType.priority > d2.dialogType.priority ? -1 : (d1.dialogType.priority < d2.dialogType.priority ? 1 : 0);
        }
    }
}
