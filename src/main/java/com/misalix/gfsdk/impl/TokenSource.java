/*
 * Contract for obtaining tokens as Flows of FibaResult<String>: all tokens, one by key, a refresh
 * by key, and the active token.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaResult;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface TokenSource {

    @NotNull
    Flow<FibaResult<String>> getTokens();

    @NotNull Flow<FibaResult<String>> getToken(@NotNull String key);

    @NotNull Flow<FibaResult<String>> refreshToken(@NotNull String key);

    @NotNull Flow<FibaResult<String>> getActiveToken();

}
