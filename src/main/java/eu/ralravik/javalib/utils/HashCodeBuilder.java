/*
 * Folds values into one int hash by multiplying by 31 and adding, starting from 17. Calls are
 * chained and the result is read with toHashCode, so the order of calls changes the hash. Smaller
 * primitives widen to int, and long, float and double first go through their bit forms. Arrays are
 * folded element by element, and each null counts as a zero added.
 */
package eu.ralravik.javalib.utils;

public class HashCodeBuilder {

    public static HashCodeBuilder getBuilder() {
        return new HashCodeBuilder();
    }

    /**
     * The 0 here is always overwritten with 17 by the constructor.
     */
    private int result = 0;
    private final int constant;

    private HashCodeBuilder(){
        constant = 31;
        result = 17;
    }

    public HashCodeBuilder addValue(final boolean b) {

        // true adds 0 and false adds 1. From a fresh builder, true gives 17*31+0 = 527 and false
        // gives 528.
        return addValue(b ? 0 : 1);
    }

    public HashCodeBuilder addValue(final boolean[] arr) {
        // A null array folds like a single null, giving 17*31 = 527 from fresh. An empty array
        // leaves the result unchanged at 17, so the two cases hash differently.
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final byte b) {
        return addValue((int) b);
    }

    public HashCodeBuilder addValue(final byte[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final char c) {
        return addValue((int) c);
    }

    public HashCodeBuilder addValue(final char[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final short s) {
        return addValue((int) s);
    }

    public HashCodeBuilder addValue(final short[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final int i) {
        // Every other overload ends up here or in the same formula. Overflow wraps under int
        // arithmetic. For example, 17*31+5 = 532 from a fresh builder.
        result = result * constant + i;
        return this;
    }

    public HashCodeBuilder addValue(final int[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final long l) {
        // XORs the high and low 32 bits together, so both halves of the long affect the hash.
        return addValue((int) (l ^ (l >>> 32)));
    }

    public HashCodeBuilder addValue(final long[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final float f) {
        // Uses the raw bit pattern, so 0.0f and -0.0f give different hashes.
        return addValue( Float.floatToIntBits(f) );
    }

    public HashCodeBuilder addValue(final float[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final double d) {
        // The 64 bits are folded through the long overload.
        return addValue(Double.doubleToLongBits(d));
    }

    public HashCodeBuilder addValue(final double[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i = 0; i < arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    public HashCodeBuilder addValue(final Object obj) {
        if(obj == null) {
            result *= constant;
        } else if (obj.getClass().isArray()) {
            if(obj instanceof long[]) {
                addValue((long[]) obj);
            } else if(obj instanceof int[]) {
                addValue((int[]) obj);
            } else if(obj instanceof short[]) {
                addValue((short[]) obj);
            } else if(obj instanceof char[]) {
                addValue((char[]) obj);
            } else if(obj instanceof byte[]) {
                addValue((byte[]) obj);
            } else if(obj instanceof double[]) {
                addValue((double[]) obj);
            } else if(obj instanceof float[]) {
                addValue((float[]) obj);
            } else if(obj instanceof boolean[]) {
                addValue((boolean[]) obj);
            } else {
                addValue((Object[]) obj);
            }
        } else {
            result = result * constant + obj.hashCode();
        }
        return this;
    }

    public HashCodeBuilder addValue(final Object[] arr) {
        if(arr == null) {
            result *= constant;
        } else {
            for(int i=0; i<arr.length; i++) {
                addValue(arr[i]);
            }
        }
        return this;
    }

    /**
     * Uses the same formula as addValue(int).
     */
    public HashCodeBuilder addValueSuperHashCode(final int superHash) {
        result = result  * constant + superHash;
        return this;
    }

    public int toHashCode() {
        return result;
    }

    /**
     * The builder's own hash is its current accumulated result.
     */
    @Override
    public int hashCode() {
        return toHashCode();
    }
}
