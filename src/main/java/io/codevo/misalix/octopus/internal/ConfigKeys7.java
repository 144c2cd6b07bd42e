/*
 * Groups seven static EncodedString constants, each created once at class initialisation with
 * second argument 0; code in this package reads such constants by calling decrypt() and casting
 * the result.
 */
package io.codevo.misalix.octopus.internal;

final class ConfigKeys7 {
    public static final EncodedString keyA = new EncodedString<>("zVPJi+32AzdewzXylA==", 0);
    public static final EncodedString keyB = new EncodedString<>("y2cm3OvC7GBY99KimcZDnk1si2Tg", 0);
    public static final EncodedString keyC = new EncodedString<>("jXNKj63WgDMe46Dv1dQ1wgFDzSGxrLLN+abg6JQv7g==", 0);
    public static final EncodedString keyD = new EncodedString<>("sQtKO5GugIcim6ZF46oveTcA56aQz7l55cT7RqU=", 0);
    public static final EncodedString keyE = new EncodedString<>("UxS3V3OxfevAhE0jD7Xa", 0);
    public static final EncodedString keyF = new EncodedString<>("tiVbg5aAkT8ltaHx5JQu", 0);
    public static final EncodedString keyG = new EncodedString<>("L1O7GQ/2caW8w0hqfu/SU6RWG7YIikNP", 0);
}
