/*
 * Three values with fixed codes 1, 2 and 3, indexed once in BY_CODE by a static block so that
 * fromCode needs no scan.
 */
package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Map;

public enum Polarity {
    POSITIVE(1),
    NEGATIVE(2),
    NEUTRAL(3);

    public final int code;
    public static final Map BY_CODE = new HashMap();

    static {
        for (Polarity env : Polarity.values()) {
            BY_CODE.put(env.code, env);
        }
    }

    private Polarity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * fromCode(2) gives NEGATIVE; a code with no entry, such as 0, gives null.
     */
    public static Polarity fromCode(int code) {
        return (Polarity)BY_CODE.get(code);
    }

    public static Polarity[] allValues() {
        return (new Polarity[] {POSITIVE, NEGATIVE, NEUTRAL});
    }
}
