package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted strings. Each is decrypted by the caller at the point of use, not when the class
 * loads.
 */
final class StorageKeys3 {

    public static final EncryptedValue value = new EncryptedValue<>("0uzpsPJJIwxBfAf4wnaG4ELYXxixERrs2Ql+",0);

    public static final EncryptedValue value2 = new EncryptedValue<>("y284/OvK8kBY/9K02/VXrFtbjlSomsG3maqSm5Ybqg==",0);

    public static final EncryptedValue value3 = new EncryptedValue<>("GCj5ATiNM72LuBRJCLKWUYgcT6l7zQZDUOlJZxp8",0);

    public static final EncryptedValue value4 = new EncryptedValue<>("uqQLD5oBwbMpNPlHqj5kXyqQvafZU94=",0);

    public static final EncryptedValue value5 = new EncryptedValue<>("RGEH12TEzWvX8eifVPtoh9RVsX8ngfSAEaisqg==",0);

    public static final EncryptedValue value6 = new EncryptedValue<>("a13eOUv4FIX4zS9IJvi+dPd4aYtKhWdzKJc=",0);

    public static final EncryptedValue value7 = new EncryptedValue<>("R5iDtmc9SQrUCG3HCj3j+9u9NARmQDr5Elcp",0);

    public static final EncryptedValue value8 = new EncryptedValue<>("UEbyQ3DjOP/D1gAQAv2KAsF2HMxngAE=",0);

    public static final EncryptedValue value9 = new EncryptedValue<>("4lfaesLyEMZxxygpsOyiO3NnNPLFmyk=",0);

    public static final EncryptedValue value10 = new EncryptedValue<>("E/IVyTNX33WAYv+zT1F4w4LTojwUKuaYdDa1qAawpw==",0);

    public static final EncryptedValue value11 = new EncryptedValue<>("F9FFtDd0jwiEQbbHRmEo4qz79Sw4BLv0",0);

    public static final EncryptedValue value12 = new EncryptedValue<>("yhE+Yuq09N5ZgdIq2otRMloliMqp9c00nN6UAt8=",0);

    /**
     * Unlike its siblings, value13 is built with a second argument of 1 instead of 0. Keep that
     * argument when editing.
     */
    public static final EncryptedValue value13 = new EncryptedValue<>("KV6n6wn7bVe5yln7FRs=",1);

}
