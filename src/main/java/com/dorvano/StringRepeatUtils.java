/*
 * Builds a string holding count back-to-back copies of str, validating count first.
 */
package com.dorvano;

public abstract class StringRepeatUtils {
    public static String repeat(String str, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count is negative: " + count);
        } else {
            int inputLength = str.length();
            // A zero count or an empty input yields "" without allocating a builder.
            if (count != 0 && inputLength != 0) {
                if (count == 1) {
                    return str;
                } else if (str.length() > Integer.MAX_VALUE / count) {
                    // Reached when length exceeds Integer.MAX_VALUE / count, meaning length *
                    // count would overflow int; for example length 10 with count 300000000 gives a
                    // quotient of 7.
                    throw new OutOfMemoryError("Repeating " + str.length() + " bytes String " + count + " times will produce a String exceeding maximum size.");
                } else {
                    // Presizing to the exact result length avoids regrowth during the appends.
                    StringBuilder sb = new StringBuilder(inputLength * count);

                    for(int index = 0; index < count; ++index) {
                        sb.append(str);
                    }

                    return sb.toString();
                }
            } else {
                return "";
            }
        }
    }
}
