/*
 * Contract for holding a session string: read it, store it with an override flag that may throw
 * FibaException, clear it and lock it. It also has two operations in Kotlin suspend form, each
 * taking a Continuation and returning Object.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.exception.FibaException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionStore {

    @Nullable String getSessionKey();

    void storeSession(@Nullable String session,  boolean override) throws FibaException;

    @Nullable Object saveSessionAsync(@Nullable String session, @NotNull Continuation<? super Unit> continuation);

    @Nullable String getStoredSession();

    void clearSession();

    @Nullable Object setLockedAsync(boolean b, @NotNull Continuation<? super Unit> continuation);

    void lockSession();
}
