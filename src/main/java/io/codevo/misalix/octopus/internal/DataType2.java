package io.codevo.misalix.octopus.internal;

import android.util.SparseArray;

public enum DataType2 {

    UNKNOWN(0),
    COUNT(1),
    OBSERVATION(2),
    APP_INFO(3),
    ;
    /**
     * Lookup from code to constant, filled once in the static block. Codes must stay unique, or a
     * later constant replaces an earlier one.
     */
    private static final SparseArray<DataType2> BY_CODE = new SparseArray<DataType2>();

    static {
        for (DataType2 type : DataType2.values()) {
            BY_CODE.put(type.getCode(), type);
        }
    }

    private int code;

    DataType2(int code) {
        this.code = code;
    }

    /**
     * Get {@link DataType2} by code.
     * If code does not match any, the {@link #UNKNOWN} is returned.
     *
     * @param code the type code
     * @return a {@link DataType2} instance
     */
    public static DataType2 fromCode(int code) {
        final DataType2 found = BY_CODE.get(code);
        return found != null ? found : UNKNOWN;
    }

    /**
     * Returns all constants in declaration order.
     *
     * @return {@link DataType2} values
     */
    public static DataType2[] copyValues() {
        // Builds a fresh array on every call, so callers may change it. It must be updated by hand
        // when a constant is added.
        return new DataType2[]{UNKNOWN, COUNT, OBSERVATION, APP_INFO};
    }

    /**
     * Get the code of this {@link DataType2}
     *
     * @return the type code
     */
    public int getCode() {
        return this.code;
    }
}
