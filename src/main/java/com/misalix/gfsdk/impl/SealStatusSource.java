/*
 * Contract for status streams, each delivered through a Flow: a finalize model, a verify model per
 * accountId, an init model per account and transfer, a reset result and an OTP domain model.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaResult;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface SealStatusSource {

    @NotNull Flow<ActivationFinalizeModel> observeStatus();
    @NotNull Flow<ActivationVerifyModel> observeAccount(@NotNull String accountId);
    @NotNull Flow<ActivationInitModel> observeTransfer(@NotNull String accountId, @NotNull String transferId);
    @NotNull Flow<FibaResult<Unit>> observeReset();
    @NotNull Flow<OtpDomainModel> observeDevices();
}
