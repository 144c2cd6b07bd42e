/*
 * Package-private holder for one EncodedString constant built from an encoded literal and 0.
 */
package io.codevo.misalix.octopus.internal;

final class InternalConfigKeys {

    public static final EncodedString configKey = new EncodedString<>("lX29lLXYdygG7Wndx92RwwJWCyO/61jF0q8Np4QiXLLuuZ+SbEZXRByeN+XGy9SQDFAMPK8=", 0);
}
