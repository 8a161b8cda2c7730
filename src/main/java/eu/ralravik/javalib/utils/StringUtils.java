/*
 * Static string helpers. They pad or truncate to a fixed width, join with an optional skip of
 * empty items, split into strings or ints, shorten a response body for logging, and force a url
 * prefix. join reuses one StringBuilder per thread instead of allocating a new one on each call.
 */
package eu.ralravik.javalib.utils;

import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StringUtils {
    
    /**
     * Each thread gets its own builder, so join never shares a buffer between threads.
     */
    private static ThreadLocal<StringBuilder> joinBuffer = new ThreadLocal<StringBuilder>() {
        @Override protected StringBuilder initialValue() { return new StringBuilder(); }  
    };
    
    public static String padLeft(String str, int len, String replace) {
        // Longer input is truncated, so the result is always exactly len characters. For example,
        // padLeft("7", 3, "0") formats to "  7" and gives "007". Spaces already in str are
        // replaced too: padLeft("a b", 5, "-") gives "--a-b".
        if (str.length() >= len) {
            return str.substring(0, len);
        } else {
            str = String.format(Locale.US, "%1$" + len + "s", str);
            str = str.substring(0, len).replace(" ", replace);
            return str;
        }
    }

    public static String padRight(String str, int len, String replace) {
        if (str.length() >= len) {
            return str.substring(0, len);
        } else {
            // The "-" flag left-justifies, so the padding goes on the right: padRight("7", 3, "0")
            // gives "700".
            str = String.format(Locale.US, "%1$-" + len + "s", str);
            str = str.substring(0, len).replace(" ", replace);
            return str;
        }
    }

    public static String join(String delim, String[] items) {

        return join(delim, items, Collections.<StringUtils.JoinFlag>emptySet());
    }

    public static String join(String delim, List<String> list) {
        return join(delim, list.toArray(new String[list.size()]), Collections.<StringUtils.JoinFlag>emptySet());
    }

    public enum JoinFlag {
        SKIP_EMPTY
    }
    
    public static String join(String delim, String[] items, Set<JoinFlag> flags) {
        
        StringBuilder sb = joinBuffer.get();
        sb.setLength(0);
        // skipDelim stays true until the first item is appended, so delimiters appear only between
        // kept items.
        boolean skipDelim = true;
        
        for (String item : items) {
            // With SKIP_EMPTY, join(",", ["a", "", "b"]) gives "a,b". Without it, the result is
            // "a,,b" and a null item is appended as "null".
            if (flags.contains(JoinFlag.SKIP_EMPTY)) {
                if (item == null || item.isEmpty()) {
                    continue;
                }
            }
            if (!skipDelim) {
                sb.append(delim);
            }
            sb.append(item);
            skipDelim = false;
        }
        String out = sb.toString();
        // The buffer is cleared again after copying, so the joined text is not held in the
        // thread-local between calls.
        sb.setLength(0);
        return out;
    }

    public static String[] splitBy(String input, String splitWith) {
        // splitWith is a regular expression, so "." or "|" must be escaped to split on that
        // literal character.
        return input.split(splitWith);
    }

    public static int[] splitIntBy(String input, String splitWith) {
        // split drops trailing empty strings, so "1,2,," gives a two-element array.
        String[] arrayOfStr = input.split(splitWith);

        int[] arr = new int[arrayOfStr.length];

        for (int i=0; i<arrayOfStr.length; i++) {
            arr[i] = NumberUtils.parseIntSafe(arrayOfStr[i]);
        }

        return arr;
    }


    public static String formatResponseBodyForLog(List<String> body) {
        String out = "";
        if (body != null && body.size() != 0) {

            // Whole lines are appended from the front until at least 60 characters are collected,
            // and from the back until at least 80. The two parts are then cut to 60 and 80
            // characters and joined with " ... ". A short body appears in both parts: ["abc"]
            // gives "abc ... abc".
            int MAX_FIRST = 60;
            int MAX_LAST = 80;
            int bodyLo = body.size() - 1;
            String bodyStart = "";
            for (int i = 0; bodyStart.length() < MAX_FIRST && i <= bodyLo; i++) {
                bodyStart += body.get(i);
            }
            String bodyEnd = "";
            for (int i = bodyLo; bodyEnd.length() < MAX_LAST && i >= 0; i--) {
                bodyEnd = body.get(i) + bodyEnd;
            }
            // If every line is empty, both parts are empty and the result is "".
            if (!(bodyStart.isEmpty() && bodyEnd.isEmpty())) {
                int bodyStartLo = bodyStart.length();
                int bodyEndLo = bodyEnd.length();
                out = (bodyStartLo <= MAX_FIRST ? bodyStart : bodyStart.substring(0, MAX_FIRST)) +
                        " ... " +
                        (MAX_LAST <= bodyEndLo ? bodyEnd.substring(bodyEndLo - MAX_LAST) : bodyEnd);
            }
        }
        return out;
    }

    /**
     * Replaces oldSegment with newSegment when the url starts with oldSegment.
     * If the result still does not start with newSegment, newSegment is prepended to the original url.
     * @param url url to modify
     * @param oldSegment segment expected at the start of the url
     * @param newSegment segment the url has to start with
     * @return url starting with newSegment
     */
    public static String replaceOrAddAtStart(String url, String oldSegment, String newSegment) {
        String out = url;

        // replaceFirst treats oldSegment as a regular expression and newSegment as a replacement
        // string, so "$" and "\" in newSegment have special meaning.
        if(url.startsWith(oldSegment)) {
            out = url.replaceFirst(oldSegment, newSegment);
        }

        // For example, with "/old" and "/new", the url "/old/x" becomes "/new/x" and "x" becomes
        // "/newx". The prepend uses the unchanged url.
        if(!out.startsWith(newSegment)) {
            out = newSegment + url;
        }

        return out;
    }
}
