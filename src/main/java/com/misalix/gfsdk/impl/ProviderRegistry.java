/*
 * Exposes three providers, returning an AuthApi2, an ActivationApi and a ConfirmationApi2
 * respectively.
 */
package com.misalix.gfsdk.impl;

import org.jetbrains.annotations.NotNull;

public interface ProviderRegistry {

    @NotNull AuthApi2 getOtpProvider();

    @NotNull ActivationApi getAuthProvider();

    @NotNull ConfirmationApi2 getPinProvider();
}
