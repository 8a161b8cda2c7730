/*
 * Keeps one shared Collator for the default locale, created on first use with PRIMARY strength. At
 * that strength comparisons ignore case and accents. The locale is read only once, so later
 * changes to the default locale do not reach the cached collator.
 */
package eu.ralravik.javalib.utils;

import java.text.Collator;
import java.util.Locale;

public class StringUtil {

	private static Collator collator;


	public static Collator getCollator() {
		if (StringUtil.collator == null) {
			StringUtil.collator = Collator.getInstance(Locale.getDefault());
			StringUtil.collator.setStrength(Collator.PRIMARY); // set so to ignore also case sensitivity
		}
		return StringUtil.collator;

	}

}
