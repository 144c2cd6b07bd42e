/*
 * Declares session settings. Environment and debug mode each have a setter. Base URL, API key,
 * client id and secret, version, device id, branch code and debug mode are set together through
 * configure. Locale, user id and channel are only read here.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaEnvironment;

import org.jetbrains.annotations.NotNull;

public interface SessionConfig {
    @NotNull
    FibaEnvironment getEnvironment();

    void setEnvironment(@NotNull FibaEnvironment environment);

    @NotNull
    String getBaseUrl();

    @NotNull
    String getApiKey();

    @NotNull
    String getClientId();

    @NotNull
    String getClientSecret();

    @NotNull
    String getVersion();

    @NotNull
    String getDeviceId();

    boolean isDebugMode();

    void setDebugMode(boolean debugMode);

    @NotNull
    String getBranchCode();

    @NotNull
    String getLocale();

    @NotNull
    String getUserId();

    @NotNull
    String getChannel();

    void configure(@NotNull String baseUrl, @NotNull String apiKey, @NotNull String clientId, @NotNull String clientSecret, @NotNull String version, @NotNull String deviceId, @NotNull String branchCode, boolean debugMode);
}
