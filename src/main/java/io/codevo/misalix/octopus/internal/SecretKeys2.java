/*
 * Holds a single EncodedString constant that is turned into a plain value when decrypt is called.
 */
package io.codevo.misalix.octopus.internal;

public final class SecretKeys2 {
    public static final EncodedString key = new EncodedString<>("y8ISM+tn2I9YUudgskEzRHer4NmoRQ==", 0);
}
