/*
 * Package-private holder of three EncodedString constants, read by callers through decrypt()
 * rather than as literal text.
 */
package io.codevo.misalix.octopus.internal;

final class TokenKeys2 {

    public static final EncodedString firstKey = new EncodedString<>("A3nL/yPcAUOQ6TybW9+z9pdYcVc=", 0);

    public static final EncodedString secondKey = new EncodedString<>("tSSp9JWBY0gmtEKw7YLR8CEFE1zb9FCk/eBNiKs1J84=", 0);

    public static final EncodedString thirdKey = new EncodedString<>("C6RnIysBrZ+YNJNxQxgHY9q05b8W", 0);
}
