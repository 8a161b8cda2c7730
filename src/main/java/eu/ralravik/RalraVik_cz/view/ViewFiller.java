/*
 * Holds the app-wide context and resources, plus contracts for settings-driven view filling.
 * Settings supplies the inflater, parent, resources, context and convertView. BaseSettings keeps
 * all of them behind weak references and swaps in the per-row views through recycle. ViewModel
 * builds a view from settings, and ViewFill fills one and exposes its model.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.App;

import java.lang.ref.WeakReference;

public class ViewFiller {

	/**
	 * Both fields are set when the class loads, so App.getContext() must already return a context
	 * at that point, or getResources throws.
	 */
	public static Context context = App.getContext();
	public static Resources resources = context.getResources();

    public interface Settings {
        LayoutInflater inflater();
        ViewGroup parent();
        Resources resources();
        Context context();
        View convertView();
    }

    public static class BaseSettings implements Settings {

        /**
         * Weak references keep these settings from holding views or the context alive; each getter
         * may return null once the target is collected.
         */
        private WeakReference<LayoutInflater> inflater;
        private WeakReference<ViewGroup> parent;
        private final WeakReference<Resources> resources;
        private final WeakReference<Context> context;
        private WeakReference<View> convertView;

        public BaseSettings(LayoutInflater inflater, Resources resources, Context context) {
            this.inflater = new WeakReference<LayoutInflater>(inflater);
            this.resources = new WeakReference<Resources>(resources);
            this.context = new WeakReference<Context>(context);
        }

        @Override
        public LayoutInflater inflater() {
            return this.inflater.get();
        }

        /**
         * parent and convertView references are created only in recycle, so recycle must run
         * before parent() or convertView() is called.
         */
        @Override
        public ViewGroup parent() {
            return this.parent.get();
        }

        @Override
        public Resources resources() {
            return this.resources.get();
        }

        @Override
        public Context context() {
            return this.context.get();
        }

        @Override
        public View convertView() {
            return this.convertView.get();
        }

        /**
         * Each reference is replaced only when it was never set or now points elsewhere, so
         * repeated calls with the same views keep their existing wrappers.
         */
        public void recycle(View convertView, ViewGroup parent, LayoutInflater inflater) {
            if(this.convertView == null || this.convertView.get() != convertView) {
                this.convertView = new WeakReference<View>(convertView);
            }
            if(this.parent == null || this.parent.get() != parent) {
                this.parent = new WeakReference<ViewGroup>(parent);
            }
            if(this.inflater == null || this.inflater.get() != inflater) {
                this.inflater = new WeakReference<LayoutInflater>(inflater);
            }
        }
    }

    public interface ViewModel<T extends Settings> {
        View getView(T settings);
    }

    public interface ViewFill<T extends Settings> {
        View fillView(T settings);
        ViewModel viewModel();
    }
}
