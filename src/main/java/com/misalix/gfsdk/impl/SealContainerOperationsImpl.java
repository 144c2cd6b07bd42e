/*
 * Implements the container operations by passing a new DeleteContainerAction or
 * CreateContainerAction to FlowKt.q on every call, and reads the token from the SealContainer
 * singleton.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaResult;

import io.codevo.misalix.sealmfa.SealContainer;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SealContainerOperationsImpl implements SealContainerOperations {

    public SealContainerOperationsImpl() {}

    @NotNull
    @Override
    public Flow<FibaResult<Unit>> deleteContainer() {
        // A fresh action object is built for each call, so each returned flow gets its own action
        // instance.
        return FlowKt.q(new DeleteContainerAction(null));
    }

    @NotNull
    @Override
    public Flow<FibaResult<Unit>> createContainer(@Nullable String key) {
        return FlowKt.q(new CreateContainerAction(key, null));
    }

    @Nullable
    @Override
    public String getContainerToken() {
        // The value comes straight from SealContainer.getInstance().isFirstInit(), and nothing is
        // stored on this object.
        return SealContainer.getInstance().isFirstInit();
    }
}
