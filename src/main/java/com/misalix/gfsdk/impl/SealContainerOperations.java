/*
 * Contract for the sealing container: deleting it and creating it, with an optional key, each
 * report FibaResult<Unit> through a Flow, and getContainerToken returns a nullable value.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaResult;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SealContainerOperations {

    @NotNull Flow<FibaResult<Unit>> deleteContainer();

    @NotNull Flow<FibaResult<Unit>> createContainer(@Nullable String key);

    @Nullable String getContainerToken();
}
