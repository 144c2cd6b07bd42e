/*
 * Groups eleven static EncodedString constants for use within this package, each created once when
 * the class is initialised, all with the same second argument 0.
 */
package io.codevo.misalix.octopus.internal;

/**
 * Package-private and final with only static members; code in this package turns an entry into
 * text by calling decrypt() and casting the result, so no instance is needed.
 */
final class SessionKeys5 {
    public static final EncodedString keyA = new EncodedString<>("tfGqyZVUYHUmYVq67VbSviLUWyfND12f+w==", 0);
    public static final EncodedString keyB = new EncodedString<>("bVjTC039Gbf+yD19Of+sW9tyY6RCgil6IpVy", 0);
    public static final EncodedString keyC = new EncodedString<>("YXifs0HdVQ/y6G/PPd7nwu5YPRxKmmD7Ig==", 0);
    public static final EncodedString keyD = new EncodedString<>("ZoLzA0YnOb/1EgByKzysT/j0Be5gVRZO", 0);
    public static final EncodedString keyE = new EncodedString<>("2wRaVvuhkOpIlLEvlZA1EUEz6uT326Aaid3fJt9c7Vo=", 0);
    public static final EncodedString keyF = new EncodedString<>("4t6Bf8J7S8NxTnoDvmnoNw==", 0);
    public static final EncodedString keyG = new EncodedString<>("K4Fotgskogq4EZHHZj83+66g", 0);
    public static final EncodedString keyH = new EncodedString<>("iBWmIqiwbJ4bhVBbxojDYhM0Cw==", 0);
    public static final EncodedString keyI = new EncodedString<>("g6v+/6MONEMQOxWG0BeGsh2bVEqqTQm5zmpdib37UvM=", 0);
    public static final EncodedString keyJ = new EncodedString<>("SjDSRWqVGPnZoDk8GZaqANkYePBj1iUDB/FxM3Rgfkk=", 0);
    public static final EncodedString keyK = new EncodedString<>("xmy7zebJcXFV/FOyidDQgFdJDH/mvX2Jg6ceudMTG8m7", 0);
}
