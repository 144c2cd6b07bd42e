/*
 * Enumerates two cipher kinds, each with a numeric code and a name decoded from encoded keys. A
 * static map is filled from values() when the class loads, so fromCode can look a kind up by its
 * code.
 */
package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Map;

public enum CipherType {

    AES_CBC_PKCS5Padding(1, (String) NetworkKeys3.value.decrypt()),
    RSA_ECB_PKCS1Padding(2, (String) NetworkKeys3.value2.decrypt());

    public static Map<Integer, CipherType> byCode = new HashMap<>();
    public final int code;
    public final String name;

    static {
        for (CipherType type : values()) {
            byCode.put(type.code, type);
        }
    }

    CipherType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static CipherType fromCode(int code) {
        // Returns null for any code other than 1 or 2.
        return byCode.get(code);
    }

    public static CipherType[] all() {
        return new CipherType[]{AES_CBC_PKCS5Padding, RSA_ECB_PKCS1Padding};
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }
}
