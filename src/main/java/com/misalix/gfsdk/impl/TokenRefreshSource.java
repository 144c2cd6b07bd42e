/*
 * Contract for login-token streams: observe all tokens or one by key, refresh by key, clear them,
 * and fetch refresh results by type or the refresh-token model.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.model.FibaRefreshTokenModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TokenRefreshSource {

    @NotNull Flow<LoginDomainModel> observeTokens();

    @NotNull Flow<LoginDomainModel> observeTokenFor(@Nullable String key);

    @NotNull Flow<Unit> clearTokens();

    @NotNull Flow<LoginDomainModel> refreshTokenFor(@NotNull String key);

    @NotNull Flow<FastLoginInitDomainModel> getRefreshResults(@Nullable String type);

    @NotNull Flow<FibaRefreshTokenModel> getRefreshTokens();
}
