/*
 * Looks up MoovAppTempBridge through MoovBridgeEntryPoint for callers that hold a Context but are
 * not injected. Any Context works, because the lookup goes through the application component.
 */
@file:JvmName("MoovBridgeEntryPointKt")

package com.dorvano.getirmoov.di

import android.content.Context

import com.dorvano.getirmoov.common.MoovAppTempBridge

import dagger.hilt.android.EntryPointAccessors

fun resolveAppTempBridge(context: Context): MoovAppTempBridge {
    return EntryPointAccessors.fromApplication(
        context,
        MoovBridgeEntryPoint::class.java
    ).getAppTempBridge()
}
