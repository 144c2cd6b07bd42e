/*
 * Package-private holder of four EncodedString constants. Each is built from a literal with mode 0
 * and shared as a static final when the class first initializes.
 */
package io.codevo.misalix.octopus.internal;

final class PrimaryKeys {

    public static final EncodedString primaryKey = new EncodedString("d+ZgBldDqrrkdo90K0AJFLzhxq9NOZBKMifQcA==", 0);
    public static final EncodedString secondaryKey = new EncodedString("/5f2/98yPENsBwaMpzCOiGiyBxGHaQGpsQ==", 0);
    public static final EncodedString tertiaryKey = new EncodedString("ZRy9K0W5d5f2jE9YPbvFXPI5T7hK2UM=", 0);
    public static final EncodedString quaternaryKey = new EncodedString("sh57/pK7sUIhjo6N6rkDlylv8ESPwA==", 0);
}
