package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Public, unlike the other key holders, so code outside this package can read it. Each entry is
 * decrypted at use.
 */
public final class DeviceKeys2 {

    public static final EncryptedValue keyA = new EncryptedValue<>("SRzeW2m5FOfajCoIMJ//LPV1L602",0);

    public static final EncryptedValue keyB = new EncryptedValue<>("0Uwxm/Hp+ydC3MXIqM8Q7G0lwG2t",0);

    public static final EncryptedValue keyC = new EncryptedValue<>("msF6prpksBoJUY7140Jb0Saoi1Dn",0);

    public static final EncryptedValue keyD = new EncryptedValue<>("3YyWU/0pXO9OHGIApA+3JGHlZ6Wn",0);

    public static final EncryptedValue keyE = new EncryptedValue<>("85YM+9MzxkdgBvioihUtjE///Q2I",0);

    public static final EncryptedValue keyF = new EncryptedValue<>("eQj99lmtN0rqmAmlAIvcgcVhDAAB",0);

    public static final EncryptedValue keyG = new EncryptedValue<>("h7jQc6cdGs8UKCQg/jvxBDvRIYX+",0);

    public static final EncryptedValue keyH = new EncryptedValue<>("zf0zFO1Y+ahebcdHtH4SY3GUwuK7",0);

    public static final EncryptedValue keyI = new EncryptedValue<>("Z+De4UdFFF30cCqyHmP/ltuJLxcQ",0);

    public static final EncryptedValue keyJ = new EncryptedValue<>("FuLGdjZHDMqFcjMlb2HnAaqLN4BpZA==",0);

}
