/*
 * Builds, once at class initialization, a table from AuthenticationType ordinals to case indices.
 * TOKEN maps to 1, GENERATE_TOKEN maps to 2, and every other constant keeps the array default of
 * 0.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.AuthenticationType;

public abstract class AuthenticationTypeSwitchMap {
    // Maps AuthenticationType ordinals to switch case indices
    public static final int[] $SwitchMap$com$misalix$gfsdk$api$common$AuthenticationType;

    static {
        int[] mapping = new int[AuthenticationType.values().length];
        // Each assignment has its own guard, so a constant that is absent at run time leaves its
        // slot at 0 rather than failing the whole initializer.
        try {
            mapping[AuthenticationType.TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AuthenticationType.GENERATE_TOKEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$misalix$gfsdk$api$common$AuthenticationType = mapping;
    }
}
