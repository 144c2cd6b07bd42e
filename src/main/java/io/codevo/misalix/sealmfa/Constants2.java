/*
 * Groups named int constants in one interface, so any class that implements or references it can
 * use them as compile-time constants.
 */
package io.codevo.misalix.sealmfa;

public interface Constants2 {
    /**
     * Each name spells its own value. Interface fields are implicitly public, static and final.
     */
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10 = 10;
    public static final int VALUE_11 = 11;
    public static final int VALUE_12 = 12;
    public static final int VALUE_13 = 13;
    public static final int VALUE_14 = 14;
    public static final int VALUE_16 = 16;
    /**
     * Equal to VALUE_16. Being compile-time constants, both are inlined into the classes that use
     * them, so changing a value requires recompiling those classes.
     */
    public static final int VALUE_16_B = 16;
    public static final int VALUE_17 = 17;
    public static final int VALUE_17_B = 17;
    public static final int VALUE_18 = 18;
    public static final int VALUE_19 = 19;
    public static final int VALUE_20 = 20;
    public static final int VALUE_21 = 21;
    public static final int VALUE_22 = 22;
    public static final int VALUE_23 = 23;
    public static final int VALUE_24 = 24;
    public static final int VALUE_25 = 25;
    public static final int VALUE_26 = 26;
    public static final int VALUE_27 = 27;
    public static final int VALUE_28 = 28;
    public static final int VALUE_29 = 29;
    public static final int VALUE_30 = 30;
    public static final int VALUE_31 = 31;
    public static final int VALUE_32 = 32;
    public static final int VALUE_33 = 33;
    public static final int VALUE_34 = 34;
    public static final int VALUE_35 = 35;
    public static final int VALUE_36 = 36;
    public static final int VALUE_32_B = 32;
    /**
     * The order breaks here. Zero comes first, then 64, 128 (twice), 192 and 224, and finally 1 to
     * 3.
     */
    public static final int VALUE_0 = 0;
    public static final int VALUE_64 = 64;
    public static final int VALUE_128 = 128;
    public static final int VALUE_128_B = 128;
    public static final int VALUE_192 = 192;
    public static final int VALUE_224 = 224;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
}
