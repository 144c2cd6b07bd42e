/*
 * Holds six package-private EncodedString constants, all built in one static initializer when the
 * class is first used. Each stays encoded until a caller invokes decrypt and casts the raw result.
 */
package io.codevo.misalix.octopus.internal;

// Keys: miscKey1, miscKey2, miscKey3, miscKey4, miscKey5, miscKey6
final class MiscStrings {
    public static final EncodedString miscKey1;
    public static final EncodedString miscKey2;
    public static final EncodedString miscKey3;
    public static final EncodedString miscKey4;
    public static final EncodedString miscKey5;
    public static final EncodedString miscKey6;

    static {
        miscKey1 = new EncodedString<>("JGvplATOIyi3+xPwYM6A", 0);
        miscKey2 = new EncodedString<>("INc8tQBy9gmzR8XHcW1T+ora", 0);
        miscKey3 = new EncodedString<>("yUfuFeniJKla1x1hnfOOXlFAQqDzlBZE", 0);
        miscKey4 = new EncodedString<>("id1/oql4tR4aTYTG3Xwf4w==", 0);
        miscKey5 = new EncodedString<>("/uItct5H585tctcArFNY", 0);
        miscKey6 = new EncodedString<>("Z61ohEcIojj0PZH2LwwQz/aa", 0);
    }
}
