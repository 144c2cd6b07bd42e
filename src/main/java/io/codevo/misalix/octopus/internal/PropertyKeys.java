/*
 * Holds four EncodedString constants in a package-private final class; callers read each plain
 * value through decrypt() and cast it, since the fields use the raw type.
 */
package io.codevo.misalix.octopus.internal;

final class PropertyKeys {
    public static final EncodedString propertyKey1 = new EncodedString<>("ycH2velkPAFaUQ/6nXKTuX/V", 0);
    public static final EncodedString propertyKey2 = new EncodedString<>("9u/k0NZKLmxlfxCip0+Nh33KRGDL", 0);
    public static final EncodedString propertyKey3 = new EncodedString<>("rLKqsowXYA4/IlCToUmW", 0);
    public static final EncodedString propertyKey4 = new EncodedString<>("OkU6HBrg8KCp1cBfVNly", 0);
}
