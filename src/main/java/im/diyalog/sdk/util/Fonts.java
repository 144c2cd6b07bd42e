/*
 * Each call builds the typeface anew from a system font family name; regular and italic share
 * sans-serif, while medium uses sans-serif-medium.
 */
package im.diyalog.sdk.util;

import android.graphics.Typeface;

/**
 * The typefaces of the SDK's text.
 */
public class Fonts {

    public static Typeface regular() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface medium() {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface italic() {
        return Typeface.create("sans-serif", Typeface.ITALIC);
    }
}
