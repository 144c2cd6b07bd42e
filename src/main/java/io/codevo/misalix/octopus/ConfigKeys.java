package io.codevo.misalix.octopus;

import io.codevo.misalix.octopus.internal.EncodedValue;

/**
 * JSON field names shared by Settings2.fill and toJson. Changing a value renames the field for
 * both writing and reading, and stored JSON under the old name would no longer be read.
 */
final class ConfigKeys {

    public static final EncodedValue ownerKeyAppId = new EncodedValue<>("OaBKOhkFgIaqMLNCawYyS7SI", 0);
    public static final EncodedValue tagsKey = new EncodedValue<>("EkgR3TLt22GB2OW+XPFenJ9Es3U0", 0);

    public static final EncodedValue publicKeyKey = new EncodedValue<>("fKmXiVwMXTXvOWD8Lx/p1POmMSs=", 0);
    public static final EncodedValue endpointKey = new EncodedValue<>("KEbyuwjjOAe71gfbdPCV/rBnfwELlQ==", 0);
    public static final EncodedValue accountIdKey = new EncodedValue<>("KuO5NwpGc4u5c01GZ0b2dqfvG58M", 0);

    public static final EncodedValue debugKey = new EncodedValue<>("vd/7Hp16MaIuTwZ9828=", 0);
    public static final EncodedValue trackingKey = new EncodedValue<>("0qZ4gfIDsj1BNoXinB4=", 0);
    public static final EncodedValue strictKey = new EncodedValue<>("htlkiKZ8rjQVSZ3o/mIJzhX4", 0);
    public static final EncodedValue thresholdKey = new EncodedValue<>("YmsOFkLOxKrx+/t2D9twUfhBuaxLuA==", 0);

    public static final EncodedValue retryKey = new EncodedValue<>("JmyybQbJeNG1/EsSfd/OO7Zc", 0);

    public static final EncodedValue labelKey = new EncodedValue<>("gQheeaGtlMUSmKQE1agi", 0);
    public static final EncodedValue sandboxKey = new EncodedValue<>("Uh1EqXK4jhXBjbnKHa0=", 0);
}
