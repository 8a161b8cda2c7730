/*
 * Reports whether the sort key values have changed since the previous call. It compares each
 * member's hash code with the hash cached on that earlier call, then stores the new hashes.
 */
package eu.ralravik.javalib.data.sort;

public class SortKeyComparatorImpl<T extends SortKeyParams> implements SortKeyComparator {

    private static final int NULL_HASH_CODE = 0;

    private final T params;
    private int[] membersHashCache;

    public SortKeyComparatorImpl(T params) {
        this.params = params;

    }

    @Override
    public boolean hasChanged() {
        Object[] keyMembers = params.getKeyMembers();
        boolean changed = false;

        // The first call always reports a change, and the cache is sized only here, so later calls
        // expect the same member count.
        if (membersHashCache == null) {
            membersHashCache = new int[keyMembers.length];
            changed = true;
        }

        for (int i = 0; i < keyMembers.length; i++) {
            // Null members hash to 0, so null and any value whose hashCode is 0 look the same, as
            // do any two values with equal hashes.
            int newHash = keyMembers[i] != null ? keyMembers[i].hashCode() : NULL_HASH_CODE;

            int oldHash = membersHashCache[i];
            membersHashCache[i] = newHash;

            // Example: with {7, 3} cached and new hashes {7, 4} the result is true and {7, 4} is
            // stored; an immediate second call then returns false.
            if (newHash != oldHash) {
                changed = true;
            }
        }

        return changed;
    }
}
