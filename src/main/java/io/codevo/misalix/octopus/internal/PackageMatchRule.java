/*
 * Lists package-matching rule kinds, each tied to an integer code, and maps codes back to
 * constants. A static block fills codeMap from values() once, when the class loads. After that,
 * fromCode is a single SparseArray lookup, and an unknown code falls back to UNKNOWN instead of
 * returning null.
 */
package io.codevo.misalix.octopus.internal;

import android.util.SparseArray;

public enum PackageMatchRule {

    UNKNOWN(0),
    USES_PERMISSION(1),
    APP_ORIGIN_UNKNOWN(2),
    APP_ORIGIN_REGEX_MATCH(3),
    SOURCE_DIRECTORY_REGEX_MATCH(4),
    CERTIFICATE_ISSUER_REGEX_MATCH(5),
    CERTIFICATE_SUBJECT_REGEX_MATCH(6),
    TARGET_SDK_LOWER_OR_EQUAL_TO(7),
    TARGET_SDK_HIGHER_OR_EQUAL_TO(8),
    HAS_ACCESSIBILITY_SERVICE(9),
    LABEL_REGEX_MATCH(10),
    PACKAGE_NAME_MATCH(11),
    PACKAGE_NAME_REGEX_MATCH(12),
    CERTIFICATE_SHA256_B64_MATCH(13),
    CERTIFICATE_SHA1_HEX_MATCH(14);

    /**
     * The keys are the rule codes; the codes 0 to 14 are distinct, so no constant overwrites
     * another.
     */
    public final static SparseArray<PackageMatchRule> codeMap = new SparseArray();

    static {
        for (final PackageMatchRule ssc : values()) {
            codeMap.put(ssc.getCode(), ssc);
        }
    }

    public final int code;

    private PackageMatchRule(final int code) {
        this.code = code;
    }

    /**
     * fromCode(5) gives CERTIFICATE_ISSUER_REGEX_MATCH, while fromCode(99) gives UNKNOWN. Code 0
     * also maps to UNKNOWN, so a caller cannot tell code 0 apart from an unlisted code.
     */
    public static PackageMatchRule fromCode(final int code) {
        PackageMatchRule rule = codeMap.get(code);
        if (rule == null) {
            return PackageMatchRule.UNKNOWN;
        } else {
            return rule;
        }
    }

    /**
     * Builds a new array on each call, listing the same 15 constants in declaration order; a
     * constant added to the enum has to be added here by hand as well.
     */
    public static PackageMatchRule[] allRules() {
        return new PackageMatchRule[]{
                UNKNOWN,
                USES_PERMISSION,
                APP_ORIGIN_UNKNOWN,
                APP_ORIGIN_REGEX_MATCH,
                SOURCE_DIRECTORY_REGEX_MATCH,
                CERTIFICATE_ISSUER_REGEX_MATCH,
                CERTIFICATE_SUBJECT_REGEX_MATCH,
                TARGET_SDK_LOWER_OR_EQUAL_TO,
                TARGET_SDK_HIGHER_OR_EQUAL_TO,
                HAS_ACCESSIBILITY_SERVICE,
                LABEL_REGEX_MATCH,
                PACKAGE_NAME_MATCH,
                PACKAGE_NAME_REGEX_MATCH,
                CERTIFICATE_SHA256_B64_MATCH,
                CERTIFICATE_SHA1_HEX_MATCH
        };
    }

    public int getCode() {
        return code;
    }

}
