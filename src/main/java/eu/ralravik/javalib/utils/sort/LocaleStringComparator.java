package eu.ralravik.javalib.utils.sort;

import eu.ralravik.javalib.utils.StringUtil;

import java.util.Comparator;

/**
 *
 * String comparator with default Collator from default Locale
 *
 */
public class LocaleStringComparator implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        // Ordering follows the collator from StringUtil, so equal results need not mean equal
        // strings.
        return StringUtil.getCollator().compare(lhs, rhs);
    }

}
