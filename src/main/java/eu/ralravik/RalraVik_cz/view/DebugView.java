/*
 * Lazily created singleton overlay that shows a version string and a live count of active requests
 * on top of an activity's content. attach inflates the debug layout into the activity's content
 * root, replacing any copy already there, and hands the count TextView to the nested
 * DownloadNotifier. setActiveRequestCount then updates that view, highlighting it while the count
 * is above zero. version must be set before attach, because the version text is written only
 * during inflation.
 */
package eu.ralravik.RalraVik_cz.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class DebugView {
    private static DebugView instance;

    private String versionId;
    private final DownloadNotifier downloadNotifier = new DownloadNotifier();

    public void attach(Activity activity) {
        ViewGroup rootContainer = (ViewGroup) activity.findViewById(android.R.id.content);
        // Removing an earlier wrapper keeps a single overlay per content root when attach runs
        // again on the same activity.
        View oldView = rootContainer.findViewById(R.id.debug_view_wrapper);
        if (oldView != null) {
            ViewGroup parent = (ViewGroup) oldView.getParent();
            parent.removeView(oldView);
        }
        View newView = getView(activity, activity.getLayoutInflater(), rootContainer);
        rootContainer.addView(newView);
        // Brings the overlay above children added before it.
        rootContainer.bringChildToFront(newView);
    }

    private View getView(Context context, LayoutInflater inflater, ViewGroup rootContainer) {
        downloadNotifier.setBackgroundHighlightColor(ContextCompat.getColor(context, R.color.green));
        downloadNotifier.setBackgroundStdColor(ContextCompat.getColor(context, R.color.transparent));
        View view = inflater.inflate(R.layout.debug_view, rootContainer, false);
        ((TextView) view.findViewById(R.id.version)).setText(versionId);
        // Each attach rebinds the notifier, so counts go only to the most recently attached
        // overlay.
        downloadNotifier.view = (TextView) view.findViewById(R.id.download_count);
        return view;
    }

    public static DebugView getInstance() {
        if (instance == null) {
            instance = new DebugView();
        }
        return instance;
    }

    public void setActiveRequestCount(int activeRequestCount) {
        downloadNotifier.setActiveRequestCount(activeRequestCount);
    }

    public DebugView version(String s) {
        this.versionId = s;
        return this;
    }

    static class DownloadNotifier {


        private int backgroundHighlightColor;
        private int backgroundStdColor;

        TextView view;
        /**
         * Read when the posted runnable runs, so the text shows the latest count rather than the
         * count at the time of posting.
         */
        int activeDownloads = 0;

        private final Runnable removeHighlightRunnalbe = new Runnable() {
            @Override
            public void run() {
                view.setBackgroundColor(backgroundStdColor);
            }
        };

        void setBackgroundHighlightColor(int backgroundHighlightColor) {
            this.backgroundHighlightColor = backgroundHighlightColor;
        }

        void setBackgroundStdColor(int backgroundStdColor) {
            this.backgroundStdColor = backgroundStdColor;
        }

        public void setActiveRequestCount(int i) {
            activeDownloads = i;
            updateView();
        }

        void updateView() {
            if (view != null) {
                // Cancels a pending reset so that an older delayed un-highlight can't clear the
                // colour after the count has risen again.
                view.removeCallbacks(removeHighlightRunnalbe);
                // View.post runs the update on the UI thread, so setActiveRequestCount can be
                // called from other threads.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activeDownloads > 0) {
                            view.setBackgroundColor(backgroundHighlightColor);
                        }
                        view.setText("" + activeDownloads);
                    }
                });
                if (activeDownloads == 0) {
                    // Example: when the count goes from 2 to 0, the text shows 0 at once and the
                    // green background stays for 500 ms before the standard colour returns.
                    view.postDelayed(removeHighlightRunnalbe, 500);
                }

            }
        }

    }

}
