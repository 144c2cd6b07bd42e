package io.codevo.misalix.octopus.internal;

/**
 * A single encoded constant, decoded at runtime through EncodedString.
 */
final class ConstantKeys {

    public static final EncodedString keyA = new EncodedString<>("vN+q7Jx6YFAvT1+d72XLqS/iJV6BHQ==", 0);
}
