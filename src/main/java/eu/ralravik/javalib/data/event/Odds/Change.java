/*
 * Direction of an odds movement; getFromMark maps "u" to UP, "d" to DOWN and any other mark, null
 * included, to NO.
 */
package eu.ralravik.javalib.data.event.Odds;

public enum Change {
 UP("u"),
  DOWN("d"),
 NO(null);

    private final String mark;
    Change(String mark) {
        this.mark = mark;
    }

    public static Change getFromMark(String mark) {
        if (UP.mark.equals(mark)) {
            return UP;
        } else if (DOWN.mark.equals(mark)) {
            return DOWN;
        } else {
            return NO;
        }
    }

}
