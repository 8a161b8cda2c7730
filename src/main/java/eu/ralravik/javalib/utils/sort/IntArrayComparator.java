package eu.ralravik.javalib.utils.sort;

import java.util.Comparator;

public class IntArrayComparator implements Comparator<Integer[]> {

    /**
     * Pokud je isDescendant == true, vraci int[1,x]{3} > int[1,x]{2} jinak vraci int[1,x]{2} > int[1,x]{3},
     * == 1 = o1 > o2
     * == 0 = o1 == o2
     * == -1 = o1 < o2
     */
    private boolean isDescendant;

    public IntArrayComparator(boolean isDescendant) {
        this.isDescendant = isDescendant;
    }


    @Override
    public int compare(Integer[] ints1, Integer[] ints2) {
        int res = 0;
        int len = Math.min(ints1.length, ints2.length);
        for(int i = 0; i < len && res == 0; i++) {
            // Differences decide the order: the first unequal element settles it, and a shared
            // prefix gives 0 however long either array is.
            res = ints2[i] - ints1[i];
        }
        // As computed, res is positive when ints1 holds the smaller value, so ascending order
        // flips the sign to put smaller first.
        if(!isDescendant) {
            res *= -1;
        }
        return res;
    }
}
