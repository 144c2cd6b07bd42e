/*
 * Streams FibaResult<Unit> values for a given string, with an ActivationRequester passed in
 * alongside it.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaResult;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PinResultSource {
    @NotNull
    Flow<FibaResult<Unit>> observeResults(@NotNull String value, @NotNull ActivationRequester requester);
}
