/*
 * Declares an NFC session contract. Suspend methods, which take a Continuation, enable or disable
 * transactions, read a Tag while reporting Integer progress, and clear the session. Flow-returning
 * methods stream files, authorization models, string results and tag responses, and three of these
 * four take a nullable request id.
 */
package com.misalix.gfsdk.impl;

import android.nfc.Tag;

import com.misalix.gfsdk.api.common.FibaResult;
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationModel;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NfcSessionManager {
    @Nullable
    Object setTransactionEnabled(boolean enabled, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    Flow<File> observeFiles();

    @NotNull
    Flow<FibaResult<FibaTransactionAuthorizationModel>> observeAuthorization(@Nullable String requestId);

    @NotNull
    Flow<FibaResult<String>> observeResult(@Nullable String requestId);

    @NotNull
    Flow<FibaResult<String>> observeTagResponse(@NotNull CachePolicy2 cachePolicy, @Nullable String requestId);

    @Nullable
    Object readTag(@NotNull Tag tag, @NotNull Function1<? super Integer, Unit> onProgress, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object clearSession(@NotNull Continuation<? super Unit> $completion);
}
