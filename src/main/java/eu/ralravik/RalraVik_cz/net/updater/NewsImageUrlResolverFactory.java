/*
 * Supplies, through the INSTANCE singleton, one shared news image URL resolver. The resolver turns
 * density-independent sizes into pixels using the application's current display metrics.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.javalib.net.NewsImageUrlResolveImpl;
import eu.ralravik.javalib.net.NewsImageUrlResolver;
import eu.ralravik.javalib.net.updater.DensityConvertorDpToPixels;

public final class NewsImageUrlResolverFactory {

    public static final NewsImageUrlResolverFactory INSTANCE = new NewsImageUrlResolverFactory();

    /**
     * Created once when the class loads; every make call returns this same resolver.
     */
    private static final NewsImageUrlResolver resolver = new
            NewsImageUrlResolveImpl(new DensityConvertorDpToPixels() {
        @Override
        public int getPxs(int dpis) {
            Context context = App.getContext();
            // Kotlin intrinsic checks that throw at once if the context or its resources are null.
            Intrinsics.checkExpressionValueIsNotNull(context, "App.getContext()");
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "App.getContext().resources");
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpis, resources.getDisplayMetrics());
        }
    });

    private NewsImageUrlResolverFactory() {
    }

    public final NewsImageUrlResolver make() {
        return resolver;
    }

}
