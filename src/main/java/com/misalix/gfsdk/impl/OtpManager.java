/*
 * Contract for a one-time-code state holder: the code, a blocked flag and a remaining count are
 * exposed as StateFlows, alongside setters and a clear operation.
 */
package com.misalix.gfsdk.impl;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface OtpManager {

    void setCode(@NotNull String code);

    @NotNull StateFlow<Boolean> observeBlocked();

    void setBlocked(boolean blocked);

    void setCooldown(long seconds);

    @NotNull StateFlow<String> observeCode();

    @NotNull StateFlow<Long> observeRemaining();

    void clear();
}
