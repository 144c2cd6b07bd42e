package com.dorvano;

public abstract class BlendModeCompat2 {
    /**
     * Returns at once with no side effect, whatever the calling context.
     */
    public static void noOp() {
    }
}
