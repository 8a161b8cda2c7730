/*
 * Holds one BookmakerImageUrlResolver, built once when the class loads from the configured base
 * URL and a dp-to-pixel converter, and returns it from make. The converter reads the display
 * metrics on each call, and the cast truncates: at density 1.5, 10 dp gives 15 px and 3 dp gives 4
 * px.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.util.TypedValue;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.javalib.net.BookmakerImageUrlResolver;
import eu.ralravik.javalib.net.BookmakerImageUrlResolverImpl;
import eu.ralravik.javalib.net.updater.DensityConvertorDpToPixels;

public final class BookmakerImageUrlResolverFactory {

	public static final BookmakerImageUrlResolverFactory INSTANCE = new BookmakerImageUrlResolverFactory();

	/**
	 * Singleton
	 */
	private BookmakerImageUrlResolverFactory() {

	}

	public final BookmakerImageUrlResolver make() {
		return bookmakerImageUrlResolver;
	}

	// statics area

	private static final BookmakerImageUrlResolver bookmakerImageUrlResolver;

	// static init
	static {
		// Read once at class load, so later config changes don't reach the resolver.
		final String baseUrl = Config.get(Keys.LINK_BOOKAMKER_IMAGE);
		final DensityConvertorDpToPixels densityConvertor = new DensityConvertorDpToPixels() {
			@Override
			public int getPxs(int dps) {
				return (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dps, App.getContext().getResources().getDisplayMetrics());
			}
		};

		bookmakerImageUrlResolver = new BookmakerImageUrlResolverImpl(
				baseUrl,
				densityConvertor
		);
	}
}
