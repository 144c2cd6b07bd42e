package io.codevo.misalix.octopus.internal;

/**
 * Two encoded constants. The literals are the forms handed to EncodedString, not the values in
 * use.
 */
public final class KeyConstantsH {
    public static final EncodedString KEY_A = new EncodedString("sEdgIZDiqp0j14tY4rwPaitm1ZXQnpVw+ZfRQe4FyCU=", 0);
    public static final EncodedString KEY_B = new EncodedString("+K0c/tgI1kJrPeitgS49iUTE5giH", 0);
}
