/*
 * Seven EncodedString constants, each built from encoded text and the flag 0, to be read through
 * decrypt where they are used.
 */
package io.codevo.misalix.octopus.internal;

/**
 * The class is package-private and final and holds only static fields, so code in this package
 * refers to it by name.
 */
final class StringKeys2 {
    public static final EncodedString keyOne = new EncodedString("/r/XWt4aHeZtLy0GiCuN", 0);
    public static final EncodedString keyTwo = new EncodedString("pOCWx4RFXHs3cGaBq3PouQ3yIkiHAHar0w==", 0);
    public static final EncodedString keyThree = new EncodedString("/Vx/ot35tR5uzJXmrd8a4lVW0yDkuJzdg4yN6NUkgw==", 0);
    public static final EncodedString keyFour = new EncodedString("3j8ogv6a4j5Nr8LB0bxIxWQX2w/Iy9X+oM2Ay+8z1A==", 0);
    public static final EncodedString keyFive = new EncodedString("yFausOjzZAxbxkbhhfPO/VRzGQLpjm7wnIUDzNYkAL21", 0);
    public static final EncodedString keySix = new EncodedString("DUT6yi3hMHae1A6JVPqgi4BzUH4t", 0);
    public static final EncodedString keySeven = new EncodedString("+wdrVduioelol4ADr6AUBU0t2/rU3ZERqc7AKN9fx1k=", 0);
}
