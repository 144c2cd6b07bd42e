/*
 * Declares PIN handling. It keeps a list of Restriction values that can be set and read back.
 * Suspend methods request, cancel and validate a PIN and change the PIN or Dob. Outcomes are
 * exposed as a StateFlow of FibaResult<Unit>. promptPin and promptPinRetry each take a
 * PinOperation and a ProducerScope of FibaResult values, and return a PinPrompter bound to that
 * scope.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaResult;
import com.misalix.gfsdk.api.model.Restriction;

import io.codevo.misalix.sealmfa.pin.PinPrompter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PinController {

    void setRestrictions(@NotNull List<Restriction> restrictions);

    @NotNull
    List<Restriction> getRestrictions();

    @Nullable
    Object requestPin(@NotNull String requestId, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object cancelPinRequest(@NotNull String requestId, @NotNull Continuation<? super Unit> $completion);

    /**
     * A StateFlow always holds a current value, so a new collector sees the latest result as soon
     * as it subscribes.
     */
    @NotNull
    StateFlow<FibaResult<Unit>> getResultState();

    @Nullable
    Object validatePin(@NotNull String pin, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    <T> PinPrompter promptPin(@NotNull PinOperation operation, @NotNull ProducerScope<? super FibaResult<? extends T>> $this$promptPin);

    @NotNull
    <T> PinPrompter promptPinRetry(@NotNull PinOperation operation, @NotNull ProducerScope<? super FibaResult<? extends T>> $this$promptPinRetry);

    /**
     * Takes a PinOperation as well as the PIN, like changeDob below.
     */
    @Nullable
    Object updateDob(@NotNull String pin, @NotNull PinOperation operation, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object changePin(@NotNull String oldPin, @NotNull String newPin, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object changeDob(@NotNull String oldDob, @NotNull String pin, @NotNull PinOperation operation, @NotNull Continuation<? super Unit> $completion);
}
